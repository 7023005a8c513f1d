#ifndef _RENVINOR_STYLE_H_
#define _RENVINOR_STYLE_H_

#include "graphics/Color.h"

#include <memory>
#include <string>

namespace renvinor {

    /**
     * Base of every style: its colour. Styles are immutable once built; builders make them and
     * elements share them (std::shared_ptr).
     */
    class Style {
    public:
        virtual ~Style();

        Color getColor() const;

        /** The Java simple name of the concrete class, for proxies of polymorphic results. */
        virtual std::string getClassName() const = 0;

    protected:
        explicit Style(const Color& color);

        Color _color;
    };

}

#endif
