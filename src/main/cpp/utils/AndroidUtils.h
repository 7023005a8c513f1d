#ifndef _RENVINOR_ANDROIDUTILS_H_
#define _RENVINOR_ANDROIDUTILS_H_

#include <jni.h>

namespace renvinor {

    /**
     * The native side's way to the Java VM and the Android application. JNI_OnLoad keeps the VM
     * when the library is loaded; attachJVM keeps it again from a Java call.
     */
    class AndroidUtils {
    public:
        virtual ~AndroidUtils();

        /** Keeps the VM of the calling Java thread. The Java argument is not used. */
        static void attachJVM(JNIEnv* jenv);
        /** Keeps the application context (a global reference); AssetUtils reads its assets. */
        static void setContext(jobject context);

#ifndef SWIG
        static JavaVM* GetJavaVM();
        /**
         * The JNIEnv of the current thread, attaching a native thread to the VM when needed (it
         * is detached when the thread ends). Null before the VM is known.
         */
        static JNIEnv* GetCurrentThreadJNIEnv();
        /** A new local reference to the context set, or null. */
        static jobject GetContext(JNIEnv* jenv);
#endif

    private:
        AndroidUtils();
    };

}

#endif
