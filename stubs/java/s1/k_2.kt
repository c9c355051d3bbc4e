// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package s1

typealias k_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
