// Stands for androidx.activity's ComponentActivity.
package b

typealias l_2 = androidx.activity.ComponentActivity
