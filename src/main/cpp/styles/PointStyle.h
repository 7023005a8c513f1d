#ifndef _RENVINOR_POINTSTYLE_H_
#define _RENVINOR_POINTSTYLE_H_

#include "styles/Style.h"

namespace renvinor {

    /**
     * Style of a point: its colour and its size in pixels.
     */
    class PointStyle : public Style {
    public:
        PointStyle(const Color& color, float size);
        virtual ~PointStyle();

        float getSize() const;

        virtual std::string getClassName() const;

    private:
        float _size;
    };

}

#endif
