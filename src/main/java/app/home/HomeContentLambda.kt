package app.home

import A0.c0_2
import C0.N
import C0.p_2
import C0.z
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
     * 14; p0 must be a p_2 and p1 a Number, or the casts throw.
     */
    override fun invoke(p0: Any?, p1: Any?) {
        when (caseIndex) {
            0 -> {
                p0 as p_2
                if ((p1 as Number).toInt() and 11 != 2 || !p0.z()) {
                    p0.content { c0_2.k(ViewModelActionLambda(viewModel, 2), ButtonLabelContent.actionButton) }
                } else {
                    p0.N()
                }
            }
            else -> {
                p0 as p_2
                if ((p1 as Number).toInt() and 11 != 2 || !p0.z()) {
                    p0.content { c0_2.a(ViewModelActionLambda(viewModel, 14), ButtonLabelContent.defaultButton) }
                } else {
                    p0.N()
                }
            }
        }
    }
}
