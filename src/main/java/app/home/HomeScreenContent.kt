package app.home

import K0.asContent
import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.stringResource
import app.R
import androidx.compose.runtime.State
import app.capture.CaptureState
import app.compose.content

/**
 * Composable home screen content.
 * Case 0: back handling and button shown while an image is captured.
 * Case 1: bar hosting the case 0 content.
 */
@OptIn(ExperimentalMaterial3Api::class)
class HomeScreenContent(
    private val uiState: State<HomeUiState>,
    private val viewModel: HomeViewModel,
    private val caseIndex: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        when (caseIndex) {
            0 -> {
                p0 as Composer
                if ((p1 as Number).toInt() and 11 != 2 || !p0.skipping) {
                    // The back handler and button are composed only while an image is captured; in
                    // any other state nothing is emitted.
                    if (uiState.value.screenState is CaptureState.ImageCaptured) {
                        // Back handling and the button both reset the camera, through actions 3
                        // and 4.
                        p0.content { BackHandler(onBack = ViewModelActionLambda(viewModel, 3)) }
                        p0.content { IconButton(ViewModelActionLambda(viewModel, 4), content = ToolbarIconContent.backIcon) }
                    }
                } else {
                    p0.skipToGroupEnd()
                }
            }
            else -> {
                p0 as Composer
                if ((p1 as Number).toInt() and 11 != 2 || !p0.skipping) {
                    // Hosts case 0 as the bar's content, so the captured-image controls appear
                    // inside this bar.
                    val navigationIcon = composableLambda(p0, 1723347786, true, HomeScreenContent(uiState, viewModel, 0))
                    p0.content { TopAppBar({ Text(stringResource(R.string.app_name)) }, navigationIcon = navigationIcon.asContent(), actions = ButtonLabelContent.topAppBar) }
                } else {
                    p0.skipToGroupEnd()
                }
            }
        }
    }
}
