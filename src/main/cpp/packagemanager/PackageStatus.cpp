#include "packagemanager/PackageStatus.h"

namespace renvinor {

    PackageStatus::PackageStatus(PackageAction currentAction, bool paused, float progress) :
        _currentAction(currentAction),
        _paused(paused),
        _progress(progress)
    {
    }

    PackageStatus::~PackageStatus() {
    }

    PackageAction PackageStatus::getCurrentAction() const {
        return _currentAction;
    }

    bool PackageStatus::isPaused() const {
        return _paused;
    }

    float PackageStatus::getProgress() const {
        return _progress;
    }

}
