#include "vectortiles/MBVectorTileDecoder.h"

#include "utils/Log.h"

namespace renvinor {

    MBVectorTileDecoder::MBVectorTileDecoder(const MBVectorTileStyleSet& styleSet) :
        VectorTileDecoder(),
        _styleSet(styleSet),
        _currentStyle(&_styleSet.getStyles().front()),
        _parameters(_currentStyle->parameters),
        _mutex()
    {
    }

    MBVectorTileDecoder::MBVectorTileDecoder(const MBVectorTileStyleSet& styleSet, const std::string& styleName) :
        MBVectorTileDecoder(styleSet)
    {
        selectStyle(styleName);
    }

    MBVectorTileDecoder::~MBVectorTileDecoder() {
    }

    std::string MBVectorTileDecoder::getCurrentStyleName() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _currentStyle->name;
    }

    void MBVectorTileDecoder::setCurrentStyle(const std::string& styleName) {
        if (selectStyle(styleName)) {
            notifyDecoderChanged();
        }
    }

    void MBVectorTileDecoder::setStyleParameter(const std::string& paramName, bool value) {
        setParameter(paramName, MBVectorTileStyleSet::Value(std::in_place_index<0>, value));
    }

    void MBVectorTileDecoder::setStyleParameter(const std::string& paramName, long long value) {
        setParameter(paramName, MBVectorTileStyleSet::Value(std::in_place_index<1>, value));
    }

    void MBVectorTileDecoder::setStyleParameter(const std::string& paramName, double value) {
        setParameter(paramName, MBVectorTileStyleSet::Value(std::in_place_index<2>, value));
    }

    void MBVectorTileDecoder::setStyleParameter(const std::string& paramName, const std::string& value) {
        setParameter(paramName, MBVectorTileStyleSet::Value(std::in_place_index<3>, value));
    }

    int MBVectorTileDecoder::getMinZoom() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _currentStyle->minZoom;
    }

    int MBVectorTileDecoder::getMaxZoom() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _currentStyle->maxZoom;
    }

    bool MBVectorTileDecoder::selectStyle(const std::string& styleName) {
        std::lock_guard<std::mutex> lock(_mutex);
        for (const MBVectorTileStyleSet::Style& style : _styleSet.getStyles()) {
            if (style.name == styleName) {
                _currentStyle = &style;
                _parameters = style.parameters;
                return true;
            }
        }
        Log::Errorf("MBVectorTileDecoder: no style '%s' in the style set; keeping style '%s'", styleName.c_str(), _currentStyle->name.c_str());
        return false;
    }

    void MBVectorTileDecoder::setParameter(const std::string& paramName, const MBVectorTileStyleSet::Value& value) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            auto it = _parameters.find(paramName);
            if (it == _parameters.end()) {
                Log::Errorf("MBVectorTileDecoder: style '%s' declares no parameter '%s'", _currentStyle->name.c_str(), paramName.c_str());
                return;
            }
            if (it->second.index() != value.index()) {
                Log::Errorf("MBVectorTileDecoder: parameter '%s' of style '%s' is %s, not %s", paramName.c_str(), _currentStyle->name.c_str(),
                    MBVectorTileStyleSet::GetTypeName(it->second), MBVectorTileStyleSet::GetTypeName(value));
                return;
            }
            it->second = value;
        }
        notifyDecoderChanged();
    }

}
