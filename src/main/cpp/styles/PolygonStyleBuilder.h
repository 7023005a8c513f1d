#ifndef _RENVINOR_POLYGONSTYLEBUILDER_H_
#define _RENVINOR_POLYGONSTYLEBUILDER_H_

#include "styles/StyleBuilder.h"
#include "styles/PolygonStyle.h"

#include <memory>

namespace renvinor {

    /**
     * Builder of polygon styles. Defaults: white fill, no outline (null line style).
     */
    class PolygonStyleBuilder : public StyleBuilder {
    public:
        PolygonStyleBuilder();
        virtual ~PolygonStyleBuilder();

        void setLineStyle(const std::shared_ptr<LineStyle>& lineStyle);

        std::shared_ptr<PolygonStyle> buildStyle() const;

    private:
        std::shared_ptr<LineStyle> _lineStyle;
    };

}

#endif
