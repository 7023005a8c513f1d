#ifndef _RENVINOR_POLYGON3DSTYLEBUILDER_H_
#define _RENVINOR_POLYGON3DSTYLEBUILDER_H_

#include "styles/StyleBuilder.h"
#include "styles/Polygon3DStyle.h"

#include <memory>

namespace renvinor {

    /**
     * Builder of extruded polygon styles. Defaults: white roof, grey (170, 170, 170) sides.
     */
    class Polygon3DStyleBuilder : public StyleBuilder {
    public:
        Polygon3DStyleBuilder();
        virtual ~Polygon3DStyleBuilder();

        void setSideColor(const Color& sideColor);

        std::shared_ptr<Polygon3DStyle> buildStyle() const;

    private:
        Color _sideColor;
    };

}

#endif
