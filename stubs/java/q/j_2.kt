// Stands for an R8-merged camera2 Runnable: kind 1 updateSessionConfigAsync's step, 7 removes a result listener, 8 triggers AE precapture; kind 23 (LiveDataObservable's fetch) has no LiveData here and does nothing.
package q

import androidx.concurrent.futures.CallbackToFutureAdapter

class j_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            1 -> (b as CallbackToFutureAdapter.Completer<Any?>).set((a as m_2).updateSessionConfigSynchronous())
            7 -> (a as m_2).removeCaptureResultListener(b as S_2)
            8 -> (a as r0_2).e(b as CallbackToFutureAdapter.Completer<Any?>?)
        }
    }
}
