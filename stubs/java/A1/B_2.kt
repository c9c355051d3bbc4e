// Stands for androidx.compose.ui.text.input.SetSelectionCommand.
package A1

typealias B_2 = androidx.compose.ui.text.input.SetSelectionCommand
