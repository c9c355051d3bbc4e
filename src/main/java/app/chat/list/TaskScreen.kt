/*
 * Pieces shared by the task screens. They are a start action that launches the document picker
 * with a MIME filter, and fixed Spanish labels and semantics. The labels are RowScope lambdas, so
 * they fit Button content slots as they are.
 */
package app.chat.list

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** A task screen's start button: opens the system document picker for a PDF ([kind] 0) or a video. */
class StartTaskAction(private val launcher: ManagedActivityResultLauncher<Any?, Any?>, private val kind: Int) : () -> Unit {
    /**
     * OpenDocument takes an array of MIME types, and the launcher's Any? input accepts it. kind 0
     * filters to PDFs, and any other kind to every video type.
     */
    override fun invoke() = launcher.launch(arrayOf(if (kind == 0) "application/pdf" else "video/*"))
}

object TaskScreenSemantics {
    /**
     * Sets the text that screen readers announce for the start button.
     */
    val startButton: SemanticsPropertyReceiver.() -> Unit = { contentDescription = "Seleccionar PDF" }
}

object TaskScreenLabels {
    val startButton: @Composable RowScope.() -> Unit = { Text("Seleccionar PDF") }
    val resultButton: @Composable RowScope.() -> Unit = { Text("Copiar") }
    val extraResultButton: @Composable RowScope.() -> Unit = { Text("Volver") }
}

/**
 * The same result-button labels as TaskScreenLabels, with no start label.
 */
object ProgressTaskScreenLabels {
    val resultButton: @Composable RowScope.() -> Unit = { Text("Copiar") }
    val extraResultButton: @Composable RowScope.() -> Unit = { Text("Volver") }
}
