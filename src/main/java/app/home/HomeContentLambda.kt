package app.home

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import app.compose.content

/**
 * Composable slot content; each case renders a button bound to a view-model action.
 */
class HomeContentLambda(
    private val viewModel: HomeViewModel,
    private val caseIndex: Int
) : (Any?, Any?) -> Unit {
    /**
     * Case 0 renders a button bound to action 2, and any other index renders one bound to action
     * 14; p0 must be a Composer and p1 a Number, or the casts throw.
     */
    override fun invoke(p0: Any?, p1: Any?) {
        when (caseIndex) {
            0 -> {
                p0 as Composer
                if ((p1 as Number).toInt() and 11 != 2 || !p0.skipping) {
                    p0.content { OutlinedButton(ViewModelActionLambda(viewModel, 2), content = ButtonLabelContent.actionButton) }
                } else {
                    p0.skipToGroupEnd()
                }
            }
            else -> {
                p0 as Composer
                if ((p1 as Number).toInt() and 11 != 2 || !p0.skipping) {
                    p0.content { Button(ViewModelActionLambda(viewModel, 14), content = ButtonLabelContent.defaultButton) }
                } else {
                    p0.skipToGroupEnd()
                }
            }
        }
    }
}
