#include "utils/BitmapUtils.h"
#include "utils/AndroidUtils.h"
#include "utils/Log.h"

#include <vector>

namespace renvinor {

    namespace {
        bool failed(JNIEnv* jenv, const char* what) {
            if (!jenv->ExceptionCheck()) {
                return false;
            }
            jenv->ExceptionClear();
            Log::Errorf("BitmapUtils: %s failed", what);
            return true;
        }
    }

    BitmapUtils::BitmapUtils() {
    }

    BitmapUtils::~BitmapUtils() {
    }

    std::shared_ptr<Bitmap> BitmapUtils::createBitmapFromAndroidBitmap(jobject androidBitmap) {
        return createBitmapFromAndroidBitmap(androidBitmap, false);
    }

    std::shared_ptr<Bitmap> BitmapUtils::createBitmapFromAndroidBitmap(jobject androidBitmap, bool pow2Padding) {
        JNIEnv* jenv = AndroidUtils::GetCurrentThreadJNIEnv();
        if (!androidBitmap || !jenv || jenv->PushLocalFrame(8) != JNI_OK) {
            return std::shared_ptr<Bitmap>();
        }
        std::shared_ptr<Bitmap> bitmap;
        jclass bitmapClass = jenv->GetObjectClass(androidBitmap);
        jint width = jenv->CallIntMethod(androidBitmap, jenv->GetMethodID(bitmapClass, "getWidth", "()I"));
        jint height = jenv->CallIntMethod(androidBitmap, jenv->GetMethodID(bitmapClass, "getHeight", "()I"));
        jintArray pixels = failed(jenv, "getWidth") ? nullptr : jenv->NewIntArray(width * height);
        if (pixels) {
            jenv->CallVoidMethod(androidBitmap, jenv->GetMethodID(bitmapClass, "getPixels", "([IIIIIII)V"), pixels, 0, width, 0, 0, width, height);
            if (!failed(jenv, "getPixels")) {
                std::vector<jint> argb(static_cast<std::size_t>(width) * height);
                jenv->GetIntArrayRegion(pixels, 0, width * height, argb.data());
                std::vector<unsigned char> rgba(argb.size() * 4);
                for (std::size_t i = 0; i < argb.size(); i++) {
                    unsigned int color = argb[i];
                    rgba[i * 4 + 0] = color >> 16;
                    rgba[i * 4 + 1] = color >> 8;
                    rgba[i * 4 + 2] = color;
                    rgba[i * 4 + 3] = color >> 24;
                }
                bitmap = std::make_shared<Bitmap>(rgba, width, height, COLOR_FORMAT_RGBA, width * 4, pow2Padding);
            }
        }
        jenv->PopLocalFrame(nullptr);
        return bitmap;
    }

    jobject BitmapUtils::createAndroidBitmapFromBitmap(const std::shared_ptr<Bitmap>& bitmap) {
        std::shared_ptr<Bitmap> rgbaBitmap = bitmap ? bitmap->getRGBABitmap(false) : std::shared_ptr<Bitmap>();
        JNIEnv* jenv = AndroidUtils::GetCurrentThreadJNIEnv();
        if (!rgbaBitmap || rgbaBitmap->getWidth() == 0 || rgbaBitmap->getHeight() == 0 || !jenv || jenv->PushLocalFrame(8) != JNI_OK) {
            return nullptr;
        }
        jint width = rgbaBitmap->getWidth();
        jint height = rgbaBitmap->getHeight();
        const std::vector<unsigned char>& rgba = rgbaBitmap->getPixelData();
        std::vector<jint> argb(static_cast<std::size_t>(width) * height);
        for (std::size_t i = 0; i < argb.size(); i++) {
            argb[i] = static_cast<jint>((static_cast<unsigned int>(rgba[i * 4 + 3]) << 24) | (rgba[i * 4 + 0] << 16) | (rgba[i * 4 + 1] << 8) | rgba[i * 4 + 2]);
        }
        jobject androidBitmap = nullptr;
        jclass bitmapClass = jenv->FindClass("android/graphics/Bitmap");
        jclass configClass = bitmapClass ? jenv->FindClass("android/graphics/Bitmap$Config") : nullptr;
        if (configClass) {
            jobject config = jenv->GetStaticObjectField(configClass, jenv->GetStaticFieldID(configClass, "ARGB_8888", "Landroid/graphics/Bitmap$Config;"));
            jmethodID createBitmap = jenv->GetStaticMethodID(bitmapClass, "createBitmap", "(IILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;");
            androidBitmap = jenv->CallStaticObjectMethod(bitmapClass, createBitmap, width, height, config);
        }
        if (!failed(jenv, "createBitmap") && androidBitmap) {
            jintArray pixels = jenv->NewIntArray(width * height);
            jenv->SetIntArrayRegion(pixels, 0, width * height, argb.data());
            jenv->CallVoidMethod(androidBitmap, jenv->GetMethodID(bitmapClass, "setPixels", "([IIIIIII)V"), pixels, 0, width, 0, 0, width, height);
            if (failed(jenv, "setPixels")) {
                androidBitmap = nullptr;
            }
        }
        return jenv->PopLocalFrame(androidBitmap);
    }

}
