// Stands for a bring-into-view request of foundation's ContentInViewNode (internal there): a its current bounds, b the continuation that resumes the caller.
package k0

import kotlin.coroutines.Continuation

class h(@JvmField val a: () -> U0.d_2?, @JvmField val b: Continuation<Unit>)
