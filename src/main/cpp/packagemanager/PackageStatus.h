#ifndef _RENVINOR_PACKAGESTATUS_H_
#define _RENVINOR_PACKAGESTATUS_H_

namespace renvinor {

    /** What the package manager is doing with a package. */
    enum PackageAction {
        PACKAGE_ACTION_READY = 0,
        PACKAGE_ACTION_WAITING = 1,
        PACKAGE_ACTION_DOWNLOADING = 2,
        PACKAGE_ACTION_COPYING = 3,
        PACKAGE_ACTION_REMOVING = 4
    };

    /**
     * A package's current action, whether its tasks are paused (negative priority), and the
     * progress of the action in percent (0-100).
     */
    class PackageStatus {
    public:
        PackageStatus(PackageAction currentAction, bool paused, float progress);
        virtual ~PackageStatus();

        PackageAction getCurrentAction() const;
        bool isPaused() const;
        float getProgress() const;

    private:
        PackageAction _currentAction;
        bool _paused;
        float _progress;
    };

}

#endif
