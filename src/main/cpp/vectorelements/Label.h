#ifndef _RENVINOR_LABEL_H_
#define _RENVINOR_LABEL_H_

#include "vectorelements/Billboard.h"

#include <memory>

namespace renvinor {
    class Bitmap;

    /**
     * Base of the billboards whose image does not depend on the screen (Text).
     */
    class Label : public Billboard {
    public:
        virtual ~Label();

        /** The label's image at the given dp-to-pixel scale; null when there is nothing to draw. */
        virtual std::shared_ptr<Bitmap> drawBitmap(float dpToPX) const = 0;

    protected:
        explicit Label(const std::shared_ptr<Billboard>& baseBillboard);
        explicit Label(const std::shared_ptr<Geometry>& geometry);
        explicit Label(const MapPos& pos);
    };

}

#endif
