// Stand-in for the PDF renderer behind android.graphics.pdf.PdfRenderer (its PdfProcessor, native on a
// device, absent under Robolectric): a Robolectric shadow, registered in robolectric.properties. It
// reads the document's pages and their sizes (MediaBox, in points) from the file; a renderer is not
// rebuilt, so a rendered page is left as the app prepared its bitmap.
package standin

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class PdfRendererStandIn {
    private var pageSizes = emptyList<Pair<Int, Int>>()

    @Implementation
    protected fun __constructor__() {}

    @Implementation
    protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        val box = Regex("""/MediaBox\s*\[\s*(-?[\d.]+)\s+(-?[\d.]+)\s+(-?[\d.]+)\s+(-?[\d.]+)\s*]""")
        fun size(dictionary: String) = box.find(dictionary)?.destructured?.let { (x1, y1, x2, y2) ->
            (x2.toFloat() - x1.toFloat()).toInt() to (y2.toFloat() - y1.toFloat()).toInt()
        }
        // A page without its own MediaBox inherits the one of its page tree (612 x 792, Letter, if none).
        val inherited = size(text) ?: (612 to 792)
        // Page objects are found in the raw bytes, so unlike the real renderer, this misses pages
        // kept in compressed object streams, and the inherited size comes from the file's first
        // MediaBox rather than the page's parent.
        pageSizes = Regex("""obj(.*?)endobj""", RegexOption.DOT_MATCHES_ALL).findAll(text)
            .map { it.groupValues[1] }
            .filter { Regex("""/Type\s*/Page(?![a-zA-Z])""").containsMatchIn(it) }
            .map { size(it) ?: inherited }
            .toList()
    }

    @Implementation
    protected fun getNumPages() = pageSizes.size

    @Implementation
    protected fun getPageWidth(page: Int) = pageSizes[page].first

    @Implementation
    protected fun getPageHeight(page: Int) = pageSizes[page].second

    @Implementation
    protected fun retainPage(page: Int) {}

    @Implementation
    protected fun releasePage(page: Int) {}

    @Implementation
    protected fun renderPage(page: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) {}

    @Implementation
    protected fun ensurePdfDestroyed() {}
}
