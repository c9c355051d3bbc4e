// Stands for androidx.compose.ui.text.input.SetComposingRegionCommand.
package A1

typealias z_2 = androidx.compose.ui.text.input.SetComposingRegionCommand
