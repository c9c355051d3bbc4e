/*
 * Collects standalone helpers and the Compose chat UI in one Kotlin file facade. The helpers pack
 * a float into a long, scale color alpha, adjust a text range after a deletion, scale images and
 * convert drawables to bitmaps, parse Cache-Control headers, check preconditions and handle
 * single-element coroutine contexts. The chat UI starts from ChatScreen, which receives the
 * message list, the loading flags and every action as callbacks from its caller, and renders each
 * message through ChatBubble; ChatBubble reads the speech engine from LocalTextToSpeech and copies
 * text through copyToClipboard. ChatRoute separately shows one stored document by id from its view
 * model, and helpers chain through each other, as drawableToBitmap sizes its output with
 * calculateScale and packIntAsFloatBits and toAlphaBits both go through combineAlphaBits. The
 * top-level mutable fields are shared by the whole process, and in this file only
 * getArrowDropDownIcon writes one of them.
 */
@file:JvmName("ChatUiKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.ui

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.speech.tts.TextToSpeech
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.camera.core.InitializationException
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.di.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.chat.list.DocumentDetailViewModel
import app.speech.LocalTextToSpeech
import coil.compose.AsyncImage
import coil.size.Scale
import coil.size.Size
import coil.util.toPx
import com.fenlatec.domain.model.ChatMessage
import io.ktor.http.HeaderValueWithParameters
import io.ktor.util.StringValues
import java.io.EOFException
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.internal.toNonNegativeInt

/**
 * Volatile makes a write from one thread visible to reads on other threads, but it does not make a
 * read followed by a write atomic.
 */
@Volatile
var sharedInstance: Any? = null

var cachedImageBitmap: ImageBitmap? = null

var cachedCanvas: androidx.compose.ui.graphics.Canvas? = null

var cachedDrawScope: CanvasDrawScope? = null

/**
 * Filled on the first call to getArrowDropDownIcon and returned unchanged by every later call.
 */
var cachedArrowDropDownIcon: ImageVector? = null

var cachedFilledIcon: ImageVector? = null

fun getArrowDropDownIcon(): ImageVector {
    // A cached vector short-circuits the build, so the builder below runs only while the cache is
    // still null.
    val imageVector = cachedArrowDropDownIcon
    if (imageVector != null) {
        return imageVector
    }
    val imageVectorBuilder = ImageVector.Builder(
        name = "Filled.ArrowDropDown",
        defaultWidth = 24.0f.dp,
        defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    )
    val solidColor = SolidColor(Color.Black)
    val pathNodes = ArrayList<PathNode>(32)
    // The path is a filled triangle that points down: it starts at (7,10), moves by (5,5) to
    // (12,15), then by (5,-5) to (17,10), and closes back to (7,10); the capacity of 32 only
    // pre-sizes the list.
    pathNodes.add(PathNode.MoveTo(7.0f, 10.0f))
    pathNodes.add(PathNode.RelativeLineTo(5.0f, 5.0f))
    pathNodes.add(PathNode.RelativeLineTo(5.0f, -5.0f))
    pathNodes.add(PathNode.Close)
    imageVectorBuilder.addPath(pathData = pathNodes, fill = solidColor)
    val imageVector2 = imageVectorBuilder.build()
    cachedArrowDropDownIcon = imageVector2
    return imageVector2
}

/**
 * 4294967296 is 1 shl 32, so the result has bit 32 set and the float's raw bits in the low 32
 * bits; for example, bits = 1 becomes 1.0f, whose bits are 0x3F800000, giving 0x13F800000; ints
 * above 2^24 lose precision in the float conversion.
 */
fun packIntAsFloatBits(bits: Int): Long = combineAlphaBits(4294967296L, bits.toFloat())

@Throws(InitializationException::class)
fun hasCameraCapability(cameraId: String, cameraManager: CameraManagerCompat): Boolean {
    // When the build fingerprint equals "robolectric" the characteristics lookup is skipped and
    // the answer is true, so no camera manager data is needed there.
    if ("robolectric" == Build.FINGERPRINT) {
        return true
    }

    // Access failures are rethrown as InitializationException wrapping a camera-unavailable
    // exception, as the @Throws annotation declares; a null capability array falls through to
    // false.
    val capabilities: IntArray? = try {
        cameraManager.getCameraCharacteristicsCompat(cameraId)
            .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
    } catch (e: CameraAccessExceptionCompat) {
        throw InitializationException(CameraUnavailableExceptionHelper.createFrom(e))
    }
    if (capabilities != null) {
        // Linear scan that returns on the first entry equal to 0; it returns false when no entry
        // matches or the array is empty.
        for (capability in capabilities) {
            if (capability == 0) {
                return true
            }
        }
    }
    return false
}

fun isAlphaZero(color: Long): Boolean {
    // Only bits 32 to 39 are tested, so a value built through combineAlphaBits with 4294967296 has
    // bit 32 set and never reports zero here.
    return (color and 0xff00000000L) == 0L
}

/**
 * Accepts both Java whitespace and Unicode space characters, so a non-breaking space, which
 * isWhitespace rejects, also counts.
 */
fun isWhitespaceChar(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

fun regionMatchesChar(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
    if (c1 == c2) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    // The case-insensitive path compares the upper-case forms first, then the lower-case forms of
    // those, which also matches pairs whose upper-case forms differ but whose lower-case forms
    // agree.
    val upper1 = Character.toUpperCase(c1)
    val upper2 = Character.toUpperCase(c2)
    return upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2)
}

// Igual que la suma por defecto de CoroutineContext
fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
    if (context !== EmptyCoroutineContext) {
        // fold starts from element and adds each item of context in turn, so an item with the same
        // key as element replaces it in the result.
        context.fold(element as CoroutineContext) { acc, item -> acc + item }
    } else {
        element
    }

/**
 * Treats element as a one-element context that answers only for its own key.
 */
fun getElementOrNull(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (element.key == key) element else null

/**
 * Removing the element's own key leaves the empty context; any other key leaves the element as it
 * is.
 */
fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

fun isPointInside(node: DragAndDropModifierNode, position: Offset): Boolean {
    // Both the modifier node and its layout coordinates must be attached, because otherwise no
    // size or position exists, and the answer is false.
    if (!node.node.isAttached) {
        return false
    }

    val coordinates = node.requireLayoutNode().coordinates
    if (!coordinates.isAttached) {
        return false
    }

    val size = coordinates.size

    // The bounds are taken in root coordinates, so position must be given in root coordinates too.
    val topLeft = coordinates.positionInRoot()
    val left = topLeft.x
    val top = topLeft.y
    val bottom = top + size.height

    val x = position.x
    // All four edges are inclusive: with left 10 and width 100, x = 110 is inside and x = 110.5 is
    // not.
    if (left <= x && x <= left + size.width) {
        val y = position.y
        if (top <= y && y <= bottom) {
            return true
        }
    }

    return false
}

fun createNavController(context: Context): NavHostController {
    val navController = NavHostController(context)
    val navigatorProvider = navController.navigatorProvider
    // The graph navigator is built with the same provider it is added to, and the composable and
    // dialog navigators are registered on that provider right after.
    navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
    navController.navigatorProvider.addNavigator(ComposeNavigator())
    navController.navigatorProvider.addNavigator(DialogNavigator())
    return navController
}

fun combineAlphaBits(color: Long, alpha: Float): Long =
    // Combinar el entero y el alpha en un solo valor long
    color or (alpha.toBits().toLong() and 0xFFFFFFFFL)

fun scaleColorAlpha(
    color: Long,
    alpha: Float
): Long {
    // NaN and factors of 1 or more return color untouched; smaller factors multiply the current
    // alpha, so an alpha of 0.8 scaled by 0.5 becomes 0.4.
    return if (alpha.isNaN() || alpha >= 1f) {
        color
    } else {
        val current = Color(color.toULong())
        current.copy(alpha = current.alpha * alpha).value.toLong()
    }
}

/**
 * Returns where target lies after the characters in deleted are removed; both ranges are read
 * through min and max, so reversed ranges are handled as forward ones.
 */
fun intersectBounds(target: TextRange, deleted: TextRange): TextRange {
    var start = target.min
    var end = target.max
    // Overlap has four cases, traced here with target [2,6): deleted [1,8) swallows the target and
    // collapses it to [1,1); deleted [3,5) lies inside it and gives [2,6-2) = [2,4); deleted [4,8)
    // covers its tail, so end moves to 4, giving [2,4).
    if (deleted.min < target.max && target.min < deleted.max) {
        if (deleted.min <= target.min && target.max <= deleted.max) {
            start = deleted.min
            end = start
        } else if (target.min <= deleted.min && deleted.max <= target.max) {
            end -= deleted.length
        } else if (start >= deleted.max || deleted.min > start) {
            end = deleted.min
        } else {
            // Deleted covers the head of the target: with target [4,8) and deleted [2,6), start
            // moves to 2 and end becomes 8 - 4 = 4, giving [2,4).
            start = deleted.min
            end -= deleted.length
        }
    } else if (end > deleted.min) {
        start -= deleted.length
        end -= deleted.length
    }
    return TextRange(start, end)
}

fun calculateScale(
    sourceWidth: Int,
    sourceHeight: Int,
    targetWidth: Int,
    targetHeight: Int,
    scaleMode: Scale
): Double {
    // FILL takes the larger ratio so the scaled source covers the target, and FIT takes the
    // smaller so it fits inside: a 200x100 source into 100x100 gives ratios 0.5 and 1.0, so FILL
    // returns 1.0 and FIT returns 0.5. The division is done in Double, so a zero source dimension
    // yields Infinity or NaN instead of throwing.
    val widthScale = targetWidth.toDouble() / sourceWidth
    val heightScale = targetHeight.toDouble() / sourceHeight

    return when (scaleMode) {
        Scale.FILL -> max(widthScale, heightScale)
        Scale.FIT -> min(widthScale, heightScale)
    }
}

fun drawableToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: Size,
    scale: Scale,
    resizeIfInvalid: Boolean,
): Bitmap {
    // Si ya es un BitmapDrawable con la configuración adecuada, se reutiliza su bitmap.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        // HARDWARE and null both map to ARGB_8888, the same config the slow path gives a new
        // bitmap, so reuse happens only when the existing bitmap already has the config a fresh
        // one would get.
        val softwareConfig = if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888
        if (bitmap.config == softwareConfig) {
            // With resizeIfInvalid set to true, the bitmap is returned at its current size and the
            // requested size is never checked.
            if (resizeIfInvalid) {
                return bitmap
            }
            val scaleMultiplier = calculateScale(
                sourceWidth = bitmap.width,
                sourceHeight = bitmap.height,
                targetWidth = if (size == Size.ORIGINAL) bitmap.width else size.width.toPx(scale),
                targetHeight = if (size == Size.ORIGINAL) bitmap.height else size.height.toPx(scale),
                scaleMode = scale,
            )
            // Reuse needs a factor of exactly 1.0, as with Size.ORIGINAL, where the target equals
            // the source; any other factor falls through to redrawing.
            if (scaleMultiplier == 1.0) {
                return bitmap
            }
        }
    }

    // Camino lento: dibujar el drawable en un bitmap nuevo.
    val safeDrawable = drawable.mutate()

    // The size comes from the bitmap when there is one, otherwise from the intrinsic size; a
    // drawable that reports 0 or a negative value gets 512 instead.
    val intrinsicWidth = ((safeDrawable as? BitmapDrawable)?.bitmap?.width ?: safeDrawable.intrinsicWidth)
        .takeIf { it > 0 } ?: 512
    val intrinsicHeight = ((safeDrawable as? BitmapDrawable)?.bitmap?.height ?: safeDrawable.intrinsicHeight)
        .takeIf { it > 0 } ?: 512

    val scaleMultiplier = calculateScale(
        sourceWidth = intrinsicWidth,
        sourceHeight = intrinsicHeight,
        targetWidth = if (size == Size.ORIGINAL) intrinsicWidth else size.width.toPx(scale),
        targetHeight = if (size == Size.ORIGINAL) intrinsicHeight else size.height.toPx(scale),
        scaleMode = scale,
    )
    // Example: an intrinsic size of 100x50 into a 200x200 target with FIT gives the factor min(2,
    // 4) = 2 and a 200x100 bitmap.
    val width = (intrinsicWidth * scaleMultiplier).roundToInt()
    val height = (scaleMultiplier * intrinsicHeight).roundToInt()
    val bitmap = Bitmap.createBitmap(
        width,
        height,
        if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config,
    )
    // draw paints inside the drawable's bounds, so the bounds are set to the whole bitmap for the
    // draw and then put back, which leaves the caller's bounds as they were.
    val oldLeft = safeDrawable.bounds.left
    val oldTop = safeDrawable.bounds.top
    val oldRight = safeDrawable.bounds.right
    val oldBottom = safeDrawable.bounds.bottom
    safeDrawable.setBounds(0, 0, width, height)
    safeDrawable.draw(Canvas(bitmap))
    safeDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}

/**
 * The transform runs inside updateData on a mutable copy of the current preferences, and that copy
 * is written and returned; if the transform throws, the exception leaves updateData and the stored
 * data is not replaced.
 */
suspend fun editPreferences(
    dataStore: DataStore<Preferences>,
    transform: suspend (MutablePreferences) -> Unit,
): Preferences =
    dataStore.updateData { preferences ->
        preferences.toMutablePreferences().also { transform(it) }
    }

fun CacheControl(headers: Headers): CacheControl {
    var noCache = false
    var noStore = false
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false

    var headerParsingAllowed = true
    var headerValue: String? = null

    for (i in 0 until headers.size) {
        val name = headers.name(i)
        val value = headers.value(i)

        // Solo procesamos los encabezados "Cache-Control" y "Pragma"
        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (headerValue == null) {
                headerValue = value
            } else {
                headerParsingAllowed = false
            }
        } else if (name.equals("Pragma", ignoreCase = true)) {
            headerParsingAllowed = false
        } else {
            continue
        }

        // Example "no-cache, max-age=60": the first token stops at the comma at index 8, giving
        // no-cache with no parameter and position 9; the next stops at '=' at index 17, giving
        // max-age, whose unquoted parameter runs to the end as "60".
        var position = 0
        while (position < value.length) {
            var separatorIndex = position
            while (separatorIndex < value.length && !"=,;".contains(value[separatorIndex])) {
                separatorIndex++
            }

            val directive = value.substring(position, separatorIndex).trim()
            val parameter: String?

            // Verificar si hay parámetros
            if (separatorIndex == value.length || value[separatorIndex] == ',' || value[separatorIndex] == ';') {
                // A comma, a semicolon or the end of the value right after the directive means it
                // has no parameter, and position moves past that separator.
                position = separatorIndex + 1
                parameter = null
            } else {
                // Buscar el parámetro después del signo igual
                var valueStart = separatorIndex + 1

                // Saltar espacios
                while (valueStart < value.length && (value[valueStart] == ' ' || value[valueStart] == '\t')) {
                    valueStart++
                }

                // Si el parámetro comienza con comillas, buscar el final de las comillas
                if (valueStart < value.length && value[valueStart] == '"') {
                    // For a quoted value, position lands just past the closing quote; the comma
                    // that usually follows is then read as an empty directive, which matches
                    // nothing and is skipped.
                    valueStart++
                    // Without a closing quote the value runs to the end of the header.
                    val valueEnd = value.indexOf('"', valueStart).let { if (it == -1) value.length else it }
                    parameter = value.substring(valueStart, valueEnd)
                    position = valueEnd + 1
                } else {
                    // An unquoted value ends at the next comma or semicolon and is trimmed;
                    // position stays on that separator, so the next pass reads an empty directive
                    // and moves past it.
                    var valueEnd = valueStart
                    while (valueEnd < value.length && !",;".contains(value[valueEnd])) {
                        valueEnd++
                    }
                    parameter = value.substring(valueStart, valueEnd).trim()
                    position = valueEnd
                }
            }

            when {
                // Names match case-insensitively and unknown directives are ignored. Numeric
                // directives fall back to -1, the starting value that marks them as absent, except
                // max-stale, which falls back to Int.MAX_VALUE so it still counts as present
                // without a number.
                directive.equals("no-cache", ignoreCase = true) -> noCache = true
                directive.equals("no-store", ignoreCase = true) -> noStore = true
                directive.equals("max-age", ignoreCase = true) -> maxAgeSeconds = parameter.toNonNegativeInt(-1)
                directive.equals("s-maxage", ignoreCase = true) -> sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
                directive.equals("private", ignoreCase = true) -> isPrivate = true
                directive.equals("public", ignoreCase = true) -> isPublic = true
                directive.equals("must-revalidate", ignoreCase = true) -> mustRevalidate = true
                directive.equals("max-stale", ignoreCase = true) -> maxStaleSeconds =
                    parameter.toNonNegativeInt(Int.MAX_VALUE)
                directive.equals("min-fresh", ignoreCase = true) -> minFreshSeconds = parameter.toNonNegativeInt(-1)
                directive.equals("only-if-cached", ignoreCase = true) -> onlyIfCached = true
                directive.equals("no-transform", ignoreCase = true) -> noTransform = true
                directive.equals("immutable", ignoreCase = true) -> immutable = true
            }
        }
    }

    return CacheControl(
        noCache = noCache,
        noStore = noStore,
        maxAgeSeconds = maxAgeSeconds,
        sMaxAgeSeconds = sMaxAgeSeconds,
        isPrivate = isPrivate,
        isPublic = isPublic,
        mustRevalidate = mustRevalidate,
        maxStaleSeconds = maxStaleSeconds,
        minFreshSeconds = minFreshSeconds,
        onlyIfCached = onlyIfCached,
        noTransform = noTransform,
        immutable = immutable,
        headerValue = if (headerParsingAllowed) headerValue else null,
    )
}

@Composable
fun BackHandler(
    enabled: Boolean = true,
    onBack: () -> Unit,
) {
    // The callback is created only once, and rememberUpdatedState lets it always call the latest
    // onBack without being registered again.
    val currentOnBack by rememberUpdatedState(onBack)
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }

    // SideEffect runs after every successful composition, so the enabled flag follows the
    // parameter without the callback being recreated.
    SideEffect {
        backCallback.isEnabled = enabled
    }

    // Composing this with no dispatcher owner in the composition locals throws at once.
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
        ?: throw IllegalStateException(
            "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
        )
    val backDispatcher = onBackPressedDispatcherOwner.onBackPressedDispatcher

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner and the dispatcher: when either changes, onDispose removes the old
    // registration and the callback is added to the new pair. Registering with the lifecycle owner
    // means it only receives back presses while that lifecycle is at least started.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}

fun checkState(
    message: String?,
    condition: Boolean,
) {
    // A false condition throws IllegalStateException carrying message, which may be null; note
    // that the message comes first in the parameters.
    if (!condition) throw IllegalStateException(message)
}

fun checkNotNull(
    value: Any?,
    message: String?,
) {
    // Even a null message yields text, because toString turns it into "null".
    if (value == null) throw NullPointerException(message.toString())
}

fun checkInRange(
    value: Int,
    min: Int,
    max: Int,
    name: String,
) {
    // Both bounds are inclusive: with min 0 and max 10, the values 0 and 10 pass, -1 fails as too
    // low and 11 as too high, each with IllegalArgumentException from require.
    require(value >= min) { "$name is out of range of [$min, $max] (too low)" }
    require(value <= max) { "$name is out of range of [$min, $max] (too high)" }
}

fun checkArgument(condition: Boolean) {
    // Throws IllegalArgumentException with no message.
    if (!condition) throw IllegalArgumentException()
}

fun checkArgument(
    message: String?,
    condition: Boolean,
) {
    // The message is converted only when the condition is false, and a null message becomes
    // "null".
    require(condition) { message.toString() }
}

fun checkRadix(radix: Int) {
    // Accepts 2 to 36 inclusive; 37 and above fail because the upper check is >= 37.
    if (radix < 2 || radix >= 37) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
}

fun forEachEntry(
    values: StringValues,
    body: (String, List<String>) -> Unit,
) {
    // Each key is visited once with the full list of its values, not once per value.
    for ((key, value) in values.entries()) {
        body(key, value)
    }
}

/**
 * Same packing as packIntAsFloatBits, but the Double is narrowed to Float first, so digits beyond
 * float precision are dropped.
 */
fun Double.toAlphaBits(): Long = combineAlphaBits(4294967296L, this.toFloat())

/**
 * Returning Nothing lets callers use these in expression position, for example after an elvis
 * operator, and the compiler treats code after a call as unreachable.
 */
fun throwDiscardForRead(
    count: Int,
    available: Int,
): Nothing = throw EOFException("Unable to discard $count bytes: only $available available for reading")

fun throwDiscardForWrite(
    count: Int,
    available: Int,
): Nothing = throw EOFException("Unable to discard $count bytes: only $available available for writing")

fun parseCharset(headerValue: HeaderValueWithParameters): Charset? {
    // Returns null when there is no charset parameter or when Charset.forName rejects the name;
    // illegal and unsupported names both throw subclasses of IllegalArgumentException, so one
    // catch covers both.
    val charsetName = headerValue.parameter("charset")
    return try {
        if (charsetName != null) Charset.forName(charsetName) else null
    } catch (_: IllegalArgumentException) {
        null
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatRoute(
    conversationId: Long,
    onBack: () -> Unit,
    viewModel: DocumentDetailViewModel = hiltViewModel(),
) {
    // One state flow per id: built anew on each recomposition, it would start over from null.
    val conversationState = remember(conversationId) {
        // With SharingStarted.Lazily, collection of the DAO flow starts at the first subscriber
        // and then keeps running in viewModelScope; the state holds null until the first emission.
        viewModel.repository.documentDao.getById(conversationId)
            .stateIn(viewModel.viewModelScope, SharingStarted.Lazily, null)
    }.collectAsState()
    val clipboardManager = LocalClipboardManager.current

    Scaffold(
        topBar = {
            TopAppBar(title = { Text(text = "Detalle") })
        },
    ) { paddingValues ->
        val text = conversationState.value?.content.orEmpty()
        Column(modifier = Modifier.padding(paddingValues).padding(16.dp)) {
            Text(text = text)
            Row {
                // Copies whatever is shown, which is the empty string while the document has not
                // loaded or the flow emitted null.
                IconButton(onClick = { clipboardManager.setText(AnnotatedString(text)) }) {
                    Icon(imageVector = Icons.Filled.Share, contentDescription = null)
                }
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
    }
}

@Composable
fun ChatScreen(
    bitmap: Bitmap?,
    uri: Uri?,
    chatMessages: List<ChatMessage>,
    isLoading: Boolean,
    isProcessing: Boolean,
    onDescribePhoto: (Bitmap) -> Unit,
    onDescribeGalleryImage: (Uri) -> Unit,
    onSendMessage: (String) -> Unit,
    speech: TextToSpeech?,
    isSpeaking: Boolean,
    onSaveImage: (Bitmap) -> Unit,
    onAnnounce: (String) -> Unit,
    selectedImageUris: List<Uri>,
    onPickImages: () -> Unit,
    onRemoveImage: (Uri) -> Unit,
) {
    val context = LocalContext.current
    rememberCoroutineScope()
    val listState = rememberLazyListState()
    val focusRequester = remember { FocusRequester() }

    // The label texts are read on every composition; the two announcement texts come from
    // context.getString and not from stringResource.
    val speakIcon = stringResource(2131624005)
    val cameraContentDescription = stringResource(2131624139)
    val photosTakenDescription = context.getString(2131624126)
    val switchCameraDescription = stringResource(2131624172)
    val switchedToMainCameraDescription = context.getString(2131624127)
    stringResource(2131624173)
    val imagesSelectedDescription = stringResource(2131623981)
    val imagesLoadedDescription = stringResource(2131623980)
    val waitingForResponseDescription = stringResource(2131623994)
    val confirmDeleteDescription = stringResource(2131624156)
    val messageSpokenDescription = stringResource(2131624060)

    // Restarts whenever the list instance or the list state changes and does nothing for an empty
    // list. It scrolls to the last message, and when that message is not from the user it focuses
    // the message and speaks it, with QUEUE_FLUSH cutting off any speech still playing. Scrolling
    // comes first so the last item is composed, with its focus requester attached, before focus is
    // requested.
    LaunchedEffect(chatMessages, listState) {
        if (chatMessages.isNotEmpty()) {
            listState.animateScrollToItem(chatMessages.size - 1)
            val lastMessage = chatMessages.last()
            if (!lastMessage.isFromUser) {
                focusRequester.requestFocus()
                speech?.speak(lastMessage.content, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The preview appears only when a bitmap exists; the spacer below is always kept.
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = speakIcon,
                modifier = Modifier.fillMaxWidth().height(200.dp),
                contentScale = ContentScale.Fit,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a bitmap, a click announces, saves and then asks for a description, in that
            // order; the null check repeats the enabled condition.
            IconButton(
                onClick = {
                    if (bitmap != null) {
                        onAnnounce(photosTakenDescription)
                        onSaveImage(bitmap)
                        onDescribePhoto(bitmap)
                    }
                },
                enabled = bitmap != null,
            ) {
                Icon(imageVector = Icons.Filled.Info, contentDescription = cameraContentDescription)
            }
            // Same pattern for the gallery URI: announce, then describe, with the button disabled
            // while uri is null.
            IconButton(
                onClick = {
                    if (uri != null) {
                        onAnnounce(switchedToMainCameraDescription)
                        onDescribeGalleryImage(uri)
                    }
                },
                enabled = uri != null,
            ) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = switchCameraDescription)
            }
        }

        // weight(1f) gives this box all the height left over by the fixed rows; the indicator is
        // composed before the list, so the list draws over it.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            if (isProcessing) {
                CircularProgressIndicator(
                    modifier = Modifier.semantics { contentDescription = imagesSelectedDescription }
                )
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Only the item equal to the last message gets the focus requester that the effect
                // above uses.
                items(chatMessages) { message ->
                    ChatBubble(
                        message = message,
                        modifier = if (message == chatMessages.last()) {
                            Modifier.focusRequester(focusRequester)
                        } else {
                            Modifier
                        },
                    )
                }
            }
        }

        if (isLoading) {
            // With a polite live region, accessibility services announce the text when it appears
            // or changes without interrupting speech already under way.
            Box(modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite }) {
                Text(
                    text = imagesLoadedDescription,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }

        // The thumbnail strip exists only while images are selected, and each close button removes
        // its own URI through onRemoveImage.
        if (selectedImageUris.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(selectedImageUris) { imageUri ->
                    Box {
                        AsyncImage(
                            model = imageUri,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                        )
                        IconButton(
                            onClick = { onRemoveImage(imageUri) },
                            modifier = Modifier.align(Alignment.TopEnd),
                        ) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    }
                }
            }
        }

        // remember keeps the draft across recompositions but not across configuration changes.
        val inputText = remember { mutableStateOf("") }
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedTextField(
                value = inputText.value,
                onValueChange = { inputText.value = it },
                modifier = Modifier.weight(1f),
                label = { Text(text = waitingForResponseDescription) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                maxLines = 5,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Picking is disabled once three images are selected.
            IconButton(
                onClick = onPickImages,
                enabled = selectedImageUris.size < 3,
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = messageSpokenDescription)
            }
            // Sending needs non-blank text or at least one image; with images only, the current
            // text, possibly blank, is still passed on, and the field is cleared right after the
            // callback.
            IconButton(
                onClick = {
                    if (inputText.value.isNotBlank() || selectedImageUris.isNotEmpty()) {
                        onSendMessage(inputText.value)
                        inputText.value = ""
                    }
                },
                enabled = !inputText.value.isBlank() || selectedImageUris.isNotEmpty(),
            ) {
                Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = confirmDeleteDescription)
            }
        }
    }
}

@Composable
fun ChatBubble(
    message: ChatMessage,
    modifier: Modifier
) {
    val context = LocalContext.current
    val speech: TextToSpeech? = LocalTextToSpeech.current

    // User messages align to the end and replies to the start; only replies get actions.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = if (message.isFromUser) Alignment.End else Alignment.Start,
    ) {
        // Las respuestas se pueden leer en voz alta o copiar desde los servicios de accesibilidad
        val bubbleModifier = if (!message.isFromUser) {
            // Merging descendants makes the reply one accessibility node whose click speaks it and
            // whose long click copies it; returning true reports the action as handled.
            Modifier.semantics(mergeDescendants = true) {
                onClick {
                    speech?.speak(message.content, TextToSpeech.QUEUE_FLUSH, null, null)
                    true
                }
                onLongClick {
                    copyToClipboard(context, message.content)
                    true
                }
            }
        } else {
            Modifier
        }

        // Clipping comes before the background so the fill takes the rounded shape, and padding
        // after the background keeps the text inset inside the fill.
        Box(
            modifier = bubbleModifier
                .clip(RoundedCornerShape(12.dp))
                .background(
                    if (message.isFromUser) {
                        MaterialTheme.colorScheme.primaryContainer
                    } else {
                        MaterialTheme.colorScheme.secondaryContainer
                    }
                )
                .padding(12.dp),
        ) {
            Text(
                text = message.content,
                color = if (message.isFromUser) {
                    MaterialTheme.colorScheme.onPrimaryContainer
                } else {
                    MaterialTheme.colorScheme.onSecondaryContainer
                },
            )
        }

        // These visible buttons repeat the two accessibility actions for touch users; the speak
        // button does nothing when no engine is provided.
        if (!message.isFromUser) {
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                IconButton(
                    onClick = { speech?.speak(message.content, TextToSpeech.QUEUE_FLUSH, null, null) },
                ) {
                    Icon(
                        imageVector = Icons.Filled.PlayArrow,
                        contentDescription = "Read aloud"
                    )
                }

                IconButton(
                    onClick = {
                        copyToClipboard(context, message.content)
                    },
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.List,
                        contentDescription = "Copy to clipboard"
                    )
                }
            }
        }
    }
}

fun copyToClipboard(
    context: Context,
    text: String
) {
    // Replaces the primary clip with a plain-text clip under a fixed label, then shows a short
    // confirmation toast; here it is only called from click handlers.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    val clip = ClipData.newPlainText("Gemini Description", text)
    clipboard.setPrimaryClip(clip)

    // Mostrar un mensaje al usuario
    Toast.makeText(
        context,
        "Descripción copiada al portapapeles",
        Toast.LENGTH_SHORT
    ).show()
}

@Composable
fun DrawOverlay(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    // A Spacer has no content of its own, so the drawing area is exactly the size that modifier
    // gives it, and onDraw paints behind that empty content.
    Spacer(modifier.drawBehind(onDraw))
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SkippableItem(
    itemProvider: LazyLayoutItemProvider,
    saveableStateHolder: SaveableStateHolder,
    index: Int,
    key: Any,
) {
    // Keying SaveableStateProvider by key makes saved state follow the key rather than the index,
    // so the state is restored when an item moves or comes back into composition.
    saveableStateHolder.SaveableStateProvider(key) {
        itemProvider.Item(index, key)
    }
}
