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
     * 14; composer must be a Composer and changed a Number, or the casts throw.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        when (caseIndex) {
            0 -> {
                composer as Composer
                if ((changed as Number).toInt() and 11 != 2 || !composer.skipping) {
                    composer.content { OutlinedButton(ViewModelActionLambda(viewModel, 2), content = ButtonLabelContent.actionButton) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                composer as Composer
                if ((changed as Number).toInt() and 11 != 2 || !composer.skipping) {
                    composer.content { Button(ViewModelActionLambda(viewModel, 14), content = ButtonLabelContent.defaultButton) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
