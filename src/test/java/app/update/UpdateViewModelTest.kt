/*
 * Checks the update view model against the GitHubReleasesStandIn server, which is started before
 * each test and stopped after it. A manual check against a path the server does not serve ends in
 * an error that carries the HTTP response and no outcome, and the error can then be dismissed. The
 * view model is built on a fresh AppComponent after a system property points the GitHub client at
 * the server, so the property must be set before the component is made.
 */
package app.update

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.awaitMain
import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent
import app.di.FeatureModule
import app.di.FeatureProviders
import app.module.AppModule
import app.settings.ViewModelAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GitHubReleasesStandIn

@RunWith(RobolectricTestRunner::class)
class UpdateViewModelTest {
    private val github = GitHubReleasesStandIn()

    @Before
    fun startStandIn() = github.start()

    @After
    fun stopStandIn() = github.stop()

    /** FeatureProviders' id 14, with the GitHub client pointed at [githubUrl]. */
    private fun updateViewModel(githubUrl: String): UpdateViewModel {
        System.setProperty("fenlatec.github.url", githubUrl)
        val component = AppComponent(AppModule(ApplicationProvider.getApplicationContext<Application>()))
        return FeatureProviders(component, FeatureModule(component, SavedStateHandle()), 14).get() as UpdateViewModel
    }

    /** A manual check (the error dialog's retry), once the check on start is over. */
    private fun UpdateViewModel.check(): UpdateUiState {
        // The first wait lets the check on start finish, so the state returned belongs to the
        // manual check alone.
        awaitMain { !uiState.value.isChecking }
        ViewModelAction(this, 0).invoke()
        awaitMain { !uiState.value.isChecking }
        return uiState.value
    }

    @Test
    fun aFailedCheckIsAnErrorWithTheResponseAndNoOutcome() {
        // Under the missing/ prefix the server answers every request with a 404.
        val viewModel = updateViewModel("${github.baseUrl}missing/")
        val state = viewModel.check()

        assertEquals(null, state.lastCheckResult)
        val details = state.error!!.details
        // The details hold the status line, the URL and the body, one per line.
        assertTrue(details, details.startsWith("HTTP 404 Client Error\nURL: ${github.baseUrl}missing/repos/"))
        assertTrue(details, details.endsWith("\nBody: {\"message\":\"Not Found\",\"documentation_url\":\"https://docs.github.com/rest\",\"status\":\"404\"}"))

        // Action 1 clears the error, as the assertion below shows.
        ViewModelAction(viewModel, 1).invoke()
        assertEquals(null, viewModel.uiState.value.error)
    }
}
