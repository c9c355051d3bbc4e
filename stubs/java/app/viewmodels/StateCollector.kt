// Stands for an unidentified kotlinx flow collector (FlowOperator type 3): it notes each value as
// the latest, publishes it to the state flow and passes it on.
package app.viewmodels

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class StateCollector(
    private val latest: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
    private val state: MutableStateFlow<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        latest.element = value
        state.value = value
        downstream.emit(value)
    }
}
