// Stands for androidx.core.provider.CallbackWithHandler (package-private there; D(result) hands a font result to the callback on its handler) and, built with a kind, CameraX's FutureCallback that completes a completer with a value; built with a review service (a3.f_2), Play Core's ReviewManager, M its service, a(activity, reviewInfo)
// its launchReviewFlow, which has no store to show a review in and completes at once.
package u0

import android.app.Activity
import android.os.Handler
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.provider.FontsContractCompat

class s_2 : FutureCallback<Any?> {
    private val kind: Int
    private val first: Any?
    private val second: Any?

    constructor(callback: FontsContractCompat.FontRequestCallback, handler: Handler) {
        kind = -1
        first = callback
        second = handler
    }

    constructor(kind: Int, completer: Any?, value: Any?, flag: Boolean) {
        this.kind = kind
        first = completer
        second = value
    }

    constructor(service: a3.f_2) {
        kind = -2
        first = service
        second = null
    }

    val M: Any? get() = first

    fun a(activity: Activity, reviewInfo: Any?): X1.h {
        val task = X1.h()
        synchronized(task.b) {
            task.n()
            task.a = true
        }
        task.c.t(task)
        return task
    }

    fun D(result: U1.d_2) {
        val callback = first as FontsContractCompat.FontRequestCallback
        val typeface = result.a
        if (result.b == 0 && typeface != null) {
            (second as Handler).post { callback.onTypefaceRetrieved(typeface) }
        } else {
            (second as Handler).post { callback.onTypefaceRequestFailed(result.b) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (first as CallbackToFutureAdapter.Completer<Any?>).set(second)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(t: Throwable) {
        (first as CallbackToFutureAdapter.Completer<Any?>).setException(t)
    }
}
