// Stands for foundation's AndroidCursorHandle: a is CursorHandle (internal there); the size is a packed DpSize.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import androidx.compose.foundation.text.CursorHandle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

object d_2 {
    @Composable
    fun a(offsetProvider: w0.j_2, modifier: Modifier, minTouchTargetSize: Long) = CursorHandle(
        OffsetProvider { offsetProvider.provide() }, modifier,
        DpSize(Dp(Float.fromBits((minTouchTargetSize shr 32).toInt())), Dp(Float.fromBits(minTouchTargetSize.toInt()))),
    )
}
