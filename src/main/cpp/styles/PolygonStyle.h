#ifndef _RENVINOR_POLYGONSTYLE_H_
#define _RENVINOR_POLYGONSTYLE_H_

#include "styles/Style.h"
#include "styles/LineStyle.h"

#include <memory>

namespace renvinor {

    /**
     * Style of a polygon: its fill colour and the style of its outline (null: no outline).
     */
    class PolygonStyle : public Style {
    public:
        PolygonStyle(const Color& color, const std::shared_ptr<LineStyle>& lineStyle);
        virtual ~PolygonStyle();

        const std::shared_ptr<LineStyle>& getLineStyle() const;

        virtual std::string getClassName() const;

    private:
        std::shared_ptr<LineStyle> _lineStyle;
    };

}

#endif
