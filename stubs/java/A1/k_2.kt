// Stands for androidx.compose.ui.text.input.FinishComposingTextCommand.
package A1

typealias k_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
