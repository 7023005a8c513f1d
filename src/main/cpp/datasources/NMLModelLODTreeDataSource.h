#ifndef _RENVINOR_NMLMODELLODTREEDATASOURCE_H_
#define _RENVINOR_NMLMODELLODTREEDATASOURCE_H_

#include <memory>

namespace renvinor {
    class Projection;

    /**
     * Abstract base of the sources of NML model level-of-detail trees: it holds the projection of
     * the models. No concrete source exists in this SDK.
     */
    class NMLModelLODTreeDataSource {
    public:
        virtual ~NMLModelLODTreeDataSource();

        std::shared_ptr<Projection> getProjection() const;

    protected:
        explicit NMLModelLODTreeDataSource(const std::shared_ptr<Projection>& projection);

        const std::shared_ptr<Projection> _projection;
    };

}

#endif
