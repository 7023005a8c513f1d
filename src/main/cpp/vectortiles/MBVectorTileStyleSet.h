#ifndef _RENVINOR_MBVECTORTILESTYLESET_H_
#define _RENVINOR_MBVECTORTILESTYLESET_H_

#include <map>
#include <string>
#include <variant>
#include <vector>

namespace renvinor {

    /**
     * The styles of an MBVectorTileDecoder, read from a style-set archive.
     *
     * The archive is a ZIP file with one style per file entry (directory entries are skipped), in
     * archive order: the first is the default style. A style's name is its entry's name without a
     * trailing ".json"; the entry holds one JSON object:
     *
     *     {"minZoom": 0, "maxZoom": 14, "parameters": {"buildings": true, "levels": 3, "width": 1.5, "lang": "en"}}
     *
     * "minZoom" and "maxZoom" (integers, minZoom <= maxZoom) are the style's zoom range.
     * "parameters" (optional) names the style's parameters with their default values; the JSON
     * kind of a default gives the parameter's type: true/false bool, an integer int, a number with a
     * fraction or exponent float, a string string.
     *
     * Data that is not such an archive, or that holds no style, throws std::invalid_argument.
     */
    class MBVectorTileStyleSet {
    public:
        explicit MBVectorTileStyleSet(const std::vector<unsigned char>& data);
        virtual ~MBVectorTileStyleSet();

#ifndef SWIG
        /** A parameter value: bool, int, float or string, in this order of the variant. */
        typedef std::variant<bool, long long, double, std::string> Value;

        struct Style {
            std::string name;
            int minZoom;
            int maxZoom;
            std::map<std::string, Value> parameters;
        };

        /** The styles in archive order; never empty. */
        const std::vector<Style>& getStyles() const;

        /** The name of a value's type, as the archive format names it. */
        static const char* GetTypeName(const Value& value);
#endif

    private:
        std::vector<Style> _styles;
    };

}

#endif
