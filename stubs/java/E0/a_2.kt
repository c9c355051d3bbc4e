// Stands for MutableVector's list view (private there): L its vector, get(index) an item.
package E0

import androidx.compose.runtime.collection.MutableVector

abstract class a_2 {
    abstract val L: MutableVector<*>

    abstract fun get(index: Int): Any?
}
