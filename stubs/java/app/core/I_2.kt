// Stands for an unidentified library holder (DispatchFunction1 kind 23): a registry of entries (a) and a flag set once an
// entry is registered (b).
package app.core

import androidx.compose.runtime.MutableState

class I_2(@JvmField val a: Registry, @JvmField val b: MutableState<Boolean>) {
    class Registry {
        val entries = mutableListOf<F_2>()

        fun b(entry: F_2) = entries.add(entry)
    }
}
