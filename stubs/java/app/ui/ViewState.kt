// Stands for an unidentified library pair that ImageResultCollector's mode 4 reads: a source
// giving its current value, and a target state.
package app.ui

import androidx.compose.runtime.State

class ViewState(@JvmField val source: Source, @JvmField val target: State<*>) {
    fun interface Source {
        fun current(): Any?
    }
}
