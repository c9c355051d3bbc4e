// Stands for androidx.camera.core.processing.util.GLUtils.InputFormat.
package K

typealias g_2 = androidx.camera.core.processing.util.GLUtils.InputFormat
