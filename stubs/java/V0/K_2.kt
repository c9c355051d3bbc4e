// Stands for compose-ui's BlockGraphicsLayerModifier (internal there): o0 is its layer block.
package V0

import androidx.compose.ui.graphics.GraphicsLayerScope

class K_2(val o0: GraphicsLayerScope.() -> Unit)
