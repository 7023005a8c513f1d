#ifndef _RENVINOR_PACKAGEMETAINFO_H_
#define _RENVINOR_PACKAGEMETAINFO_H_

#include <memory>
#include <string>
#include <vector>

#ifndef SWIG
#include <nlohmann/json_fwd.hpp>
#endif

namespace renvinor {

    /** The kind of a meta-info value: the JSON value kinds. */
    enum PackageMetaInfoType {
        PACKAGE_META_INFO_TYPE_NULL,
        PACKAGE_META_INFO_TYPE_STRING,
        PACKAGE_META_INFO_TYPE_BOOL,
        PACKAGE_META_INFO_TYPE_INTEGER,
        PACKAGE_META_INFO_TYPE_DOUBLE,
        PACKAGE_META_INFO_TYPE_ARRAY,
        PACKAGE_META_INFO_TYPE_MAP
    };

    /**
     * One JSON value of the package list's "metainfo" fields (see PackageManager.h). A getter of
     * another kind than the value's gives its empty answer: "", false, 0, no elements, no keys,
     * null; getLong and getDouble read either kind of number.
     */
    class PackageMetaInfo {
    public:
#ifndef SWIG
        explicit PackageMetaInfo(const nlohmann::json& value);
#endif
        virtual ~PackageMetaInfo();

        /** The value as JSON text. */
        std::string getJsonValue() const;
        PackageMetaInfoType getType() const;

        std::string getString() const;
        bool getBool() const;
        long long getLong() const;
        double getDouble() const;

        int getArraySize() const;
        /** The element at idx, or null outside the array. */
        std::shared_ptr<PackageMetaInfo> getArrayElement(int idx) const;

        std::vector<std::string> getMapKeys() const;
        /** The value under key, or null when the map has none. */
        std::shared_ptr<PackageMetaInfo> getMapElement(const std::string& key) const;

    private:
        std::shared_ptr<nlohmann::json> _value;
    };

}

#endif
