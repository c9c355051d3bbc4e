/*
 * A JUnit rule that starts both local servers, points the app at them through system properties,
 * launches MainActivity, and tears everything down afterwards. The properties are set before the
 * launch, so they are already in place when the activity starts.
 */
package app

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenlatec.MainActivity
import org.junit.rules.ExternalResource
import standin.GeminiStandIn
import standin.GitHubReleasesStandIn

/**
 * The app as its user starts it: the Gemini and GitHub stand-ins running and the app pointed at them, then FenlaTecApp
 * and the main activity, started with [intent] (a share, say). Unless [offerUpdate], GitHub serves no release newer than the app, so no offer covers the screen.
 */
class LaunchedApp(
    private val offerUpdate: Boolean = false,
    private val intent: (Context) -> Intent = { Intent(it, MainActivity::class.java) },
) : ExternalResource() {
    val gemini = GeminiStandIn()
    val github = GitHubReleasesStandIn()
    lateinit var scenario: ActivityScenario<MainActivity>

    override fun before() {
        gemini.start()
        github.start()
        // Drops every release whose tag_name is not v3.2.4; with offerUpdate the served list is
        // left whole.
        if (!offerUpdate) github.releases.removeAll { it.asJsonObject["tag_name"].asString != "v3.2.4" }
        System.setProperty("fenlatec.gemini.url", gemini.baseUrl)
        System.setProperty("fenlatec.github.url", github.baseUrl)
        scenario = ActivityScenario.launch(intent(ApplicationProvider.getApplicationContext()))
    }

    override fun after() {
        // Closes the activity first, then stops the servers in the reverse of their start order.
        scenario.close()
        github.stop()
        gemini.stop()
    }
}
