// Stands for androidx.activity.compose.ManagedActivityResultLauncher; x is launch.
package c

import androidx.activity.compose.ManagedActivityResultLauncher

typealias i_2 = ManagedActivityResultLauncher<Any?, Any?>

fun i_2.x(input: Any?) = launch(input)
