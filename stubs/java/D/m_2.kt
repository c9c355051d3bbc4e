// Stands for CameraX's Futures.CallbackListener (kind 0): hands the done future's value or failure to the callback.
package D

import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

class m_2(@JvmField val a: ListenableFuture<*>, @JvmField val kind: Int, @JvmField val b: FutureCallback<Any?>) : Runnable {
    override fun run() {
        val value = try {
            Futures.getDone(a)
        } catch (e: ExecutionException) {
            b.onFailure(e.cause ?: e)
            return
        } catch (e: RuntimeException) {
            b.onFailure(e)
            return
        } catch (e: Error) {
            b.onFailure(e)
            return
        }
        b.onSuccess(value)
    }
}
