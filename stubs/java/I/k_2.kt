// Stands for CameraX's DefaultSurfaceProcessor (package-private there): a_3 its OpenGL renderer, snapshot(...) queues a JPEG snapshot.
package I

import java.util.concurrent.atomic.AtomicBoolean

abstract class k_2(@JvmField val a_3: Renderer) {
    abstract fun snapshot(jpegQuality: Int, rotationDegrees: Int, completer: L1.i_2)

    /** CameraX's OpenGlRenderer: O initialized, Q its GL thread, Y the current input format, N the current surface, w(surface) makes it current. */
    abstract class Renderer {
        @JvmField
        val O = AtomicBoolean(false)

        @JvmField
        var Q: Thread? = null

        @JvmField
        var Y: K.g_2? = null

        @JvmField
        var N: Any? = null

        abstract fun w(surface: Any?)
    }
}
