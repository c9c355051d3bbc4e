// Stands for an R8-merged group of Function3 lambdas: kind 2 places an AnimatedContent child at its target z-index, kind 6 pads by window insets (composed factory).
package B3

import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class u_2(val kind: Int, val value: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        2 -> {
            val placeable = (second as Measurable).measure(third as Constraints)
            (first as MeasureScope).layout(placeable.width, placeable.height) {
                placeable.place(0, 0, (value as ContentTransform).targetContentZIndex)
            }
        }
        else -> Modifier.windowInsetsPadding(value as WindowInsets)
    }
}
