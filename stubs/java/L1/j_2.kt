// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver; A(completer) is attachCompleter.
package L1

import androidx.concurrent.futures.CallbackToFutureAdapter

interface j_2 : CallbackToFutureAdapter.Resolver<Any?> {
    fun A(p1: i_2?): Any?

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = A(completer)
}
