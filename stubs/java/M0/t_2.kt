// Stands for androidx.compose.runtime.snapshots.SnapshotStateList.
package M0

typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
