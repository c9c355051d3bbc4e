// Stands for androidx.camera.core.CameraX (its executor and init steps private there): d its camera executor.
package x

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

abstract class t_2(@JvmField val d: Executor) {
    abstract val initializeFuture: ListenableFuture<Void>

    abstract fun initAndRetryRecursively(executor: Executor, startMs: Long, attemptCount: Int, context: Context?, completer: L1.i_2?)
}
