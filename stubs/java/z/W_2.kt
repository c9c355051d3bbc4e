// Stands for androidx.camera.core.impl.DeferrableSurface.
package z

typealias W_2 = androidx.camera.core.impl.DeferrableSurface
