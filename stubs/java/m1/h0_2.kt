// Stands for compose-ui's CompositionLocals facade: f is LocalDensity, a ProvideCommonCompositionLocals (internal there) for an Owner.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package m1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler

object h0_2 {
    val f = LocalDensity

    @Composable
    fun a(owner: Any, uriHandler: UriHandler, content: ComposableLambda) =
        ProvideCommonCompositionLocals(owner as Owner, uriHandler, content as @Composable () -> Unit)
}
