// Stands for DataStoreImpl's write actor onUndeliveredElement: an update left in the queue fails its caller.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g2

import androidx.datastore.core.Message
import java.util.concurrent.CancellationException

object K_2 {
    @JvmField
    val L: (Any?, Throwable?) -> Unit = { msg, ex ->
        (msg as Message.Update<*>).ack.completeExceptionally(
            ex ?: CancellationException("DataStore scope was cancelled before updateData could complete")
        )
    }
}
