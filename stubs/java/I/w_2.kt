// Stands for an R8-merged androidx.core.util.Consumer; kind 3 is a completer's set, as TextureViewImpl hands it to provideSurface.
package I

import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer

class w_2(@JvmField val kind: Int, @JvmField val a: Any?) : Consumer<SurfaceRequest.Result> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: SurfaceRequest.Result) {
        if (kind == 3) {
            (a as CallbackToFutureAdapter.Completer<Any?>).set(value)
        }
    }
}
