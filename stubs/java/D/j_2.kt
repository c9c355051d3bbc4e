// Stands for an R8-merged CameraX Runnable; kind 16 is camera-video's fetchData step: the completer gets the input's state.
package D

import androidx.concurrent.futures.CallbackToFutureAdapter

class j_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (kind == 16) {
            (b as CallbackToFutureAdapter.Completer<Any?>).set((a as W.m_2).a)
        }
    }
}
