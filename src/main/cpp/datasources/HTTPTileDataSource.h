#ifndef _RENVINOR_HTTPTILEDATASOURCE_H_
#define _RENVINOR_HTTPTILEDATASOURCE_H_

#include "datasources/TileDataSource.h"

#include <map>
#include <memory>
#include <mutex>
#include <string>

namespace renvinor {

    /**
     * Loads tiles with HTTP GET requests (libcurl). The tile URL is the base URL with these
     * placeholders replaced, each wherever and as often as it occurs:
     *   {zoom}  the tile's zoom level,
     *   {x}     its column, counted from the left (west),
     *   {y}     its row, counted from the top (north), as in the XYZ scheme.
     * For example "http://127.0.0.1:8080/{zoom}/{x}/{y}.png". The HTTP headers set are sent with
     * every request. A failed request or a status other than 2xx gives no tile; a Cache-Control
     * max-age of the response becomes the tile's maximum age (in milliseconds). A Java subclass
     * may override buildTileUrl to build the URL itself.
     */
    class HTTPTileDataSource : public TileDataSource {
    public:
        HTTPTileDataSource(int minZoom, int maxZoom, const std::string& baseURL);
        virtual ~HTTPTileDataSource();

        std::map<std::string, std::string> getHTTPHeaders() const;
        void setHTTPHeaders(const std::map<std::string, std::string>& headers);

        virtual std::shared_ptr<TileData> loadTile(const MapTile& mapTile);

    protected:
        virtual std::string buildTileUrl(const MapTile& tile) const;

    private:
        std::string _baseURL;
        std::map<std::string, std::string> _headers;
        mutable std::mutex _mutex;
    };

}

#endif
