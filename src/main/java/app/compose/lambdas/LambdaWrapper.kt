/*
 * Rebuilds a call to one composable from stored values so Compose can run it again. The
 * constructor stores an id, four untyped argument slots and a changed-flags word. invoke picks the
 * composable by id, casts each slot to that composable's parameter type and hands the call to
 * composer.content. Slot order does not follow parameter order, so each branch maps the slots its
 * own way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.routes.RouteCallback
import app.controls.OptionItem
import app.controls.OptionRow
import app.home.HomeViewModel
import app.graphics.CardStyle
import androidx.navigation.NavController
import app.preview.LinkPreview
import app.screens.LabeledValue
import app.capture.ImageRouteHelper
import app.compose.content
import app.preview.ImagePreviewScreen
import app.preview.preview
import app.selection.SelectionState
import app.style.ItemStyle
import app.values.DisplayValue
import app.chat.list.VideoAnalysisViewModel
import app.chat.list.DocumentViewModel
import app.views.CardItem
import app.views.ItemCard
import kotlin.jvm.internal.Lambda

/**
 * Restart callback that calls one of several composables again with the
 * arguments it captured; [functionId] selects the composable and
 * [changedFlags] holds the captured changed bits.
 */
class LambdaWrapper(
    val functionId: Int,
    val first: Any?,
    val changedFlags: Int,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The changed argument passed in is not used. Instead the captured changedFlags, with its
     * lowest bit set, goes through updateChangedFlags: a changedFlags of 6 is passed as 6 or 1 =
     * 7, and 7 stays 7.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Any id other than 0 to 7 goes to ImagePreviewScreen.show. A slot holding the wrong type for its id
        // throws ClassCastException here.
        when (functionId) {
            // Slots map in order here: first is the click action and fourth is the content.
            0 -> composer.content(updateChangedFlags(changedFlags or 1)) { ClickableItem(first as () -> Unit, second as Modifier, third as ItemStyle, fourth as @Composable () -> Unit) }
            1 -> composer.content(updateChangedFlags(changedFlags or 1)) { StyledSurface(first as SurfaceState, second as SurfaceColors, third as SurfaceShape, fourth as @Composable () -> Unit) }
            // Ids 2 and 3 share one slot layout: second is the nullable Uri, third the callback,
            // first the action and fourth the view model.
            2 -> composer.content(updateChangedFlags(changedFlags or 1)) { ImageRouteHelper.show(second as Uri?, third as RouteCallback, first as () -> Unit, fourth as VideoAnalysisViewModel) }
            3 -> composer.content(updateChangedFlags(changedFlags or 1)) { ImagePreviewScreen.preview(second as Uri?, third as RouteCallback, first as () -> Unit, fourth as DocumentViewModel) }
            // The item comes from third and the action from first.
            4 -> composer.content(updateChangedFlags(changedFlags or 1)) { OptionRow(third as OptionItem, first as () -> Unit, second as Modifier, fourth as SelectionState) }
            5 -> composer.content(updateChangedFlags(changedFlags or 1)) { ItemCard(first as CardItem, second as Modifier, third as CardStyle, fourth as @Composable () -> Unit) }
            // The Modifier comes from second but is passed last.
            6 -> composer.content(updateChangedFlags(changedFlags or 1)) { LabeledValue(first as String, third as DisplayValue, fourth as String, second as Modifier) }
            // This call takes no Modifier, and first and third are non-null Uris, so a null in
            // either slot throws.
            7 -> composer.content(updateChangedFlags(changedFlags or 1)) { LinkPreview(first as Uri, second as String, third as Uri, fourth as Uri) }
            else -> composer.content(updateChangedFlags(changedFlags or 1)) { ImagePreviewScreen.show(first as HomeViewModel?, second as NavController, third as Uri?, fourth as Long?) }
        }
    }
}
