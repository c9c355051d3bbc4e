// Stands for androidx.compose.runtime.ControlledComposition; x is recordWriteOf.
package C0

import androidx.compose.runtime.ControlledComposition

typealias v = ControlledComposition

fun v.x(value: Any?) = recordWriteOf(value as Any)
