// Stands for kotlinx.coroutines.flow.internal.AbortFlowException (internal there), made for its owner collector.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R4

import kotlinx.coroutines.flow.internal.AbortFlowException

fun a_2(owner: Any): Throwable = AbortFlowException(owner)
