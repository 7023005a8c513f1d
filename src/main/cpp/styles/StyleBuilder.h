#ifndef _RENVINOR_STYLEBUILDER_H_
#define _RENVINOR_STYLEBUILDER_H_

#include "graphics/Color.h"

namespace renvinor {

    /**
     * Base of the style builders. A builder keeps its defaults until they are set; each
     * buildStyle makes a new style that later changes to the builder do not touch.
     */
    class StyleBuilder {
    public:
        virtual ~StyleBuilder();

        /** Default: opaque white. */
        Color getColor() const;
        void setColor(const Color& color);

    protected:
        StyleBuilder();

        Color _color;
    };

}

#endif
