#include "utils/AndroidUtils.h"
#include "utils/Log.h"

#include <mutex>

namespace renvinor {

    namespace {
        std::mutex mutex;
        JavaVM* javaVM = nullptr;
        jobject context = nullptr;

        struct ThreadDetacher {
            JavaVM* vm = nullptr;
            ~ThreadDetacher() {
                if (vm) {
                    vm->DetachCurrentThread();
                }
            }
        };
        thread_local ThreadDetacher threadDetacher;
    }

    AndroidUtils::AndroidUtils() {
    }

    AndroidUtils::~AndroidUtils() {
    }

    void AndroidUtils::attachJVM(JNIEnv* jenv) {
        JavaVM* vm = nullptr;
        if (jenv->GetJavaVM(&vm) != JNI_OK) {
            Log::Errorf("AndroidUtils::attachJVM: no Java VM");
            return;
        }
        std::lock_guard<std::mutex> lock(mutex);
        javaVM = vm;
    }

    void AndroidUtils::setContext(jobject newContext) {
        JNIEnv* jenv = GetCurrentThreadJNIEnv();
        if (!jenv) {
            return;
        }
        std::lock_guard<std::mutex> lock(mutex);
        if (context) {
            jenv->DeleteGlobalRef(context);
        }
        context = newContext ? jenv->NewGlobalRef(newContext) : nullptr;
    }

    JavaVM* AndroidUtils::GetJavaVM() {
        std::lock_guard<std::mutex> lock(mutex);
        return javaVM;
    }

    JNIEnv* AndroidUtils::GetCurrentThreadJNIEnv() {
        JavaVM* vm = GetJavaVM();
        if (!vm) {
            Log::Errorf("AndroidUtils: the Java VM is not known");
            return nullptr;
        }
        JNIEnv* jenv = nullptr;
        jint result = vm->GetEnv(reinterpret_cast<void**>(&jenv), JNI_VERSION_1_6);
        if (result == JNI_EDETACHED) {
            if (vm->AttachCurrentThread(reinterpret_cast<void**>(&jenv), nullptr) != JNI_OK) {
                Log::Errorf("AndroidUtils: cannot attach the thread to the Java VM");
                return nullptr;
            }
            threadDetacher.vm = vm;
        } else if (result != JNI_OK) {
            return nullptr;
        }
        return jenv;
    }

    jobject AndroidUtils::GetContext(JNIEnv* jenv) {
        std::lock_guard<std::mutex> lock(mutex);
        return context ? jenv->NewLocalRef(context) : nullptr;
    }

}

extern "C" JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM* vm, void* reserved) {
    std::lock_guard<std::mutex> lock(renvinor::mutex);
    renvinor::javaVM = vm;
    return JNI_VERSION_1_6;
}
