package B3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import c.x

/** The PDF task screen's state: the PDF analysis view model (its result is the analysis text). */
typealias TaskState = app.chat.list.DocumentViewModel

/** The video task screen's state: the video analysis view model. */
typealias ProgressTaskState = app.chat.list.RenderViewModel

/** A task screen's start button: opens the system document picker for a PDF ([kind] 0) or a video. */
class StartTaskAction(private val launcher: c.i_2, private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.x(arrayOf(if (kind == 0) "application/pdf" else "video/*"))
}

object TaskScreenSemantics {
    val startButton: SemanticsPropertyReceiver.() -> Unit = { contentDescription = "Seleccionar PDF" }
}

object TaskScreenLabels {
    val startButton: @Composable RowScope.() -> Unit = { Text("Seleccionar PDF") }
    val resultButton: @Composable RowScope.() -> Unit = { Text("Copiar") }
    val extraResultButton: @Composable RowScope.() -> Unit = { Text("Volver") }
}

object ProgressTaskScreenLabels {
    val resultButton: @Composable RowScope.() -> Unit = { Text("Copiar") }
    val extraResultButton: @Composable RowScope.() -> Unit = { Text("Volver") }
}
