#ifndef _RENVINOR_ASSETUTILS_H_
#define _RENVINOR_ASSETUTILS_H_

#include <jni.h>

#include <memory>
#include <string>
#include <vector>

namespace renvinor {

    /**
     * Reads the application's bundled assets through the Android AssetManager (JNI): the one set
     * by setAssetManagerPointer, else that of the context given to AndroidUtils::setContext.
     */
    class AssetUtils {
    public:
        virtual ~AssetUtils();

        static void setAssetManagerPointer(jobject androidAssetManager);
        /** The asset's bytes; null when it cannot be read. */
        static std::shared_ptr<std::vector<unsigned char> > loadBytes(const std::string& relativePath);

    private:
        AssetUtils();
    };

}

#endif
