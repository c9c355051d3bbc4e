package app.home

import A0.c0_2
import C0.d0_2
import C0.p_2

/**
 * Composable home screen content.
 * Case 0: back handling and button shown while an image is captured.
 * Case 1: bar hosting the case 0 content.
 */
class HomeScreenContent(
    private val uiState: d0_2<HomeUiState>,
    private val viewModel: HomeViewModel,
    private val caseIndex: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        when (caseIndex) {
            0 -> {
                p0 as p_2
                if ((p1 as Number).toInt() and 11 != 2 || !p0.z()) {
                    // The back handler and button are composed only while an image is captured; in
                    // any other state nothing is emitted.
                    if (uiState.value.screenState is ScreenState.ImageCaptured) {
                        // Back handling and the button both reset the camera, through actions 3
                        // and 4.
                        C.j_2.a(false, ViewModelActionLambda(viewModel, 3), p0, 0)
                        c0_2.f(ViewModelActionLambda(viewModel, 4), null, false, null, null, ComposeDefaults.fabColor, p0, 196608, 30)
                    }
                } else {
                    p0.N()
                }
            }
            else -> {
                p0 as p_2
                if ((p1 as Number).toInt() and 11 != 2 || !p0.z()) {
                    // Hosts case 0 as the bar's content, so the captured-image controls appear
                    // inside this bar.
                    A0.D_2.b(ComposeDefaults.icon, null, K0.b_2.c(1723347786, p0, HomeScreenContent(uiState, viewModel, 0)), ComposeDefaults.colors, null, null, p0, 3462, 114)
                } else {
                    p0.N()
                }
            }
        }
    }
}
