// Stands for a CameraX holder of a ListenableFuture (M), which D.e_2 waits on with a timeout.
package L1

import com.google.common.util.concurrent.ListenableFuture

class l_2(@JvmField val M: ListenableFuture<Any?>)
