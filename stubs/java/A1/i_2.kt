// Stands for androidx.compose.ui.text.input.EditCommand.
package A1

typealias i_2 = androidx.compose.ui.text.input.EditCommand
