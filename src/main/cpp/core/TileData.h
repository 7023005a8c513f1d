#ifndef _RENVINOR_TILEDATA_H_
#define _RENVINOR_TILEDATA_H_

#include <memory>
#include <vector>

namespace renvinor {

    /**
     * The bytes of one loaded tile, how long they may be cached, and whether the parent tile is to
     * be shown in its place.
     */
    class TileData {
    public:
        explicit TileData(const std::vector<unsigned char>& data);

        /** Milliseconds the data may be cached; -1 means no limit. */
        long long getMaxAge() const;
        void setMaxAge(long long maxAge);

        bool isReplaceWithParent() const;
        void setReplaceWithParent(bool replaceWithParent);

        std::vector<unsigned char> getData() const;

    private:
        std::vector<unsigned char> _data;
        long long _maxAge;
        bool _replaceWithParent;
    };

}

#endif
