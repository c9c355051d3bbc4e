// Stands for androidx.compose.ui.focus.FocusRequester.
package T0

typealias p_2 = androidx.compose.ui.focus.FocusRequester
