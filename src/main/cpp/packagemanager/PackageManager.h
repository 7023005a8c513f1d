#ifndef _RENVINOR_PACKAGEMANAGER_H_
#define _RENVINOR_PACKAGEMANAGER_H_

#include "packagemanager/PackageInfo.h"
#include "packagemanager/PackageManagerListener.h"
#include "packagemanager/PackageMetaInfo.h"
#include "packagemanager/PackageStatus.h"

#include <atomic>
#include <condition_variable>
#include <map>
#include <memory>
#include <mutex>
#include <string>
#include <thread>
#include <utility>
#include <vector>

#ifndef SWIG
struct sqlite3;
#endif

namespace renvinor {

    /**
     * Offline packages: downloads the package list, and downloads, imports and removes packages
     * (MBTiles files) on a worker thread that runs between start and stop. Tasks queued before
     * start, or left at stop, run at the next start. Events reach the listener on the worker
     * thread.
     *
     * The package list is one JSON object:
     *
     *     {"metainfo": {"provider": "test"},
     *      "packages": [{"id": "EE", "version": 2, "name": "Estonia", "size": 81920,
     *                    "url": "http://127.0.0.1:8080/EE.mbtiles", "tile_mask": "1/1/0",
     *                    "metainfo": {"capital": "Tallinn"}}]}
     *
     * Each package has "id" (string, unique in the list), "version" (integer) and "tile_mask" (a
     * PackageTileMask string); "url" (the absolute HTTP URL of its MBTiles file; needed to
     * download it), "name" (default: the id), "size" (bytes, default 0) and "metainfo" (any JSON
     * value, see PackageMetaInfo) are optional, as is the list's own "metainfo". A list not of
     * this form fails as a whole.
     *
     * The data folder holds "packages.db" (SQLite: the local packages and the queued tasks),
     * "serverpackages.json" (the last downloaded list; its modification time gives the list's
     * age) and one "package_<n>.mbtiles" file per local package, so that a new manager on the
     * same folder has the same packages, list and tasks. One version of a package is local at a
     * time: a newer download or import replaces it.
     *
     * Tasks run one at a time: the highest priority first, then in the order queued; a negative
     * priority pauses a package's tasks.
     */
    class PackageManager {
    public:
        virtual ~PackageManager();

        std::shared_ptr<PackageManagerListener> getPackageManagerListener() const;
        void setPackageManagerListener(const std::shared_ptr<PackageManagerListener>& listener);

        /** Starts the worker thread; false if it is running already. */
        bool start();
        /** Stops the worker thread after its current step (an unfinished task stays queued); waits for it when wait is true. */
        void stop(bool wait);

        std::vector<std::shared_ptr<PackageInfo> > getServerPackages() const;
        std::vector<std::shared_ptr<PackageInfo> > getLocalPackages() const;
        /** The package list's "metainfo", or null. */
        std::shared_ptr<PackageMetaInfo> getServerPackageListMetaInfo() const;
        /** Seconds since the package list was downloaded; INT_MAX when it never was. */
        int getServerPackageListAge() const;
        /** The package of the list with this id, or null. */
        std::shared_ptr<PackageInfo> getServerPackage(const std::string& packageId) const;
        /** The local package with this id, or null. */
        std::shared_ptr<PackageInfo> getLocalPackage(const std::string& packageId) const;
        /**
         * The status of a package version: its queued task's action (WAITING until the task
         * runs), else READY when that version is local; null otherwise. The caller owns the result.
         */
        PackageStatus* getLocalPackageStatus(const std::string& packageId, int version) const;

        /** Queues the download of the package list. */
        bool startPackageListDownload();
        /** Queues copying an MBTiles file in as a local package; its details come from the list when it has this id and version. */
        bool startPackageImport(const std::string& packageId, int version, const std::string& packageFileName);
        /** Queues the download of a package of the list; false if the list has no such package with a URL. */
        bool startPackageDownload(const std::string& packageId);
        /** Queues the removal of a local package; false if there is none with this id. */
        bool startPackageRemove(const std::string& packageId);
        /** Drops the package's queued tasks and stops its running one; each is reported cancelled. */
        void cancelPackageTasks(const std::string& packageId);
        /** Sets the priority of the package's queued tasks; negative pauses them. */
        void setPackagePriority(const std::string& packageId, int priority);

#ifndef SWIG
        /** Told on the worker thread after a local package was added, replaced or removed. */
        class OnChangeListener {
        public:
            virtual ~OnChangeListener() { }
            virtual void onLocalPackagesChanged() = 0;
        };

        /** Held weakly: a listener that is gone is dropped. */
        void registerOnChangeListener(const std::shared_ptr<OnChangeListener>& listener);

        /** The local packages with the paths of their MBTiles files. */
        std::vector<std::pair<std::shared_ptr<PackageInfo>, std::string> > getLocalPackageFiles() const;
#endif

    protected:
        /**
         * Opens (creating if needed) the data folder; throws std::invalid_argument if it cannot.
         * A subclass's destructor stops the worker first (it calls getPackageListURL).
         */
        explicit PackageManager(const std::string& dataFolder);

        virtual std::string getPackageListURL() const = 0;

#ifndef SWIG
    private:
        enum TaskResult { TASK_DONE, TASK_FAILED, TASK_ABORTED };

        struct Task {
            long long id;
            PackageAction action;
            std::string packageId;
            int version;
            std::string packageJson;
            std::string source;
            int priority;
            bool cancelled;
        };

        struct ServerPackage {
            std::shared_ptr<PackageInfo> info;
            std::string json;
        };

        struct LocalPackage {
            std::shared_ptr<PackageInfo> info;
            std::string fileName;
        };

        static std::shared_ptr<PackageInfo> ParsePackage(const std::string& json);
        static std::shared_ptr<PackageMetaInfo> ParsePackageList(const std::string& json, std::vector<ServerPackage>& packages);

        void exec(const std::string& sql) const;
        bool addTask(PackageAction action, const std::string& packageId, int version, const std::string& packageJson, const std::string& source);
        void removeTask(long long taskId);
        std::string getFilePath(const std::string& fileName) const;

        void run();
        void downloadPackageList();
        TaskResult runTask(const Task& task, PackageErrorType& errorType);
        TaskResult downloadPackage(const Task& task, const std::string& path, PackageErrorType& errorType);
        TaskResult copyPackage(const Task& task, const std::string& path, PackageErrorType& errorType);
        void installPackage(const Task& task, const std::string& fileName);
        void reportStatus(const Task& task, float progress);

        std::string _dataFolder;
        sqlite3* _db;

        mutable std::mutex _mutex;
        std::condition_variable _condition;
        std::mutex _threadMutex;
        std::thread _thread;
        std::atomic<std::thread::id> _workerId;
        bool _stopped;

        std::vector<Task> _tasks;
        bool _listDownloadQueued;
        long long _currentTaskId;
        float _currentProgress;
        std::atomic<bool> _abortCurrent;

        std::vector<ServerPackage> _serverPackages;
        std::shared_ptr<PackageMetaInfo> _serverMetaInfo;
        std::map<std::string, LocalPackage> _localPackages;

        std::shared_ptr<PackageManagerListener> _listener;
        std::vector<std::weak_ptr<OnChangeListener> > _onChangeListeners;
#endif
    };

}

#endif
