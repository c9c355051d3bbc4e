package app.home

import A0.c0_2
import C0.p_2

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
                    c0_2.k(ViewModelActionLambda(viewModel, 2), null, false, null, null, null, null, null, null, ComposeDefaults.action, p0, 805306368, 510)
                } else {
                    p0.N()
                }
            }
            else -> {
                p0 as p_2
                if ((p1 as Number).toInt() and 11 != 2 || !p0.z()) {
                    c0_2.a(ViewModelActionLambda(viewModel, 14), null, false, null, null, null, null, null, null, ComposeDefaults.navigation, p0, 805306368, 510)
                } else {
                    p0.N()
                }
            }
        }
    }
}
