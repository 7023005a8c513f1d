#ifndef _RENVINOR_MBVECTORTILEDECODER_H_
#define _RENVINOR_MBVECTORTILEDECODER_H_

#include "vectortiles/MBVectorTileStyleSet.h"
#include "vectortiles/VectorTileDecoder.h"

#include <map>
#include <mutex>
#include <string>

namespace renvinor {

    /**
     * A vector tile decoder configured by one style of its style set (the current style) and by the
     * values of the parameters that style declares.
     */
    class MBVectorTileDecoder : public VectorTileDecoder {
    public:
        /** Uses the style set's first style. */
        explicit MBVectorTileDecoder(const MBVectorTileStyleSet& styleSet);
        /** Uses the named style; an unknown name is logged and the first style used. */
        MBVectorTileDecoder(const MBVectorTileStyleSet& styleSet, const std::string& styleName);
        virtual ~MBVectorTileDecoder();

        std::string getCurrentStyleName() const;
        /**
         * Switches to the named style, its parameters taking their default values. An unknown name
         * is logged and the current style kept.
         */
        void setCurrentStyle(const std::string& styleName);

        /**
         * Sets a parameter of the current style. A name the style does not declare, or a value of
         * another type than the declared one, is logged and refused.
         */
        void setStyleParameter(const std::string& paramName, bool value);
        void setStyleParameter(const std::string& paramName, long long value);
        void setStyleParameter(const std::string& paramName, double value);
        void setStyleParameter(const std::string& paramName, const std::string& value);

        /** The current style's zoom range. */
        virtual int getMinZoom() const;
        virtual int getMaxZoom() const;

    private:
#ifndef SWIG
        bool selectStyle(const std::string& styleName);
        void setParameter(const std::string& paramName, const MBVectorTileStyleSet::Value& value);

        MBVectorTileStyleSet _styleSet;
        const MBVectorTileStyleSet::Style* _currentStyle;
        std::map<std::string, MBVectorTileStyleSet::Value> _parameters;
        mutable std::mutex _mutex;
#endif
    };

}

#endif
