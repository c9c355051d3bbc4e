// Stands for androidx.activity's OnBackPressedDispatcher.
package b

typealias v = androidx.activity.OnBackPressedDispatcher
