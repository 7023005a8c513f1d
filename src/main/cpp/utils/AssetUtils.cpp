#include "utils/AssetUtils.h"
#include "utils/AndroidUtils.h"
#include "utils/Log.h"

#include <mutex>

namespace renvinor {

    namespace {
        std::mutex mutex;
        jobject assetManager = nullptr;

        bool failed(JNIEnv* jenv, const std::string& relativePath) {
            if (!jenv->ExceptionCheck()) {
                return false;
            }
            jenv->ExceptionClear();
            Log::Errorf("AssetUtils::loadBytes: cannot read asset %s", relativePath.c_str());
            return true;
        }

        std::shared_ptr<std::vector<unsigned char> > readAsset(JNIEnv* jenv, jobject manager, const std::string& relativePath) {
            std::shared_ptr<std::vector<unsigned char> > result;
            jmethodID open = jenv->GetMethodID(jenv->GetObjectClass(manager), "open", "(Ljava/lang/String;)Ljava/io/InputStream;");
            jobject stream = jenv->CallObjectMethod(manager, open, jenv->NewStringUTF(relativePath.c_str()));
            if (failed(jenv, relativePath)) {
                return result;
            }
            jclass streamClass = jenv->GetObjectClass(stream);
            jmethodID read = jenv->GetMethodID(streamClass, "read", "([B)I");
            jbyteArray buffer = jenv->NewByteArray(16384);
            auto bytes = std::make_shared<std::vector<unsigned char> >();
            jint count;
            while ((count = jenv->CallIntMethod(stream, read, buffer)) >= 0 && !jenv->ExceptionCheck()) {
                std::size_t size = bytes->size();
                bytes->resize(size + count);
                jenv->GetByteArrayRegion(buffer, 0, count, reinterpret_cast<jbyte*>(bytes->data() + size));
            }
            if (!failed(jenv, relativePath)) {
                result = bytes;
            }
            jenv->CallVoidMethod(stream, jenv->GetMethodID(streamClass, "close", "()V"));
            jenv->ExceptionClear();
            return result;
        }
    }

    AssetUtils::AssetUtils() {
    }

    AssetUtils::~AssetUtils() {
    }

    void AssetUtils::setAssetManagerPointer(jobject androidAssetManager) {
        JNIEnv* jenv = AndroidUtils::GetCurrentThreadJNIEnv();
        if (!jenv) {
            return;
        }
        std::lock_guard<std::mutex> lock(mutex);
        if (assetManager) {
            jenv->DeleteGlobalRef(assetManager);
        }
        assetManager = androidAssetManager ? jenv->NewGlobalRef(androidAssetManager) : nullptr;
    }

    std::shared_ptr<std::vector<unsigned char> > AssetUtils::loadBytes(const std::string& relativePath) {
        JNIEnv* jenv = AndroidUtils::GetCurrentThreadJNIEnv();
        if (!jenv || jenv->PushLocalFrame(16) != JNI_OK) {
            return std::shared_ptr<std::vector<unsigned char> >();
        }
        jobject manager = nullptr;
        {
            std::lock_guard<std::mutex> lock(mutex);
            manager = assetManager ? jenv->NewLocalRef(assetManager) : nullptr;
        }
        if (!manager) {
            if (jobject context = AndroidUtils::GetContext(jenv)) {
                jmethodID getAssets = jenv->GetMethodID(jenv->GetObjectClass(context), "getAssets", "()Landroid/content/res/AssetManager;");
                manager = jenv->CallObjectMethod(context, getAssets);
                jenv->ExceptionClear();
            }
        }
        std::shared_ptr<std::vector<unsigned char> > result;
        if (manager) {
            result = readAsset(jenv, manager, relativePath);
        } else {
            Log::Errorf("AssetUtils::loadBytes: no AssetManager or context set");
        }
        jenv->PopLocalFrame(nullptr);
        return result;
    }

}
