// Stands for material3 MenuKt: a is DropdownMenuContent (internal there), b and c the menu paddings.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import K0.asContent
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuContent
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin

object A0_2 {
    /** DropdownMenuItem's horizontal padding and the menu's vertical padding, in dp. */
    val b = 12f
    val c = androidx.compose.material3.DropdownMenuVerticalPadding.value

    /**
     * Unlike DropdownMenuContent, which takes shape, colour, elevations and border as arguments, a
     * always passes MenuDefaults' values and no border.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun a(
        expandedState: MutableTransitionState<Boolean>,
        transformOriginState: MutableState<Any?>,
        scrollState: ScrollState,
        modifier: Modifier,
        content: ComposableLambda,
    ) = DropdownMenuContent(
        modifier, expandedState, transformOriginState as MutableState<TransformOrigin>, scrollState,
        MenuDefaults.shape, MenuDefaults.containerColor, MenuDefaults.TonalElevation, MenuDefaults.ShadowElevation,
        null, content.asContent<@Composable ColumnScope.() -> Unit>()
    )
}
