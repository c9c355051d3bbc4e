// Stands for Camera2CapturePipeline.ResultListener (private there): c its checker, a its completer, b its future.
package q

import androidx.concurrent.futures.CallbackToFutureAdapter

class S_2(@JvmField val c: A1.M_2) {
    @JvmField
    var a: L1.i_2? = null

    @JvmField
    val b = L1.l_2(CallbackToFutureAdapter.getFuture { completer ->
        a = completer
        "waitFor3AResult"
    })
}
