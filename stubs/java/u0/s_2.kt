// Stands for androidx.core.provider.CallbackWithHandler (package-private there): D(result) hands a font result to the callback on its handler.
package u0

import android.os.Handler
import androidx.core.provider.FontsContractCompat

class s_2(private val callback: FontsContractCompat.FontRequestCallback, private val handler: Handler) {
    fun D(result: U1.d_2) {
        val typeface = result.a
        if (result.b == 0 && typeface != null) {
            handler.post { callback.onTypefaceRetrieved(typeface) }
        } else {
            handler.post { callback.onTypefaceRequestFailed(result.b) }
        }
    }
}
