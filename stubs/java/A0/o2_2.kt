// Stands for androidx.compose.material3.SnackbarData.
package A0

typealias o2_2 = androidx.compose.material3.SnackbarData
