// Stands for androidx.compose.material3.TopAppBarColors: c, d, e the navigation icon, title and action icon content colors.
@file:OptIn(ExperimentalMaterial3Api::class)

package A0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors

typealias Y2_2 = TopAppBarColors

val Y2_2.c get() = navigationIconContentColor
val Y2_2.d get() = titleContentColor
val Y2_2.e get() = actionIconContentColor
