package app.home

import C0.N
import C0.p_2
import C0.z
import K0.asContent
import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import app.R
import androidx.compose.runtime.State as d0_2
import app.capture.CaptureState as ScreenState
import app.compose.content

/**
 * Composable home screen content.
 * Case 0: back handling and button shown while an image is captured.
 * Case 1: bar hosting the case 0 content.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
                        p0.content { BackHandler(onBack = ViewModelActionLambda(viewModel, 3)) }
                        p0.content { IconButton(ViewModelActionLambda(viewModel, 4), content = ToolbarIconContent.galleryIcon) }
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
                    val navigationIcon = K0.b_2.c(1723347786, p0, HomeScreenContent(uiState, viewModel, 0))
                    p0.content { TopAppBar({ Text(stringResource(R.string.app_name)) }, navigationIcon = navigationIcon.asContent(), actions = ButtonLabelContent.topAppBar) }
                } else {
                    p0.N()
                }
            }
        }
    }
}
