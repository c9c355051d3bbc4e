package app

import androidx.test.core.app.ActivityScenario
import com.fenlatec.MainActivity
import org.junit.rules.ExternalResource
import standin.GeminiStandIn
import standin.GitHubReleasesStandIn

/**
 * The app as its user starts it: the Gemini and GitHub stand-ins running and the app pointed at them, then FenlaTecApp
 * and the main activity. Unless [offerUpdate], GitHub serves no release newer than the app, so no offer covers the screen.
 */
class LaunchedApp(private val offerUpdate: Boolean = false) : ExternalResource() {
    val gemini = GeminiStandIn()
    val github = GitHubReleasesStandIn()
    lateinit var scenario: ActivityScenario<MainActivity>

    override fun before() {
        gemini.start()
        github.start()
        if (!offerUpdate) github.releases.removeAll { it.asJsonObject["tag_name"].asString != "v3.2.4" }
        System.setProperty("fenlatec.gemini.url", gemini.baseUrl)
        System.setProperty("fenlatec.github.url", github.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    override fun after() {
        scenario.close()
        github.stop()
        gemini.stop()
    }
}
