@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import app.flows.StopCondition
import app.transform.ValueTransformer
import app.viewmodels.StateCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.onStart

/**
 * Collect behavior is chosen by type. Both arguments are cast only when collect runs, so a
 * mismatched pair fails then, not at construction.
 */
class FlowOperator(
    val type: Int,
    val upstream: Any, // source flow; for type 1 the start action
    val downstream: Any? // per-type argument; for type 1 the source flow
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            0 -> (upstream as Flow<Any?>).collect(HomeFlowCollector(collector, 0, downstream as A0.s0_2))
            // runs the start action, then collects the source flow
            1 -> (downstream as Flow<Any?>).onStart(upstream as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            // hands a failure of the source flow to the action
            2 -> (upstream as Flow<Any?>).catch(downstream as suspend FlowCollector<Any?>.(Throwable) -> Unit).collect(collector)
            3 -> {
                // This is created fresh on each collect, so separate collectors never share a last
                // value.
                val latest = Ref.ObjectRef<Any?>()
                (upstream as Flow<Any?>).collect(StateCollector(latest, collector, downstream as MutableStateFlow<Any?>))
            }
            4 -> {
                // The owner check below compares against this exact instance.
                val forwarding = HomeFlowCollector(collector, 2, downstream as StopCondition)
                try {
                    (upstream as SharedFlow<Any?>).collect(forwarding)
                } catch (e: AbortFlowException) {
                    // only an abort raised by this collector ends collection quietly
                    if (e.owner !== forwarding) throw e
                }
            }
            // Types 5 and 6 both take a ValueTransformer and differ only in the mode passed on.
            5 -> (upstream as Flow<Any?>).collect(HomeFlowCollector(collector, 5, downstream as ValueTransformer))
            else -> (upstream as Flow<Any?>).collect(HomeFlowCollector(collector, 6, downstream as ValueTransformer))
        }
    }
}
