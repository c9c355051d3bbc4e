// Stands for androidx.compose.ui.text.input.DeleteAllCommand.
package A1

typealias f_2 = androidx.compose.ui.text.input.DeleteAllCommand
