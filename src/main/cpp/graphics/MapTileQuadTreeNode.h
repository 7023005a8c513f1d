#ifndef _RENVINOR_MAPTILEQUADTREENODE_H_
#define _RENVINOR_MAPTILEQUADTREENODE_H_

namespace renvinor {

    /** Which quarter of its parent tile a quad tree node covers (ROOT for a tree's root). */
    enum QuadTreeNodeType {
        ROOT = 0,
        TOP_LEFT = 1,
        TOP_RIGHT = 2,
        BOTTOM_LEFT = 3,
        BOTTOM_RIGHT = 4
    };

    /** Which copy of the world a quad tree root covers: the main one or a neighbour. */
    enum QuadTreeRootType {
        LEFT = 0,
        CENTER = 1,
        RIGHT = 2
    };

}

#endif
