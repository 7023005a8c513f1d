#include "datasources/HTTPTileDataSource.h"
#include "utils/Log.h"

#include <cctype>
#include <cstdlib>
#include <vector>

#include <curl/curl.h>

namespace {

    size_t writeBody(char* ptr, size_t size, size_t nmemb, void* userdata) {
        std::vector<unsigned char>* body = static_cast<std::vector<unsigned char>*>(userdata);
        body->insert(body->end(), ptr, ptr + size * nmemb);
        return size * nmemb;
    }

    /** Reads max-age (seconds) from the last response's Cache-Control header lines; keeps -1 when there is none. */
    size_t readHeader(char* ptr, size_t size, size_t nmemb, void* userdata) {
        long long* maxAge = static_cast<long long*>(userdata);
        std::string line(ptr, size * nmemb);
        std::string lower;
        for (char c : line) {
            lower += static_cast<char>(std::tolower(static_cast<unsigned char>(c)));
        }
        if (lower.compare(0, 5, "http/") == 0) {
            *maxAge = -1; // a redirect's headers end here
        }
        if (lower.compare(0, 14, "cache-control:") == 0) {
            std::string::size_type pos = lower.find("max-age=");
            if (pos != std::string::npos) {
                const char* digits = lower.c_str() + pos + 8;
                if (std::isdigit(static_cast<unsigned char>(*digits))) {
                    *maxAge = std::strtoll(digits, nullptr, 10) * 1000;
                }
            }
        }
        return size * nmemb;
    }

    void replaceAll(std::string& text, const std::string& placeholder, const std::string& value) {
        for (std::string::size_type pos = text.find(placeholder); pos != std::string::npos; pos = text.find(placeholder, pos + value.size())) {
            text.replace(pos, placeholder.size(), value);
        }
    }

}

namespace renvinor {

    HTTPTileDataSource::HTTPTileDataSource(int minZoom, int maxZoom, const std::string& baseURL) :
        TileDataSource(minZoom, maxZoom), _baseURL(baseURL), _headers(), _mutex()
    {
        static std::once_flag curlInit;
        std::call_once(curlInit, []() { curl_global_init(CURL_GLOBAL_DEFAULT); });
    }

    HTTPTileDataSource::~HTTPTileDataSource() {
    }

    std::map<std::string, std::string> HTTPTileDataSource::getHTTPHeaders() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _headers;
    }

    void HTTPTileDataSource::setHTTPHeaders(const std::map<std::string, std::string>& headers) {
        std::lock_guard<std::mutex> lock(_mutex);
        _headers = headers;
    }

    std::shared_ptr<TileData> HTTPTileDataSource::loadTile(const MapTile& mapTile) {
        if (!isInZoomRange(mapTile)) {
            return std::shared_ptr<TileData>();
        }
        std::string url = buildTileUrl(mapTile);

        CURL* curl = curl_easy_init();
        if (!curl) {
            Log::Errorf("HTTPTileDataSource::loadTile: Failed to initialize libcurl");
            return std::shared_ptr<TileData>();
        }
        struct curl_slist* headerList = nullptr;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            for (const std::pair<const std::string, std::string>& header : _headers) {
                headerList = curl_slist_append(headerList, (header.first + ": " + header.second).c_str());
            }
        }
        std::vector<unsigned char> body;
        long long maxAge = -1;
        curl_easy_setopt(curl, CURLOPT_URL, url.c_str());
        curl_easy_setopt(curl, CURLOPT_HTTPHEADER, headerList);
        curl_easy_setopt(curl, CURLOPT_FOLLOWLOCATION, 1L);
        curl_easy_setopt(curl, CURLOPT_NOSIGNAL, 1L);
        curl_easy_setopt(curl, CURLOPT_LOW_SPEED_LIMIT, 1L);
        curl_easy_setopt(curl, CURLOPT_LOW_SPEED_TIME, 30L);
        curl_easy_setopt(curl, CURLOPT_WRITEFUNCTION, writeBody);
        curl_easy_setopt(curl, CURLOPT_WRITEDATA, &body);
        curl_easy_setopt(curl, CURLOPT_HEADERFUNCTION, readHeader);
        curl_easy_setopt(curl, CURLOPT_HEADERDATA, &maxAge);
        CURLcode result = curl_easy_perform(curl);
        long status = 0;
        curl_easy_getinfo(curl, CURLINFO_RESPONSE_CODE, &status);
        curl_slist_free_all(headerList);
        curl_easy_cleanup(curl);

        if (result != CURLE_OK) {
            Log::Errorf("HTTPTileDataSource::loadTile: Failed to load %s: %s", url.c_str(), curl_easy_strerror(result));
            return std::shared_ptr<TileData>();
        }
        if (status < 200 || status >= 300) {
            Log::Errorf("HTTPTileDataSource::loadTile: Failed to load %s: HTTP status %ld", url.c_str(), status);
            return std::shared_ptr<TileData>();
        }
        std::shared_ptr<TileData> tileData = std::make_shared<TileData>(body);
        tileData->setMaxAge(maxAge);
        return tileData;
    }

    std::string HTTPTileDataSource::buildTileUrl(const MapTile& tile) const {
        std::string url = _baseURL;
        replaceAll(url, "{zoom}", std::to_string(tile.getZoom()));
        replaceAll(url, "{x}", std::to_string(tile.getX()));
        replaceAll(url, "{y}", std::to_string(tile.getY()));
        return url;
    }

}
