#ifndef _RENVINOR_BITMAPUTILS_H_
#define _RENVINOR_BITMAPUTILS_H_

#include "graphics/Bitmap.h"

#include <jni.h>

#include <memory>

namespace renvinor {

    /**
     * Converts between android.graphics.Bitmap (through JNI: getPixels, createBitmap, setPixels)
     * and Bitmap. Bitmaps made from Android bitmaps are COLOR_FORMAT_RGBA; Android bitmaps made
     * from bitmaps are ARGB_8888 of the unpadded size.
     */
    class BitmapUtils {
    public:
        virtual ~BitmapUtils();

        /** Null when androidBitmap is null or cannot be read. */
        static std::shared_ptr<Bitmap> createBitmapFromAndroidBitmap(jobject androidBitmap);
        static std::shared_ptr<Bitmap> createBitmapFromAndroidBitmap(jobject androidBitmap, bool pow2Padding);
        /** Null when bitmap is null, empty or cannot be converted. */
        static jobject createAndroidBitmapFromBitmap(const std::shared_ptr<Bitmap>& bitmap);

    private:
        BitmapUtils();
    };

}

#endif
