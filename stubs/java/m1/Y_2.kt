// Stands for androidx.compose.ui.platform.UriHandler.
package m1

typealias Y_2 = androidx.compose.ui.platform.UriHandler
