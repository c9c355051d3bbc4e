// Stands for compose-ui's SimpleGraphicsLayerModifier (internal there): Y is its layer block.
package V0

import androidx.compose.ui.graphics.GraphicsLayerScope

class m_2(val Y: GraphicsLayerScope.() -> Unit)
