#ifndef _RENVINOR_POINTSTYLEBUILDER_H_
#define _RENVINOR_POINTSTYLEBUILDER_H_

#include "styles/StyleBuilder.h"
#include "styles/PointStyle.h"

#include <memory>

namespace renvinor {

    /**
     * Builder of point styles. Defaults: white, size 20 pixels.
     */
    class PointStyleBuilder : public StyleBuilder {
    public:
        PointStyleBuilder();
        virtual ~PointStyleBuilder();

        void setSize(float size);

        std::shared_ptr<PointStyle> buildStyle() const;

    private:
        float _size;
    };

}

#endif
