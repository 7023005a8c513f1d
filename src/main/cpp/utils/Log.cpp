#include "utils/Log.h"

#include <atomic>
#include <cstdarg>
#include <cstdio>
#include <mutex>

namespace renvinor {

    namespace {
        std::atomic<bool> showError(true);
        std::atomic<bool> showWarn(true);
        std::atomic<bool> showInfo(true);
        std::atomic<bool> showDebug(false);
        std::mutex tagMutex;
        std::string tag = "Renvinor";

        void write(const char* level, const char* text) {
            std::lock_guard<std::mutex> lock(tagMutex);
            std::fprintf(stderr, "%s %s: %s\n", tag.c_str(), level, text ? text : "");
            std::fflush(stderr);
        }

        void writef(bool show, const char* level, const char* format, va_list args) {
            if (!show) {
                return;
            }
            char buf[4096];
            std::vsnprintf(buf, sizeof(buf), format, args);
            write(level, buf);
        }
    }

    Log::Log() {
    }

    Log::~Log() {
    }

    bool Log::isShowError() {
        return showError;
    }

    void Log::setShowError(bool show) {
        showError = show;
    }

    bool Log::isShowWarn() {
        return showWarn;
    }

    void Log::setShowWarn(bool show) {
        showWarn = show;
    }

    bool Log::isShowInfo() {
        return showInfo;
    }

    void Log::setShowInfo(bool show) {
        showInfo = show;
    }

    bool Log::isShowDebug() {
        return showDebug;
    }

    void Log::setShowDebug(bool show) {
        showDebug = show;
    }

    std::string Log::getTag() {
        std::lock_guard<std::mutex> lock(tagMutex);
        return tag;
    }

    void Log::setTag(const std::string& newTag) {
        std::lock_guard<std::mutex> lock(tagMutex);
        tag = newTag;
    }

    void Log::fatal(const char* text) {
        write("FATAL", text);
    }

    void Log::error(const char* text) {
        if (showError) {
            write("ERROR", text);
        }
    }

    void Log::warn(const char* text) {
        if (showWarn) {
            write("WARN", text);
        }
    }

    void Log::info(const char* text) {
        if (showInfo) {
            write("INFO", text);
        }
    }

    void Log::debug(const char* text) {
        if (showDebug) {
            write("DEBUG", text);
        }
    }

    void Log::Errorf(const char* format, ...) {
        va_list args;
        va_start(args, format);
        writef(showError, "ERROR", format, args);
        va_end(args);
    }

    void Log::Warnf(const char* format, ...) {
        va_list args;
        va_start(args, format);
        writef(showWarn, "WARN", format, args);
        va_end(args);
    }

}
