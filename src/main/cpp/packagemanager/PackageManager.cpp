#include "packagemanager/PackageManager.h"
#include "utils/Log.h"

#include <algorithm>
#include <climits>
#include <cstdio>
#include <ctime>
#include <filesystem>
#include <fstream>
#include <functional>
#include <set>
#include <stdexcept>

#include <curl/curl.h>
#include <nlohmann/json.hpp>
#include <sqlite3.h>
#include <sys/stat.h>
#include <sys/statvfs.h>

namespace renvinor {

    namespace {

        const char* const INDEX_FILE = "packages.db";
        const char* const LIST_FILE = "serverpackages.json";

        /** A prepared statement whose values are bound as parameters; errors throw std::runtime_error. */
        class Statement {
        public:
            Statement(sqlite3* db, const char* sql) : _db(db), _stmt(nullptr) {
                if (sqlite3_prepare_v2(db, sql, -1, &_stmt, nullptr) != SQLITE_OK) {
                    throw std::runtime_error(sqlite3_errmsg(db));
                }
            }
            ~Statement() {
                sqlite3_finalize(_stmt);
            }
            Statement& bind(int index, const std::string& value) {
                sqlite3_bind_text(_stmt, index, value.c_str(), -1, SQLITE_TRANSIENT);
                return *this;
            }
            Statement& bind(int index, long long value) {
                sqlite3_bind_int64(_stmt, index, value);
                return *this;
            }
            /** True while there is a row to read. */
            bool step() {
                int rc = sqlite3_step(_stmt);
                if (rc != SQLITE_ROW && rc != SQLITE_DONE) {
                    throw std::runtime_error(sqlite3_errmsg(_db));
                }
                return rc == SQLITE_ROW;
            }
            long long getLong(int column) const {
                return sqlite3_column_int64(_stmt, column);
            }
            std::string getString(int column) const {
                const unsigned char* text = sqlite3_column_text(_stmt, column);
                return text ? std::string(reinterpret_cast<const char*>(text)) : std::string();
            }
        private:
            sqlite3* _db;
            sqlite3_stmt* _stmt;
        };

        struct Transfer {
            std::function<bool(const char* data, size_t size)> write;
            std::function<bool(curl_off_t total, curl_off_t now)> progress;
        };

        size_t WriteCallback(char* data, size_t size, size_t count, void* userData) {
            Transfer* transfer = static_cast<Transfer*>(userData);
            return transfer->write(data, size * count) ? size * count : 0;
        }

        int ProgressCallback(void* userData, curl_off_t total, curl_off_t now, curl_off_t, curl_off_t) {
            Transfer* transfer = static_cast<Transfer*>(userData);
            return transfer->progress(total, now) ? 0 : 1;
        }

        /** HTTP GET of url; httpCode gets the response status (0 without a response). */
        CURLcode HttpGet(const std::string& url, Transfer& transfer, long& httpCode) {
            static std::once_flag initFlag;
            std::call_once(initFlag, [] { curl_global_init(CURL_GLOBAL_DEFAULT); });
            httpCode = 0;
            CURL* curl = curl_easy_init();
            if (!curl) {
                return CURLE_FAILED_INIT;
            }
            curl_easy_setopt(curl, CURLOPT_URL, url.c_str());
            curl_easy_setopt(curl, CURLOPT_FOLLOWLOCATION, 1L);
            curl_easy_setopt(curl, CURLOPT_NOSIGNAL, 1L);
            curl_easy_setopt(curl, CURLOPT_CONNECTTIMEOUT, 30L);
            curl_easy_setopt(curl, CURLOPT_LOW_SPEED_LIMIT, 1L);
            curl_easy_setopt(curl, CURLOPT_LOW_SPEED_TIME, 30L);
            curl_easy_setopt(curl, CURLOPT_WRITEFUNCTION, WriteCallback);
            curl_easy_setopt(curl, CURLOPT_WRITEDATA, &transfer);
            curl_easy_setopt(curl, CURLOPT_XFERINFOFUNCTION, ProgressCallback);
            curl_easy_setopt(curl, CURLOPT_XFERINFODATA, &transfer);
            curl_easy_setopt(curl, CURLOPT_NOPROGRESS, 0L);
            CURLcode result = curl_easy_perform(curl);
            curl_easy_getinfo(curl, CURLINFO_RESPONSE_CODE, &httpCode);
            curl_easy_cleanup(curl);
            return result;
        }

        std::string DescribeFailure(CURLcode result, long httpCode) {
            return result != CURLE_OK ? std::string(curl_easy_strerror(result)) : "HTTP status " + std::to_string(httpCode);
        }

        /** Calls the listener, if any; its failures are logged. */
        void Notify(const std::shared_ptr<PackageManagerListener>& listener, const std::function<void(PackageManagerListener&)>& call) {
            if (!listener) {
                return;
            }
            try {
                call(*listener);
            } catch (const std::exception& ex) {
                Log::Errorf("PackageManager: listener failed: %s", ex.what());
            }
        }

        std::shared_ptr<PackageInfo> PackageFromJson(const nlohmann::json& json) {
            std::string id = json.at("id").get<std::string>();
            std::shared_ptr<PackageMetaInfo> metaInfo;
            if (json.contains("metainfo")) {
                metaInfo = std::make_shared<PackageMetaInfo>(json["metainfo"]);
            }
            return std::make_shared<PackageInfo>(id, json.at("version").get<int>(), json.value("name", id), json.value("size", 0LL),
                                                 json.value("url", std::string()), metaInfo,
                                                 std::make_shared<PackageTileMask>(json.at("tile_mask").get<std::string>()));
        }

        bool IsMBTiles(const std::string& path) {
            sqlite3* db = nullptr;
            bool valid = false;
            if (sqlite3_open_v2(path.c_str(), &db, SQLITE_OPEN_READONLY, nullptr) == SQLITE_OK) {
                sqlite3_stmt* stmt = nullptr;
                valid = sqlite3_prepare_v2(db, "SELECT zoom_level, tile_column, tile_row, tile_data FROM tiles LIMIT 1", -1, &stmt, nullptr) == SQLITE_OK;
                sqlite3_finalize(stmt);
            }
            sqlite3_close(db);
            return valid;
        }

    }

    PackageManager::PackageManager(const std::string& dataFolder) :
        _dataFolder(dataFolder),
        _db(nullptr),
        _mutex(),
        _condition(),
        _threadMutex(),
        _thread(),
        _workerId(std::thread::id()),
        _stopped(true),
        _tasks(),
        _listDownloadQueued(false),
        _currentTaskId(-1),
        _currentProgress(0),
        _abortCurrent(false),
        _serverPackages(),
        _serverMetaInfo(),
        _localPackages(),
        _listener(),
        _onChangeListeners()
    {
        std::error_code error;
        std::filesystem::create_directories(dataFolder, error);
        std::string indexPath = getFilePath(INDEX_FILE);
        if (sqlite3_open_v2(indexPath.c_str(), &_db, SQLITE_OPEN_READWRITE | SQLITE_OPEN_CREATE | SQLITE_OPEN_FULLMUTEX, nullptr) != SQLITE_OK) {
            sqlite3_close(_db);
            throw std::invalid_argument("Cannot open package index " + indexPath);
        }
        try {
            exec("CREATE TABLE IF NOT EXISTS local_packages (package_id TEXT PRIMARY KEY, version INTEGER NOT NULL, package_json TEXT NOT NULL, file_name TEXT NOT NULL)");
            exec("CREATE TABLE IF NOT EXISTS tasks (task_id INTEGER PRIMARY KEY AUTOINCREMENT, action INTEGER NOT NULL, package_id TEXT NOT NULL, version INTEGER NOT NULL, package_json TEXT NOT NULL, source TEXT NOT NULL, priority INTEGER NOT NULL)");
            Statement packages(_db, "SELECT package_id, package_json, file_name FROM local_packages");
            while (packages.step()) {
                _localPackages[packages.getString(0)] = LocalPackage { ParsePackage(packages.getString(1)), packages.getString(2) };
            }
            Statement tasks(_db, "SELECT task_id, action, package_id, version, package_json, source, priority FROM tasks ORDER BY task_id");
            while (tasks.step()) {
                _tasks.push_back(Task { tasks.getLong(0), static_cast<PackageAction>(tasks.getLong(1)), tasks.getString(2), static_cast<int>(tasks.getLong(3)),
                                        tasks.getString(4), tasks.getString(5), static_cast<int>(tasks.getLong(6)), false });
            }
        } catch (const std::exception& ex) {
            sqlite3_close(_db);
            throw std::invalid_argument("Cannot read package index " + indexPath + ": " + ex.what());
        }

        std::ifstream listFile(getFilePath(LIST_FILE));
        if (listFile) {
            try {
                std::string json((std::istreambuf_iterator<char>(listFile)), std::istreambuf_iterator<char>());
                _serverMetaInfo = ParsePackageList(json, _serverPackages);
            } catch (const std::exception& ex) {
                Log::Errorf("PackageManager: ignoring the saved package list: %s", ex.what());
            }
        }
    }

    PackageManager::~PackageManager() {
        stop(true);
        sqlite3_close(_db);
    }

    std::shared_ptr<PackageManagerListener> PackageManager::getPackageManagerListener() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _listener;
    }

    void PackageManager::setPackageManagerListener(const std::shared_ptr<PackageManagerListener>& listener) {
        std::lock_guard<std::mutex> lock(_mutex);
        _listener = listener;
    }

    bool PackageManager::start() {
        std::lock_guard<std::mutex> threadLock(_threadMutex);
        {
            std::lock_guard<std::mutex> lock(_mutex);
            if (_thread.joinable() && !_stopped) {
                return false;
            }
        }
        if (_thread.joinable()) {
            _thread.join();
        }
        std::lock_guard<std::mutex> lock(_mutex);
        _stopped = false;
        _thread = std::thread(&PackageManager::run, this);
        return true;
    }

    void PackageManager::stop(bool wait) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _stopped = true;
            _abortCurrent = true;
        }
        _condition.notify_all();
        if (_workerId == std::this_thread::get_id()) {
            return; // a listener on the worker: the worker ends when the listener returns
        }
        std::lock_guard<std::mutex> threadLock(_threadMutex);
        if (wait && _thread.joinable()) {
            _thread.join();
        }
    }

    std::vector<std::shared_ptr<PackageInfo> > PackageManager::getServerPackages() const {
        std::lock_guard<std::mutex> lock(_mutex);
        std::vector<std::shared_ptr<PackageInfo> > packages;
        for (const ServerPackage& package : _serverPackages) {
            packages.push_back(package.info);
        }
        return packages;
    }

    std::vector<std::shared_ptr<PackageInfo> > PackageManager::getLocalPackages() const {
        std::lock_guard<std::mutex> lock(_mutex);
        std::vector<std::shared_ptr<PackageInfo> > packages;
        for (auto it = _localPackages.begin(); it != _localPackages.end(); ++it) {
            packages.push_back(it->second.info);
        }
        return packages;
    }

    std::shared_ptr<PackageMetaInfo> PackageManager::getServerPackageListMetaInfo() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _serverMetaInfo;
    }

    int PackageManager::getServerPackageListAge() const {
        struct stat st;
        if (stat(getFilePath(LIST_FILE).c_str(), &st) != 0) {
            return INT_MAX;
        }
        return static_cast<int>(std::max(static_cast<time_t>(0), std::time(nullptr) - st.st_mtime));
    }

    std::shared_ptr<PackageInfo> PackageManager::getServerPackage(const std::string& packageId) const {
        std::lock_guard<std::mutex> lock(_mutex);
        for (const ServerPackage& package : _serverPackages) {
            if (package.info->getPackageId() == packageId) {
                return package.info;
            }
        }
        return std::shared_ptr<PackageInfo>();
    }

    std::shared_ptr<PackageInfo> PackageManager::getLocalPackage(const std::string& packageId) const {
        std::lock_guard<std::mutex> lock(_mutex);
        auto it = _localPackages.find(packageId);
        return it != _localPackages.end() ? it->second.info : std::shared_ptr<PackageInfo>();
    }

    PackageStatus* PackageManager::getLocalPackageStatus(const std::string& packageId, int version) const {
        std::lock_guard<std::mutex> lock(_mutex);
        for (const Task& task : _tasks) {
            if (!task.cancelled && task.packageId == packageId && task.version == version) {
                if (task.id == _currentTaskId) {
                    return new PackageStatus(task.action, false, _currentProgress);
                }
                return new PackageStatus(PACKAGE_ACTION_WAITING, task.priority < 0, 0);
            }
        }
        auto it = _localPackages.find(packageId);
        if (it != _localPackages.end() && it->second.info->getVersion() == version) {
            return new PackageStatus(PACKAGE_ACTION_READY, false, 100);
        }
        return nullptr;
    }

    bool PackageManager::startPackageListDownload() {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _listDownloadQueued = true;
        }
        _condition.notify_all();
        return true;
    }

    bool PackageManager::startPackageImport(const std::string& packageId, int version, const std::string& packageFileName) {
        std::error_code error;
        long long size = static_cast<long long>(std::filesystem::file_size(packageFileName, error));
        if (error) {
            Log::Errorf("PackageManager: cannot import %s: %s", packageFileName.c_str(), error.message().c_str());
            return false;
        }
        std::string packageJson;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            for (const ServerPackage& package : _serverPackages) {
                if (package.info->getPackageId() == packageId && package.info->getVersion() == version) {
                    packageJson = package.json;
                }
            }
        }
        if (packageJson.empty()) {
            packageJson = nlohmann::json { { "id", packageId }, { "version", version }, { "size", size }, { "tile_mask", "0/0/0" } }.dump();
        }
        return addTask(PACKAGE_ACTION_COPYING, packageId, version, packageJson, packageFileName);
    }

    bool PackageManager::startPackageDownload(const std::string& packageId) {
        ServerPackage serverPackage;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            for (const ServerPackage& package : _serverPackages) {
                if (package.info->getPackageId() == packageId) {
                    serverPackage = package;
                }
            }
        }
        if (!serverPackage.info || serverPackage.info->getURL().empty()) {
            Log::Errorf("PackageManager: the package list has no package %s to download", packageId.c_str());
            return false;
        }
        return addTask(PACKAGE_ACTION_DOWNLOADING, packageId, serverPackage.info->getVersion(), serverPackage.json, serverPackage.info->getURL());
    }

    bool PackageManager::startPackageRemove(const std::string& packageId) {
        std::shared_ptr<PackageInfo> localPackage = getLocalPackage(packageId);
        if (!localPackage) {
            Log::Errorf("PackageManager: no local package %s to remove", packageId.c_str());
            return false;
        }
        return addTask(PACKAGE_ACTION_REMOVING, packageId, localPackage->getVersion(), std::string(), std::string());
    }

    void PackageManager::cancelPackageTasks(const std::string& packageId) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            for (Task& task : _tasks) {
                if (task.packageId == packageId && !task.cancelled) {
                    task.cancelled = true;
                    if (task.id == _currentTaskId) {
                        _abortCurrent = true;
                    }
                    try {
                        Statement(_db, "DELETE FROM tasks WHERE task_id = ?").bind(1, task.id).step();
                    } catch (const std::exception& ex) {
                        Log::Errorf("PackageManager: cannot drop a task: %s", ex.what());
                    }
                }
            }
        }
        _condition.notify_all();
    }

    void PackageManager::setPackagePriority(const std::string& packageId, int priority) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            for (Task& task : _tasks) {
                if (task.packageId == packageId) {
                    task.priority = priority;
                    if (priority < 0 && task.id == _currentTaskId) {
                        _abortCurrent = true;
                    }
                }
            }
            try {
                Statement(_db, "UPDATE tasks SET priority = ? WHERE package_id = ?").bind(1, static_cast<long long>(priority)).bind(2, packageId).step();
            } catch (const std::exception& ex) {
                Log::Errorf("PackageManager: cannot set a priority: %s", ex.what());
            }
        }
        _condition.notify_all();
    }

    void PackageManager::registerOnChangeListener(const std::shared_ptr<OnChangeListener>& listener) {
        std::lock_guard<std::mutex> lock(_mutex);
        _onChangeListeners.push_back(listener);
    }

    std::vector<std::pair<std::shared_ptr<PackageInfo>, std::string> > PackageManager::getLocalPackageFiles() const {
        std::lock_guard<std::mutex> lock(_mutex);
        std::vector<std::pair<std::shared_ptr<PackageInfo>, std::string> > files;
        for (auto it = _localPackages.begin(); it != _localPackages.end(); ++it) {
            files.emplace_back(it->second.info, getFilePath(it->second.fileName));
        }
        return files;
    }

    std::shared_ptr<PackageInfo> PackageManager::ParsePackage(const std::string& json) {
        return PackageFromJson(nlohmann::json::parse(json));
    }

    std::shared_ptr<PackageMetaInfo> PackageManager::ParsePackageList(const std::string& json, std::vector<ServerPackage>& packages) {
        nlohmann::json list = nlohmann::json::parse(json);
        std::vector<ServerPackage> result;
        std::set<std::string> ids;
        for (const nlohmann::json& entry : list.at("packages")) {
            std::shared_ptr<PackageInfo> info = PackageFromJson(entry);
            if (!ids.insert(info->getPackageId()).second) {
                throw std::invalid_argument("Package " + info->getPackageId() + " is listed twice");
            }
            result.push_back(ServerPackage { info, entry.dump() });
        }
        packages = result;
        return list.contains("metainfo") ? std::make_shared<PackageMetaInfo>(list["metainfo"]) : std::shared_ptr<PackageMetaInfo>();
    }

    void PackageManager::exec(const std::string& sql) const {
        char* error = nullptr;
        if (sqlite3_exec(_db, sql.c_str(), nullptr, nullptr, &error) != SQLITE_OK) {
            std::string message = error ? error : "unknown error";
            sqlite3_free(error);
            throw std::runtime_error(message);
        }
    }

    bool PackageManager::addTask(PackageAction action, const std::string& packageId, int version, const std::string& packageJson, const std::string& source) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            try {
                Statement(_db, "INSERT INTO tasks (action, package_id, version, package_json, source, priority) VALUES (?, ?, ?, ?, ?, 0)")
                    .bind(1, static_cast<long long>(action)).bind(2, packageId).bind(3, static_cast<long long>(version)).bind(4, packageJson).bind(5, source).step();
            } catch (const std::exception& ex) {
                Log::Errorf("PackageManager: cannot queue a task: %s", ex.what());
                return false;
            }
            _tasks.push_back(Task { sqlite3_last_insert_rowid(_db), action, packageId, version, packageJson, source, 0, false });
        }
        _condition.notify_all();
        return true;
    }

    void PackageManager::removeTask(long long taskId) {
        _tasks.erase(std::remove_if(_tasks.begin(), _tasks.end(), [taskId](const Task& task) { return task.id == taskId; }), _tasks.end());
        try {
            Statement(_db, "DELETE FROM tasks WHERE task_id = ?").bind(1, taskId).step();
        } catch (const std::exception& ex) {
            Log::Errorf("PackageManager: cannot drop a task: %s", ex.what());
        }
    }

    std::string PackageManager::getFilePath(const std::string& fileName) const {
        return _dataFolder + "/" + fileName;
    }

    void PackageManager::run() {
        _workerId = std::this_thread::get_id();
        std::unique_lock<std::mutex> lock(_mutex);
        while (!_stopped) {
            auto cancelled = std::find_if(_tasks.begin(), _tasks.end(), [](const Task& task) { return task.cancelled; });
            if (cancelled != _tasks.end()) {
                Task task = *cancelled;
                _tasks.erase(cancelled);
                std::shared_ptr<PackageManagerListener> listener = _listener;
                lock.unlock();
                Notify(listener, [&task](PackageManagerListener& l) { l.onPackageCancelled(task.packageId, task.version); });
                lock.lock();
                continue;
            }

            if (_listDownloadQueued) {
                _listDownloadQueued = false;
                _abortCurrent = false;
                lock.unlock();
                downloadPackageList();
                lock.lock();
                continue;
            }

            const Task* next = nullptr;
            for (const Task& task : _tasks) {
                if (task.priority >= 0 && (!next || task.priority > next->priority)) {
                    next = &task;
                }
            }
            if (!next) {
                _condition.wait(lock);
                continue;
            }

            Task task = *next;
            _currentTaskId = task.id;
            _currentProgress = 0;
            _abortCurrent = false;
            lock.unlock();
            PackageErrorType errorType = PACKAGE_ERROR_TYPE_SYSTEM;
            TaskResult result = runTask(task, errorType);
            lock.lock();
            _currentTaskId = -1;
            if (result == TASK_ABORTED) {
                continue; // cancelled: reported above; stopped or paused: stays queued
            }
            removeTask(task.id);
            std::shared_ptr<PackageManagerListener> listener = _listener;
            std::vector<std::shared_ptr<OnChangeListener> > onChangeListeners;
            if (result == TASK_DONE) {
                _onChangeListeners.erase(std::remove_if(_onChangeListeners.begin(), _onChangeListeners.end(),
                                                        [](const std::weak_ptr<OnChangeListener>& weak) { return weak.expired(); }), _onChangeListeners.end());
                for (const std::weak_ptr<OnChangeListener>& weak : _onChangeListeners) {
                    if (std::shared_ptr<OnChangeListener> onChangeListener = weak.lock()) {
                        onChangeListeners.push_back(onChangeListener);
                    }
                }
            }
            lock.unlock();
            for (const std::shared_ptr<OnChangeListener>& onChangeListener : onChangeListeners) {
                try {
                    onChangeListener->onLocalPackagesChanged();
                } catch (const std::exception& ex) {
                    Log::Errorf("PackageManager: change listener failed: %s", ex.what());
                }
            }
            if (result == TASK_DONE) {
                Notify(listener, [&task](PackageManagerListener& l) { l.onPackageUpdated(task.packageId, task.version); });
            } else {
                Notify(listener, [&task, errorType](PackageManagerListener& l) { l.onPackageFailed(task.packageId, task.version, errorType); });
            }
            lock.lock();
        }
        _workerId = std::thread::id();
    }

    void PackageManager::downloadPackageList() {
        std::string body;
        Transfer transfer;
        transfer.write = [&body](const char* data, size_t size) { body.append(data, size); return true; };
        transfer.progress = [this](curl_off_t, curl_off_t) { return !_abortCurrent; };
        long httpCode = 0;
        std::string url = getPackageListURL();
        CURLcode result = HttpGet(url, transfer, httpCode);
        if (_abortCurrent) {
            std::lock_guard<std::mutex> lock(_mutex);
            _listDownloadQueued = true; // stopped: downloaded at the next start
            return;
        }

        bool updated = false;
        if (result != CURLE_OK || httpCode != 200) {
            Log::Errorf("PackageManager: package list download from %s failed: %s", url.c_str(), DescribeFailure(result, httpCode).c_str());
        } else {
            try {
                std::vector<ServerPackage> packages;
                std::shared_ptr<PackageMetaInfo> metaInfo = ParsePackageList(body, packages);
                std::string tempPath = getFilePath(std::string(LIST_FILE) + ".part");
                std::ofstream file(tempPath, std::ios::binary | std::ios::trunc);
                file << body;
                file.close();
                if (!file || std::rename(tempPath.c_str(), getFilePath(LIST_FILE).c_str()) != 0) {
                    throw std::runtime_error("cannot write " + tempPath);
                }
                std::lock_guard<std::mutex> lock(_mutex);
                _serverPackages = packages;
                _serverMetaInfo = metaInfo;
                updated = true;
            } catch (const std::exception& ex) {
                Log::Errorf("PackageManager: package list from %s not read: %s", url.c_str(), ex.what());
            }
        }

        std::shared_ptr<PackageManagerListener> listener = getPackageManagerListener();
        if (updated) {
            Notify(listener, [](PackageManagerListener& l) { l.onPackageListUpdated(); });
        } else {
            Notify(listener, [](PackageManagerListener& l) { l.onPackageListFailed(); });
        }
    }

    PackageManager::TaskResult PackageManager::runTask(const Task& task, PackageErrorType& errorType) {
        std::string fileName = "package_" + std::to_string(task.id) + ".mbtiles";
        std::string path = getFilePath(fileName);
        std::string partPath = path + ".part";
        try {
            reportStatus(task, 0);
            if (task.action == PACKAGE_ACTION_REMOVING) {
                std::string removedFile;
                {
                    std::lock_guard<std::mutex> lock(_mutex);
                    exec("BEGIN");
                    try {
                        Statement(_db, "DELETE FROM local_packages WHERE package_id = ?").bind(1, task.packageId).step();
                        Statement(_db, "DELETE FROM tasks WHERE task_id = ?").bind(1, task.id).step();
                        exec("COMMIT");
                    } catch (const std::exception&) {
                        exec("ROLLBACK");
                        throw;
                    }
                    auto it = _localPackages.find(task.packageId);
                    if (it != _localPackages.end()) {
                        removedFile = it->second.fileName;
                        _localPackages.erase(it);
                    }
                }
                if (!removedFile.empty()) {
                    std::remove(getFilePath(removedFile).c_str());
                }
                return TASK_DONE;
            }

            TaskResult result = (task.action == PACKAGE_ACTION_DOWNLOADING ? downloadPackage(task, partPath, errorType) : copyPackage(task, partPath, errorType));
            if (result == TASK_DONE) {
                if (!IsMBTiles(partPath)) {
                    throw std::runtime_error("not an MBTiles file");
                }
                if (std::rename(partPath.c_str(), path.c_str()) != 0) {
                    throw std::runtime_error("cannot write " + path);
                }
                installPackage(task, fileName);
            }
            std::remove(partPath.c_str());
            return result;
        } catch (const std::exception& ex) {
            Log::Errorf("PackageManager: task of package %s failed: %s", task.packageId.c_str(), ex.what());
            std::remove(partPath.c_str());
            std::remove(path.c_str());
            errorType = PACKAGE_ERROR_TYPE_SYSTEM;
            return TASK_FAILED;
        }
    }

    PackageManager::TaskResult PackageManager::downloadPackage(const Task& task, const std::string& path, PackageErrorType& errorType) {
        long long size = ParsePackage(task.packageJson)->getSize();
        struct statvfs st;
        if (size > 0 && statvfs(_dataFolder.c_str(), &st) == 0 && static_cast<long long>(st.f_bavail) * static_cast<long long>(st.f_frsize) < size) {
            Log::Errorf("PackageManager: no room for package %s of %lld bytes", task.packageId.c_str(), size);
            errorType = PACKAGE_ERROR_TYPE_PACKAGE_TOO_BIG;
            return TASK_FAILED;
        }

        FILE* file = std::fopen(path.c_str(), "wb");
        if (!file) {
            throw std::runtime_error("cannot write " + path);
        }
        int percent = 0;
        Transfer transfer;
        transfer.write = [file](const char* data, size_t count) { return std::fwrite(data, 1, count, file) == count; };
        transfer.progress = [&](curl_off_t total, curl_off_t now) {
            if (total > 0 && now * 100 / total != percent) {
                percent = static_cast<int>(now * 100 / total);
                reportStatus(task, static_cast<float>(percent));
            }
            return !_abortCurrent;
        };
        long httpCode = 0;
        CURLcode result = HttpGet(task.source, transfer, httpCode);
        bool closed = std::fclose(file) == 0;
        if (_abortCurrent) {
            return TASK_ABORTED;
        }
        if (result == CURLE_WRITE_ERROR || !closed) {
            throw std::runtime_error("cannot write " + path);
        }
        if (result != CURLE_OK || httpCode != 200) {
            Log::Errorf("PackageManager: download of package %s from %s failed: %s", task.packageId.c_str(), task.source.c_str(), DescribeFailure(result, httpCode).c_str());
            errorType = (httpCode == 429 ? PACKAGE_ERROR_TYPE_DOWNLOAD_LIMIT_EXCEEDED : PACKAGE_ERROR_TYPE_CONNECTION);
            return TASK_FAILED;
        }
        return TASK_DONE;
    }

    PackageManager::TaskResult PackageManager::copyPackage(const Task& task, const std::string& path, PackageErrorType& errorType) {
        std::ifstream in(task.source, std::ios::binary);
        std::ofstream out(path, std::ios::binary | std::ios::trunc);
        if (!in || !out) {
            throw std::runtime_error("cannot copy " + task.source);
        }
        std::error_code error;
        long long size = static_cast<long long>(std::filesystem::file_size(task.source, error));
        long long copied = 0;
        int percent = 0;
        std::vector<char> buffer(65536);
        while (in) {
            if (_abortCurrent) {
                return TASK_ABORTED;
            }
            in.read(buffer.data(), buffer.size());
            out.write(buffer.data(), in.gcount());
            copied += in.gcount();
            if (size > 0 && copied * 100 / size != percent) {
                percent = static_cast<int>(copied * 100 / size);
                reportStatus(task, static_cast<float>(percent));
            }
        }
        out.close();
        if (!in.eof() || !out) {
            throw std::runtime_error("cannot copy " + task.source);
        }
        return TASK_DONE;
    }

    void PackageManager::installPackage(const Task& task, const std::string& fileName) {
        std::shared_ptr<PackageInfo> info = ParsePackage(task.packageJson);
        std::string oldFile;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            exec("BEGIN");
            try {
                Statement(_db, "INSERT OR REPLACE INTO local_packages (package_id, version, package_json, file_name) VALUES (?, ?, ?, ?)")
                    .bind(1, task.packageId).bind(2, static_cast<long long>(task.version)).bind(3, task.packageJson).bind(4, fileName).step();
                Statement(_db, "DELETE FROM tasks WHERE task_id = ?").bind(1, task.id).step();
                exec("COMMIT");
            } catch (const std::exception&) {
                exec("ROLLBACK");
                throw;
            }
            auto it = _localPackages.find(task.packageId);
            if (it != _localPackages.end()) {
                oldFile = it->second.fileName;
            }
            _localPackages[task.packageId] = LocalPackage { info, fileName };
        }
        if (!oldFile.empty() && oldFile != fileName) {
            std::remove(getFilePath(oldFile).c_str());
        }
    }

    void PackageManager::reportStatus(const Task& task, float progress) {
        std::shared_ptr<PackageManagerListener> listener;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _currentProgress = progress;
            listener = _listener;
        }
        PackageStatus status(task.action, false, progress);
        Notify(listener, [&task, &status](PackageManagerListener& l) { l.onPackageStatusChanged(task.packageId, task.version, status); });
    }

}
