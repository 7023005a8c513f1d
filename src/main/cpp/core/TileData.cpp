#include "core/TileData.h"

namespace renvinor {

    TileData::TileData(const std::vector<unsigned char>& data) : _data(data), _maxAge(-1), _replaceWithParent(false) {
    }

    long long TileData::getMaxAge() const {
        return _maxAge;
    }

    void TileData::setMaxAge(long long maxAge) {
        _maxAge = maxAge;
    }

    bool TileData::isReplaceWithParent() const {
        return _replaceWithParent;
    }

    void TileData::setReplaceWithParent(bool replaceWithParent) {
        _replaceWithParent = replaceWithParent;
    }

    std::vector<unsigned char> TileData::getData() const {
        return _data;
    }

}
