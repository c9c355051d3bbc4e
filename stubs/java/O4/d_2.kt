// Stands for kotlinx-coroutines-android's HandlerContext (internal there): N is the handler it dispatches to.
package O4

import android.os.Handler

class d_2(val N: Handler)
