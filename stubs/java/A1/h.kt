// Stands for androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand.
package A1

typealias h = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
