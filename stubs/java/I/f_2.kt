// Stands for the resolver of DefaultSurfaceProcessor.snapshot: queues the snapshot with its completer.
package I

import androidx.concurrent.futures.CallbackToFutureAdapter

class f_2(@JvmField val a: k_2?, @JvmField val b: Int, @JvmField val c: Int) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        a!!.snapshot(b, c, completer)
        return "DefaultSurfaceProcessor#snapshot"
    }
}
