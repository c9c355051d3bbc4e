// Stands for androidx.compose.ui.text.input.DeleteSurroundingTextCommand.
package A1

typealias g_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
