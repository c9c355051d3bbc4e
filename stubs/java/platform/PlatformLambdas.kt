// Stands for compose-ui's dialog lambdas: semanticsBlock marks a dialog's content as a dialog.
package platform

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog

object PlatformLambdas {
    val semanticsBlock: SemanticsPropertyReceiver.() -> Unit = { dialog() }
}
