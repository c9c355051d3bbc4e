/*
 * Supplies composable content for the home top bar. Case 1 emits a TopAppBar titled with the app
 * name, and its navigation icon is another instance of this class with case 0. Case 0 emits back
 * handling and a back icon only while the screen state is ImageCaptured. Both cases emit when the
 * changed value masked with 11 differs from 2 or the composer is not skipping; otherwise they skip
 * to the group end. Back presses and icon clicks go to view-model actions 3 and 4 through
 * ViewModelActionLambda.
 */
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
    /**
     * composer must be a Composer and changed a Number; any other type makes the casts throw
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        when (caseIndex) {
            0 -> {
                composer as Composer
                if ((changed as Number).toInt() and 11 != 2 || !composer.skipping) {
                    // In every other screen state nothing is emitted here, so no back handler is
                    // registered and the bar shows no navigation icon.
                    if (uiState.value.screenState is CaptureState.ImageCaptured) {
                        // Actions 3 and 4 both call resetCamera, so the system back gesture and
                        // the icon have the same effect.
                        composer.content { BackHandler(onBack = ViewModelActionLambda(viewModel, 3)) }
                        composer.content { IconButton(ViewModelActionLambda(viewModel, 4), content = ToolbarIconContent.backIcon) }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                composer as Composer
                if ((changed as Number).toInt() and 11 != 2 || !composer.skipping) {
                    // The wrapped instance shares this uiState and view model, so the icon appears
                    // and disappears as the screen state changes.
                    val navigationIcon = composableLambda(composer, 1723347786, true, HomeScreenContent(uiState, viewModel, 0))
                    composer.content { TopAppBar({ Text(stringResource(R.string.app_name)) }, navigationIcon = navigationIcon.asContent(), actions = ButtonLabelContent.topAppBar) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
