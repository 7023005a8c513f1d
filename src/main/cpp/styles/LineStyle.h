#ifndef _RENVINOR_LINESTYLE_H_
#define _RENVINOR_LINESTYLE_H_

#include "styles/Style.h"

namespace renvinor {

    /**
     * Style of a line: its colour and its width in pixels.
     */
    class LineStyle : public Style {
    public:
        LineStyle(const Color& color, float width);
        virtual ~LineStyle();

        float getWidth() const;

        virtual std::string getClassName() const;

    private:
        float _width;
    };

}

#endif
