#ifndef _RENVINOR_MAPRANGE_H_
#define _RENVINOR_MAPRANGE_H_

namespace renvinor {

    /**
     * A closed range of values, such as the zoom or tilt range of the view.
     */
    class MapRange {
    public:
        /** The ends are sorted. */
        MapRange(float min, float max);

        float getMin() const;
        float getMax() const;

#ifndef SWIG
        float clamp(float value) const;
#endif

    private:
        float _min;
        float _max;
    };

}

#endif
