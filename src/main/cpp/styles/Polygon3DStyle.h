#ifndef _RENVINOR_POLYGON3DSTYLE_H_
#define _RENVINOR_POLYGON3DSTYLE_H_

#include "styles/Style.h"

namespace renvinor {

    /**
     * Style of an extruded polygon: the colour of its roof and the colour of its sides.
     */
    class Polygon3DStyle : public Style {
    public:
        Polygon3DStyle(const Color& color, const Color& sideColor);
        virtual ~Polygon3DStyle();

        Color getSideColor() const;

        virtual std::string getClassName() const;

    private:
        Color _sideColor;
    };

}

#endif
