// Stands for androidx.compose.runtime.SkippableUpdater.
package C0

typealias F0_2 = androidx.compose.runtime.SkippableUpdater<Any?>
