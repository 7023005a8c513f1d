// STAND-IN: no GL context, so no GL extensions and no GL errors.
#ifndef _RENVINOR_GLUTILS_H_
#define _RENVINOR_GLUTILS_H_

#include <string>

namespace renvinor {

    /**
     * STAND-IN: no GL context exists here (the renderer draws nothing), so there are no GL
     * extensions and no GL errors: hasGLExtension and the texture capability queries answer
     * false, loadExtensions and checkGLError do nothing.
     */
    class GLUtils {
    public:
        /** The most vertices one buffer holds (16-bit indices). */
        static const unsigned int MAX_VERTEXBUFFER_SIZE;

        virtual ~GLUtils();

        static void checkGLError(const std::string& operation);
        static bool hasGLExtension(const std::string& extension);
        static void loadExtensions();
        static bool isTextureFilterAnisotropic();
        static bool isTextureNPOTRepeat();
        static bool isTextureNPOTMipmaps();

    private:
        GLUtils();
    };

}

#endif
