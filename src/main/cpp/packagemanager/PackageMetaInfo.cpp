#include "packagemanager/PackageMetaInfo.h"

#include <nlohmann/json.hpp>

namespace renvinor {

    PackageMetaInfo::PackageMetaInfo(const nlohmann::json& value) :
        _value(std::make_shared<nlohmann::json>(value))
    {
    }

    PackageMetaInfo::~PackageMetaInfo() {
    }

    std::string PackageMetaInfo::getJsonValue() const {
        return _value->dump();
    }

    PackageMetaInfoType PackageMetaInfo::getType() const {
        if (_value->is_string()) {
            return PACKAGE_META_INFO_TYPE_STRING;
        } else if (_value->is_boolean()) {
            return PACKAGE_META_INFO_TYPE_BOOL;
        } else if (_value->is_number_integer()) {
            return PACKAGE_META_INFO_TYPE_INTEGER;
        } else if (_value->is_number_float()) {
            return PACKAGE_META_INFO_TYPE_DOUBLE;
        } else if (_value->is_array()) {
            return PACKAGE_META_INFO_TYPE_ARRAY;
        } else if (_value->is_object()) {
            return PACKAGE_META_INFO_TYPE_MAP;
        }
        return PACKAGE_META_INFO_TYPE_NULL;
    }

    std::string PackageMetaInfo::getString() const {
        return _value->is_string() ? _value->get<std::string>() : std::string();
    }

    bool PackageMetaInfo::getBool() const {
        return _value->is_boolean() ? _value->get<bool>() : false;
    }

    long long PackageMetaInfo::getLong() const {
        return _value->is_number() ? _value->get<long long>() : 0;
    }

    double PackageMetaInfo::getDouble() const {
        return _value->is_number() ? _value->get<double>() : 0.0;
    }

    int PackageMetaInfo::getArraySize() const {
        return _value->is_array() ? static_cast<int>(_value->size()) : 0;
    }

    std::shared_ptr<PackageMetaInfo> PackageMetaInfo::getArrayElement(int idx) const {
        if (!_value->is_array() || idx < 0 || idx >= static_cast<int>(_value->size())) {
            return std::shared_ptr<PackageMetaInfo>();
        }
        return std::make_shared<PackageMetaInfo>((*_value)[idx]);
    }

    std::vector<std::string> PackageMetaInfo::getMapKeys() const {
        std::vector<std::string> keys;
        if (_value->is_object()) {
            for (auto it = _value->begin(); it != _value->end(); ++it) {
                keys.push_back(it.key());
            }
        }
        return keys;
    }

    std::shared_ptr<PackageMetaInfo> PackageMetaInfo::getMapElement(const std::string& key) const {
        if (!_value->is_object()) {
            return std::shared_ptr<PackageMetaInfo>();
        }
        auto it = _value->find(key);
        if (it == _value->end()) {
            return std::shared_ptr<PackageMetaInfo>();
        }
        return std::make_shared<PackageMetaInfo>(*it);
    }

}
