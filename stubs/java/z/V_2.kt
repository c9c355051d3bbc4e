// Stands for androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException.
package z

typealias V_2 = androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
