// Stands for androidx.core.provider.FontRequestWorker.TypefaceResult (package-private there): a typeface, or a failure code in b.
package U1

import android.graphics.Typeface

class d_2(@JvmField val a: Typeface?, @JvmField val b: Int) {
    constructor(result: Int) : this(null, result)
}
