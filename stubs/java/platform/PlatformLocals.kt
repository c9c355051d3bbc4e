// Stands for compose-ui's platform CompositionLocals: hostLocal is LocalView.
package platform

import androidx.compose.ui.platform.LocalView

object PlatformLocals {
    val hostLocal = LocalView
}
