/*
 * Checks that pressing the capture button again while a timed countdown runs starts no second
 * capture. The view model comes from FeatureProviders with id 5 and gets its timer through action
 * 11. A CaptureButtonAction is built over a camera permission that is always granted.
 * Robolectric's main looper is then advanced by hand, so the countdown's delays pass in test time
 * rather than real time.
 */
package app.home

import android.os.Looper.getMainLooper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.FeatureModule
import app.di.FeatureProviders
import com.fenlatec.FenlaTecApp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home view model that FeatureProviders builds (id 5). */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val component: AppComponent get() = ApplicationProvider.getApplicationContext<FenlaTecApp>().component

    /**
     * Each call builds a new view model from the app's component with a fresh SavedStateHandle, so
     * no state carries over between calls.
     */
    private fun homeViewModel() = FeatureProviders(component, FeatureModule(component, SavedStateHandle()), 5).get() as HomeViewModel

    @OptIn(ExperimentalPermissionsApi::class)
    @Test
    fun aSecondPressDuringTheCountdownTakesNoSecondPicture() {
        val viewModel = homeViewModel()
        ViewModelActionLambda(viewModel, 11).invoke() // timer: 3 s
        val granted = object : PermissionState {
            override val permission = "android.permission.CAMERA"
            override val status = PermissionStatus.Granted
            // A request would mean the action took the permission for missing, so the test fails
            // at once.
            override fun launchPermissionRequest() = error("already granted")
        }
        // Seeded with the view model's state as it is at this point.
        val ui = androidx.compose.runtime.mutableStateOf(viewModel.uiState.value)
        val press = CaptureButtonAction(
            granted, CoroutineScope(Dispatchers.Main), viewModel, ui, kotlin.jvm.internal.Ref.ObjectRef(),
            androidx.compose.runtime.mutableStateOf(false), androidx.compose.runtime.mutableStateOf(0),
        )
        val looper = shadowOf(getMainLooper())

        press()
        looper.idleFor(Duration.ofSeconds(1))
        press()
        looper.idleFor(Duration.ofMillis(2500))
        // Across the two idles 3.5 s have passed, so the first press's 3 s countdown is over and
        // its capture has begun.
        assertTrue(viewModel.uiState.value.isCapturing)
        ViewModelActionLambda(viewModel, 5).invoke() // the camera took the picture
        // The idles now add up to 4.5 s. A countdown restarted by the second press at 1 s would
        // have ended at 4 s and begun another capture, which the checks below would catch.
        looper.idleFor(Duration.ofSeconds(1))

        assertFalse(viewModel.uiState.value.isCapturing)
        assertFalse(viewModel.uiState.value.isCountingDown)
    }
}
