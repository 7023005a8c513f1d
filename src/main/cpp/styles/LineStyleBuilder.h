#ifndef _RENVINOR_LINESTYLEBUILDER_H_
#define _RENVINOR_LINESTYLEBUILDER_H_

#include "styles/StyleBuilder.h"
#include "styles/LineStyle.h"

#include <memory>

namespace renvinor {

    /**
     * Builder of line styles. Defaults: white, width 12 pixels.
     */
    class LineStyleBuilder : public StyleBuilder {
    public:
        LineStyleBuilder();
        virtual ~LineStyleBuilder();

        void setWidth(float width);

        std::shared_ptr<LineStyle> buildStyle() const;

    private:
        float _width;
    };

}

#endif
