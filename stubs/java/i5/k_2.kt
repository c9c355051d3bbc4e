// Stands for androidx.camera.core.FocusMeteringAction.
package i5

typealias k_2 = androidx.camera.core.FocusMeteringAction
