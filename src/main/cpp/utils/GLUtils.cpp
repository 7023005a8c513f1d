// STAND-IN: no GL context, so no extensions and no GL errors (see GLUtils.h).
#include "utils/GLUtils.h"

namespace renvinor {

    const unsigned int GLUtils::MAX_VERTEXBUFFER_SIZE = 65535;

    GLUtils::GLUtils() {
    }

    GLUtils::~GLUtils() {
    }

    void GLUtils::checkGLError(const std::string& operation) {
    }

    bool GLUtils::hasGLExtension(const std::string& extension) {
        return false;
    }

    void GLUtils::loadExtensions() {
    }

    bool GLUtils::isTextureFilterAnisotropic() {
        return false;
    }

    bool GLUtils::isTextureNPOTRepeat() {
        return false;
    }

    bool GLUtils::isTextureNPOTMipmaps() {
        return false;
    }

}
