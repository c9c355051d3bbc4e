// SafeCollector is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * Flow whose source depends on [mKind]: 0 a state flow mapped through [MappingCollector],
 * 1 a list emitted item by item, 2 a suspending block run on a safe collector.
 */
class FlowCollectAdapter : Flow<Any?> {
    @JvmField
    val mKind: Int

    @JvmField
    val mSource: Any?

    constructor(kind: Int, source: Any?) {
        mKind = kind
        mSource = source
    }

    constructor(source: suspend FlowCollector<Any?>.() -> Unit) {
        mKind = 2
        mSource = source
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mKind) {
            // Collecting a state flow never completes on its own, so this branch ends only by
            // cancellation or by the collector throwing.
            0 -> {
                (mSource as MutableStateFlow<Any?>).collect(MappingCollector(collector, 0))
            }

            1 -> {
                // Items are emitted in list order and each emit suspends until the collector
                // returns. An empty list completes without emitting.
                val iterator: Iterator<*> = (mSource as kotlin.collections.List<*>).iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            }

            else -> {
                // SafeCollector checks each emit from the block against this collector's context.
                // It releases its intercepted continuation in finally, so that happens even when
                // the block throws.
                val scope = SafeCollector(collector, coroutineContext)
                try {
                    (mSource as suspend FlowCollector<Any?>.() -> Unit).invoke(scope)
                } finally {
                    scope.releaseIntercepted()
                }
            }
        }
    }
}
