// Stands for coil-compose's requestOf (internal there), with the composer handed explicitly, validateRequest (private there)
// and the LocalImageLoader lookup (the loader provided to the composition, or null).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coil.compose.shim

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.cache
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.ImageLoaderProvidableCompositionLocal
import coil.request.ImageRequest

/** [model] as a request, built once per context and model. */
@OptIn(InternalComposeApi::class)
fun requestOf(model: Any?, composer: Composer): ImageRequest {
    if (model is ImageRequest) return model
    val context = composer.consume(LocalContext)
    return composer.cache(composer.changed(context) or composer.changed(model)) { ImageRequest.Builder(context).data(model).build() }
}

/** Refuses the models a painter cannot load and a request with its own target. */
fun validateRequest(request: ImageRequest) {
    val data = request.data
    require(data !is ImageRequest.Builder && data !is ImageBitmap && data !is ImageVector && data !is Painter) {
        "Unsupported type: ${data::class.java.simpleName}."
    }
    require(request.target == null) { "request.target must be null." }
}

/**
 * Gives null when no loader is provided; LocalImageLoader.current falls back to the context's
 * image loader instead.
 */
@OptIn(InternalComposeApi::class)
fun Composer.consume(local: ImageLoaderProvidableCompositionLocal): ImageLoader? = consume(local.delegate)
