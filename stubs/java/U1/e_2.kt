// Stands for androidx.core.provider.FontRequestWorker's statics (package-private there): c its LOCK, d its PENDING_REPLIES.
package U1

import androidx.collection.SimpleArrayMap

object e_2 {
    @JvmField
    val c = Any()

    @JvmField
    val d = SimpleArrayMap<String?, ArrayList<W1.a_2>>()
}
