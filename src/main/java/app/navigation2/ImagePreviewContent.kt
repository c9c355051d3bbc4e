/*
 * Provides two composable bodies, chosen by switchId, with the Compose signature of scope, item,
 * composer and changed flags. Branch 0 shows the image preview screen for a back-stack entry,
 * passing the NavController and Uri taken from arg1 and arg2. The other branch renders one
 * lazy-list item: a Box node built directly on the composer, holding a remembered Coil
 * AsyncImagePainter thumbnail for the Uri at the given index of arg1, plus a small remove button.
 * That button forwards the Uri to the ViewModelCallback in arg2 through ActionCallback. Every
 * group and node it starts is ended in reverse order before the branch returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.navigation2

import android.content.Context
import android.net.Uri
import android.os.Trace
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalShapes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.home.ToolbarIconContent
import app.compose.content
import app.home.ViewModelCallback
import app.preview.ImagePreviewScreen
import coil.Coil
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.LocalImageLoader
import coil.compose.shim.consume
import coil.compose.shim.requestOf
import coil.compose.shim.validateRequest

class ImagePreviewContent(
    private val arg1: Any?,
    private val switchId: Int,
    private val arg2: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(
        scope: Any?,
        item: Any?,
        composer: Any?,
        changed: Any?
    ): Unit {
        when (switchId) {
            0 -> {
                val backStackEntry = item as NavBackStackEntry
                // A missing or non-numeric captureId becomes null: "42" gives 42L and "abc" gives
                // null.
                val captureId = backStackEntry.arguments?.getString("captureId")?.toLongOrNull()
                (composer as Composer).content {
                    ImagePreviewScreen.show(
                        null,
                        arg1 as NavController,
                        arg2 as Uri?,
                        captureId
                    )
                }
            }

            // One thumbnail of the selected images, with a button on its top end corner
            else -> {
                val itemScope = scope as LazyItemScope
                val index = (item as Number).toInt()
                composer as Composer
                val changedFlags = (changed as Number).toInt()
                // When the caller left the scope bits (mask 6) unset, they are computed here: 4 if
                // the scope changed, 2 if it is the same.
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // The index bits (mask 0x30) are filled the same way: 32 if the index changed, 16
                // if not.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skips only when bits 0x80, 0x10 and 0x02 are set and 0x01 is clear. For example,
                // dirty 2|16|128 = 146 skips while composer.skipping is true.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // arg1 must be a list of Uri, and index must be within it or the lookup
                    // throws.
                    val uri = (arg1 as List<*>)[index] as Uri
                    // Each group key started here must be closed in nesting order. The matching
                    // endReplaceGroup is the last call of this branch.
                    composer.startReplaceGroup(1681011608)
                    val modifier = Modifier
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // The layout node is created when first inserted and reused on later passes.
                    // Updater.set reapplies a property only when inserting or when its value
                    // differs.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The remembered slot holds the last key hash, so the hash is reapplied to the
                    // node only on insertion or when it changes.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val boxScope = BoxScopeInstance
                    composer.startReplaceableGroup(236159766)
                    val transform = AsyncImagePainter.DefaultTransform
                    val contentScale = ContentScale.Fit
                    // Without a LocalImageLoader, Coil's shared loader for the current context is
                    // used.
                    var imageLoader = composer.consume(LocalImageLoader) as ImageLoader?
                    if (imageLoader == null) {
                        val context = composer.consume(LocalContext) as Context
                        imageLoader = Coil.imageLoader(context)
                    }
                    composer.startReplaceableGroup(1645646697)
                    composer.startReplaceableGroup(952940650)
                    // The trace section is closed in finally, so a throw while building or
                    // validating the request does not leave it open.
                    Trace.beginSection("rememberAsyncImagePainter")
                    val painter: AsyncImagePainter
                    try {
                        val request = requestOf(uri, composer)
                        validateRequest(request)
                        composer.startReplaceableGroup(1094691773)
                        // The painter is created once per slot and reused across recompositions.
                        // Its properties are reassigned on every pass, so a new Uri or loader
                        // takes effect on the existing instance.
                        var remembered = composer.rememberedValue()
                        if (remembered === Composer.Empty) {
                            remembered = AsyncImagePainter(request, imageLoader)
                            composer.updateRememberedValue(remembered)
                        }
                        painter = remembered as AsyncImagePainter
                        composer.endReplaceableGroup()
                        painter.transform = transform
                        painter.onState = null
                        painter.contentScale = contentScale
                        painter.filterQuality = FilterQuality.Low
                        painter.isPreview = composer.consume(LocalInspectionMode) as Boolean
                        painter.imageLoader = imageLoader
                        painter.request = request
                        painter.onRemembered()
                        composer.endReplaceableGroup()
                    } finally {
                        Trace.endSection()
                    }
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The theme's small shape clips the thumbnail.
                    val shape = composer.consume(LocalShapes).small
                    composer.content {
                        // The thumbnail is 64dp and drawn with Crop. This draw scale is separate
                        // from the Fit value set on the painter above.
                        Image(
                            painter,
                            "Selected image preview",
                            modifier.size(64.dp).clip(shape),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // Switch 4 of ActionCallback passes this item's Uri to the ViewModelCallback
                    // taken from arg2.
                    val remove = ActionCallback(arg2 as ViewModelCallback, 4, uri)
                    composer.content {
                        // The button sits at the box's top end. It is 24dp, and because padding
                        // precedes background, the half-transparent black circle fills only the
                        // inner 20dp.
                        IconButton(
                            { remove() },
                            with(boxScope) { Modifier.align(Alignment.TopEnd) }
                                .size(24.dp)
                                .padding(2.dp)
                                .background(Color.Black.copy(alpha = 0.5f), CircleShape),
                            content = ToolbarIconContent.removeImageIcon,
                        )
                    }
                    // endNode closes the node from startReusableNode, and endReplaceGroup closes
                    // group 1681011608.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
