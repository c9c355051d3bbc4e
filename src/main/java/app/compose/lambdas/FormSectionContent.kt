/*
 * Holds many small bodies behind one two-argument function, all sharing the single MutableState
 * passed in. Variant 0 is a position callback. It takes the anchor and popup bounds as IntRects
 * and writes a TransformOrigin into the state, placing the origin at the midpoint of where the two
 * rectangles overlap. Every other variant is a composable body called with a Composer and changed
 * flags. Several of them remember a StateAction built over the same state and use it as a click
 * handler. Variant 4 nests a variant 3 instance over the same state inside a box.
 */
package app.compose.lambdas

import app.R
import app.compose.content
import K0.asContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntRect
import catalog.CatalogButtons
import detail.DetailButtons
import kotlin.jvm.internal.Lambda
import layout.Boxes
import app.model.HistoryEntry
import app.ui.StateAction
import platform.PlatformLambdas
import selection.SelectionButtons

/**
 * One lambda class whose variant picks the body. The type held in state depends on the variant:
 * a TransformOrigin for 0, a composable function for 3 and 5, a Boolean for 6, a Set for 9 and an
 * HistoryEntry for the fallback branch.
 */
class FormSectionContent(
    @JvmField val state: MutableState<Any?>,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Composer.Empty is the sentinel that rememberedValue returns for a slot not yet filled,
        // and the button branches compare against it by identity.
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                // Worked example: the anchor spans x 100..200 and the popup spans 150..350. The
                // overlap is 150..200, and its midpoint (150 + 200) / 2 = 175 lies 25 px into the
                // 200 px popup, so the horizontal fraction is 0.125.
                val anchorBounds = first as IntRect
                val popupBounds = second as IntRect
                val popupLeft = popupBounds.left
                val anchorRight = anchorBounds.right
                var verticalFraction = 1.0f
                // Where the midpoint of the horizontal overlap lies within the popup's width
                val horizontalFraction: Float
                // A popup that starts at or to the right of the anchor's right edge gets 0, the
                // left edge.
                if (popupLeft < anchorRight) {
                    val popupRight = popupBounds.right
                    val anchorLeft = anchorBounds.left
                    // A popup lying wholly to the left of the anchor gets 1, the right edge. A
                    // zero-width popup gets 0 instead of a division by zero.
                    horizontalFraction = if (popupRight <= anchorLeft) {
                        1.0f
                    } else if (popupRight - popupLeft != 0) {
                        // The midpoint is summed and halved in Int arithmetic, so an odd sum drops
                        // its half pixel before the division by the width.
                        val max = Math.max(anchorLeft, popupLeft)
                        ((Math.min(anchorBounds.right, popupRight) + max) / 2 - popupLeft).toFloat() /
                            (popupRight - popupBounds.left)
                    } else {
                        0.0f
                    }
                } else {
                    horizontalFraction = 0.0f
                }
                // Where the midpoint of the vertical overlap lies within the popup's height
                val popupTop = popupBounds.top
                val anchorBottom = anchorBounds.bottom
                // A popup that starts at or below the anchor's bottom gets 0, the top edge. One
                // lying wholly above the anchor keeps the initial 1, the bottom edge.
                if (popupTop < anchorBottom) {
                    val popupBottom = popupBounds.bottom
                    val anchorTop = anchorBounds.top
                    if (popupBottom > anchorTop) {
                        // Zero height gives 0. Otherwise the same integer midpoint rule applies:
                        // anchor y 0..40 and popup y 20..120 give (40 + 20) / 2 - 20 = 10, and 10
                        // / 100 = 0.1.
                        verticalFraction = if (popupBounds.height != 0) {
                            val max = Math.max(anchorTop, popupTop)
                            ((Math.min(anchorBottom, popupBottom) + max) / 2 - popupTop).toFloat() /
                                popupBounds.height
                        } else {
                            0.0f
                        }
                    }
                } else {
                    verticalFraction = 0.0f
                }
                // Both fractions go into one TransformOrigin, so a single state write updates the
                // origin.
                val origin = TransformOrigin(horizontalFraction, verticalFraction)
                state.value = origin
                return Unit
            }
            1 -> {
                val composer = first as Composer
                // When the masked changed flags equal 2 and the composer allows skipping, the
                // earlier output is kept. Otherwise the button is emitted again.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The keyed replaceable group gives the handler a fixed slot. The StateAction
                    // is created only while that slot is empty, and the same instance goes to
                    // Button on every later recomposition.
                    composer.startReplaceableGroup(1304637445)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(state, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast requires StateAction to be a no-argument function. Across the
                    // button variants, the number passed to its constructor is the only argument
                    // that changes.
                    val onClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    composer.content {
                        Button(
                            onClick,
                            content = CatalogButtons.primaryContent
                        )
                    }
                }
                return Unit
            }
            2 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same pattern as variant 1, with its own group key and StateAction number,
                    // paired with the catalog's secondary content.
                    composer.startReplaceableGroup(1304657418)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(state, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    composer.content {
                        Button(
                            onClick,
                            content = CatalogButtons.secondaryContent
                        )
                    }
                }
                return Unit
            }
            3 -> {
                val composer = first as Composer
                // At this point state must hold a composable function. It is called with the
                // current composer and changed flags 0, so it receives no skip information from
                // this caller.
                if ((3 and (second as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (state.value as (Any?, Any?) -> Any?).invoke(composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box gets a semantics modifier built with false and a block from
                    // PlatformLambdas. Its content is a variant 3 instance over the same state.
                    composer.content {
                        Boxes.box(
                            Modifier.semantics(false, PlatformLambdas.semanticsBlock),
                            composableLambda(composer, -533674951, true, FormSectionContent(state, 3)),
                        )
                    }
                }
                return Unit
            }
            5 -> {
                val composer = first as Composer
                // Same as variant 3: state must hold a composable taking a Composer and changed
                // flags.
                if ((3 and (second as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (state.value as (Any?, Any?) -> Any?).invoke(composer, 0)
                }
                return Unit
            }
            6 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon and its description depend on whether the password is shown
                    val icon = if (state.value as Boolean) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
                    val description = if (state.value as Boolean) "Ocultar contrase\u00f1a"
                    else "Mostrar contrase\u00f1a"
                    // The click handler is remembered once, as in the button variants, so a new
                    // state value recomposes this body without creating a new handler.
                    composer.startReplaceableGroup(-1008529603)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(state, 12)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    composer.content {
                        IconButton(
                            onClick,
                            content = composableLambda(composer, -134058970, true, IconLabelContent(icon, 14, description)).asContent()
                        )
                    }
                }
                return Unit
            }
            7 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variants 7, 8 and 10 follow the same remembered-handler pattern. Only the
                    // group key, the StateAction number, the button type and its content differ.
                    composer.startReplaceableGroup(-1811639792)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(state, 18)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    composer.content {
                        OutlinedButton(
                            onClick,
                            content = DetailButtons.primaryContent
                        )
                    }
                }
                return Unit
            }
            8 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-214132368)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(state, 21)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    composer.content {
                        Button(
                            onClick,
                            content = SelectionButtons.primaryContent
                        )
                    }
                }
                return Unit
            }
            9 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Here state must hold a Set. Its size, 0 when empty, fills the count in the
                    // selected_count string.
                    composer.content {
                        Text(
                            stringResource(R.string.selected_count, (state.value as Set<*>).size)
                        )
                    }
                }
                return Unit
            }
            10 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-214104285)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(state, 23)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    composer.content {
                        Button(
                            onClick,
                            content = SelectionButtons.secondaryContent
                        )
                    }
                }
                return Unit
            }
            else -> {
                // Any variant not listed above, including negative ones, ends up here and requires
                // state to hold an HistoryEntry.
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.content {
                        // The entry's title is the only field read. It is formatted into
                        // delete_entry_title through stringResource, which looks up the string for
                        // the current configuration.
                        Text(
                            stringResource(R.string.delete_entry_title, (state.value as HistoryEntry).title)
                        )
                    }
                }
                return Unit
            }
        }
    }
}
