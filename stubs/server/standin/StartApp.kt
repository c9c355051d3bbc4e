// The app's start command under Robolectric, its host (README: "Start"): runs the Gemini and GitHub stand-ins, points the
// app at them, launches FenlaTecApp and the main activity, renders the first screen to a PNG and prints the texts on it.
// Not a test: surefire runs it only when asked by name (-Dtest=StartApp).
package standin

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.fenlatec.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val gemini = GeminiStandIn().apply { start() }
        val github = GitHubReleasesStandIn().apply { start() }
        System.setProperty("fenlatec.gemini.url", gemini.baseUrl)
        System.setProperty("fenlatec.github.url", github.baseUrl)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            val out = File(System.getProperty("fenlatec.start.png", "target/start.png")).absoluteFile
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(shot))
                out.parentFile.mkdirs()
                out.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("First screen (${out.path}):")
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes()
                .forEach { node -> node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  ${it.text}") } }
        }
        github.stop()
        gemini.stop()
    }
}
