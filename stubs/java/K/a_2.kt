// Stands for DataStore's SimpleActor (internal there): N is its message queue (private there, read reflectively).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K

import androidx.datastore.core.SimpleActor

internal typealias a_2 = SimpleActor<*>

internal val a_2.N: Any?
    get() = javaClass.getDeclaredField("messageQueue").apply { isAccessible = true }.get(this)
