// Stands for androidx.compose.runtime.Latch's state (internal there): b its lock, c the continuations waiting for it to open.
package C0

class T_2 {
    val b = Any()
    val c = ArrayList<Any?>()
}
