#ifndef _RENVINOR_LINE_H_
#define _RENVINOR_LINE_H_

#include "core/MapPos.h"
#include "vectorelements/VectorElement.h"

#include <memory>
#include <vector>

namespace renvinor {
    class LineGeometry;
    class LineStyle;

    /**
     * A line drawn with a line style.
     */
    class Line : public VectorElement {
    public:
        Line(const std::shared_ptr<LineGeometry>& geometry, const std::shared_ptr<LineStyle>& style);
        Line(const std::vector<MapPos>& poses, const std::shared_ptr<LineStyle>& style);
        virtual ~Line();

        virtual std::string getClassName() const;

        std::shared_ptr<LineGeometry> getGeometry() const;
        void setGeometry(const std::shared_ptr<LineGeometry>& geometry);
        std::vector<MapPos> getPoses() const;
        /** Replaces the geometry by a line geometry of the positions. */
        void setPoses(const std::vector<MapPos>& poses);

        std::shared_ptr<LineStyle> getStyle() const;
        void setStyle(const std::shared_ptr<LineStyle>& style);

    private:
        std::shared_ptr<LineStyle> _style;
        std::vector<MapPos> _poses;
    };

}

#endif
