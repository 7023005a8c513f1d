#ifndef _RENVINOR_LOG_H_
#define _RENVINOR_LOG_H_

#include <string>

namespace renvinor {

    /**
     * The SDK's log: each message goes to standard error as "<tag> <LEVEL>: <text>" when its
     * level is shown. Fatal messages are always written.
     */
    class Log {
    public:
        virtual ~Log();

        static bool isShowError();
        static void setShowError(bool showError);
        static bool isShowWarn();
        static void setShowWarn(bool showWarn);
        static bool isShowInfo();
        static void setShowInfo(bool showInfo);
        static bool isShowDebug();
        static void setShowDebug(bool showDebug);

        static std::string getTag();
        static void setTag(const std::string& tag);

        static void fatal(const char* text);
        static void error(const char* text);
        static void warn(const char* text);
        static void info(const char* text);
        static void debug(const char* text);

#ifndef SWIG
        /** printf-style forms for the native code. */
        static void Errorf(const char* format, ...);
        static void Warnf(const char* format, ...);
#endif

    private:
        Log();
    };

}

#endif
