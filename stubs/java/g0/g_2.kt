// Stands for AnimatedContentTransitionScopeImpl.ChildData (internal there): parent data telling whether a child shows the target state (a).
package g0

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

class g_2(isTarget: Boolean) : ParentDataModifier {
    val a = mutableStateOf(isTarget)

    override fun Density.modifyParentData(parentData: Any?) = this@g_2
}
