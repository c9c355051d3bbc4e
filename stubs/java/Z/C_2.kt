// Stands for camera-view's TextureViewImpl (package-private there): k its next-frame completer.
package Z

import java.util.concurrent.atomic.AtomicReference

class C_2 {
    @JvmField
    val k = AtomicReference<L1.i_2?>()
}
