// Stands for androidx.compose.material3.RadioButtonColors.
package A0

typealias r1_2 = androidx.compose.material3.RadioButtonColors
