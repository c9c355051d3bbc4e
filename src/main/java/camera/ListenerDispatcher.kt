/*
 * Delivers one result per call, choosing by kind: a set Consumer, a u0.s_2 handler, or every
 * Consumer queued under a String key.
 */
package camera

import U1.d_2
import W1.a_2
import androidx.core.util.Consumer
import java.util.Objects

/**
 * Forwards a result to a set listener, to a callback, or to all listeners pending under a key.
 */
class ListenerDispatcher : a_2 {
    @JvmField
    val mKind: Int

    @JvmField
    var mListener: Any? = null

    constructor() {
        mKind = 0
    }

    constructor(kind: Int, listener: Any?) {
        mKind = kind
        mListener = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(result: Any?) {
        when (mKind) {
            0 -> {
                // A null listener throws NullPointerException carrying this message.
                Objects.requireNonNull(mListener as Consumer<*>?, "Listener is not set.")
                (mListener as Consumer<Any?>).accept(result)
            }

            1 -> {
                val state =
                    if (result != null) result as d_2 else d_2(-3)
                val pip = mListener as u0.s_2
                pip.D(state)
            }

            else -> {
                val typefaceResult = result as d_2?
                val lock = U1.e_2.c
                val callbacks: ArrayList<*>
                // The list is removed under the lock and the callbacks run after the lock is
                // released; a missing key returns at once, so a second result for the same key
                // delivers nothing.
                synchronized(lock) {
                    val pending = U1.e_2.d
                    callbacks = pending.get(mListener as String?) as ArrayList<*>? ?: return
                    pending.remove(mListener as String?)
                }
                for (i in 0 until callbacks.size) {
                    (callbacks[i] as Consumer<Any?>).accept(typefaceResult)
                }
            }
        }
    }
}
