// Stands for androidx.navigation.NavController.
package v2

typealias p_2 = androidx.navigation.NavController
