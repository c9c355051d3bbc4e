package app.compose.lambdas

import app.R
import app.compose.content
import base.VoidResult
import catalog.CatalogButtons
import detail.DetailButtons
import functions.Callback0
import functions.Callback2
import geometry.IntBounds
import geometry.height
import graphics.Origin
import graphics.Origins
import graphics.invoke
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Boxes
import app.model.HistoryEntry as Entry
import app.ui.StateAction
import modifier.EmptyModifier
import platform.PlatformLambdas
import platform.PlatformLocals
import res.Resources
import runtime.ComposeContext
import runtime.ComposerDefaults
import runtime.MutableValue
import runtime.endGroup
import runtime.isSkipping
import runtime.startGroup
import selection.SelectionButtons
import semantics.Semantics

/**
 * One lambda class whose variant picks the body. The type held in state depends on the variant:
 * Origin for 0, a Callback2 for 3 and 5, a Boolean for 6, a Set for 9 and an Entry for the
 * fallback branch.
 */
class FormSectionContent(
    @JvmField val state: MutableValue,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Callback2 {

    override fun invoke(first: Any?, second: Any?): Any? {
        val empty = ComposerDefaults.EMPTY
        val result = VoidResult.VALUE
        when (variant) {
            0 -> {
                // Takes the anchor bounds first and the popup bounds second. The result is a
                // transform origin given as fractions of the popup's own width and height, written
                // into state.
                val anchorBounds = first as IntBounds
                val popupBounds = second as IntBounds
                val menuPadding = MenuItems.verticalPadding
                val popupLeft = popupBounds.left
                val anchorRight = anchorBounds.right
                // Stays 1 when the popup lies wholly above the anchor, so the origin sits on the
                // popup's bottom edge. A popup wholly below the anchor gets 0 instead.
                var verticalFraction = 1.0f
                // Fração do ponto médio da sobreposição horizontal dentro da largura do popup
                val horizontalFraction: Float
                // A popup wholly to the left of the anchor gets 1 (its right edge). One wholly to
                // the right gets 0 (its left edge).
                if (popupLeft < anchorRight) {
                    val popupRight = popupBounds.right
                    val anchorLeft = anchorBounds.left
                    horizontalFraction = if (popupRight <= anchorLeft) {
                        1.0f
                    } else if (popupRight - popupLeft != 0) {
                        // Example: anchor 100..200 and popup 150..350 overlap on 150..200. The
                        // midpoint is 175, which is 25 from the popup's left, so 25/200 = 0.125.
                        // The /2 is integer division and truncates.
                        val max = Math.max(anchorLeft, popupLeft)
                        ((Math.min(anchorBounds.right, popupRight) + max) / 2 - popupLeft).toFloat() /
                            (popupRight - popupBounds.left)
                    } else {
                        // A zero-width popup would make the float division give NaN or infinity,
                        // so it falls back to 0.
                        0.0f
                    }
                } else {
                    horizontalFraction = 0.0f
                }
                // Fração do ponto médio da sobreposição vertical dentro da altura do popup
                val popupTop = popupBounds.top
                val anchorBottom = anchorBounds.bottom
                if (popupTop < anchorBottom) {
                    val popupBottom = popupBounds.bottom
                    val anchorTop = anchorBounds.top
                    if (popupBottom > anchorTop) {
                        verticalFraction = if (popupBounds.height() != 0) {
                            // Same midpoint rule as the horizontal case. Example: overlap 40..60
                            // in a popup spanning 40..140 gives (50-40)/100 = 0.1.
                            val max = Math.max(anchorTop, popupTop)
                            ((Math.min(anchorBottom, popupBottom) + max) / 2 - popupTop).toFloat() /
                                popupBounds.height()
                        } else {
                            0.0f
                        }
                    }
                } else {
                    verticalFraction = 0.0f
                }
                // Both fractions travel in one packed value, so a single state write updates the
                // origin.
                val packed = Origins.pack(horizontalFraction, verticalFraction)
                state.value = Origin(packed)
                return result
            }
            1 -> {
                val composer = first as ComposeContext
                // Skips re-emitting when the flags show no change and the composer allows
                // skipping. The other composable branches repeat this guard, some with mask 3
                // instead of 0xb.
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startGroup(1304637445)
                    // The click action is built once per position and then reused from the
                    // remembered slot, so onClick keeps the same identity across recompositions.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(state, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Callback0
                    composer.endGroup(false)
                    composer.content {
                        Controls.button(
                            onClick,
                            CatalogButtons.primaryContent
                        )
                    }
                }
                return result
            }
            2 -> {
                val composer = first as ComposeContext
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startGroup(1304657418)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(state, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Callback0
                    composer.endGroup(false)
                    composer.content {
                        Controls.button(
                            onClick,
                            CatalogButtons.secondaryContent
                        )
                    }
                }
                return result
            }
            3 -> {
                val composer = first as ComposeContext
                if ((3 and (second as Number).toInt()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (state.value as Callback2).invoke(composer, 0)
                }
                return result
            }
            4 -> {
                val composer = first as ComposeContext
                if (((second as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.content {
                        Boxes.box(
                            Semantics.apply(EmptyModifier.INSTANCE, false, PlatformLambdas.semanticsBlock),
                            ComposableLambdas.create(-533674951, composer, FormSectionContent(state, 3)),
                        )
                    }
                }
                return result
            }
            5 -> {
                val composer = first as ComposeContext
                if ((3 and (second as Number).toInt()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val hostLocal = PlatformLocals.hostLocal
                    (state.value as Callback2).invoke(composer, 0)
                }
                return result
            }
            6 -> {
                val composer = first as ComposeContext
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Ícone e descrição dependem de a senha estar visível
                    val icon = if (state.value as Boolean) Resources.visibilityOffIcon() else Boxes.visibilityIcon()
                    // When the Boolean is true the label offers hiding, and when false it offers
                    // showing. This mirrors the icon choice above.
                    val description = if (state.value as Boolean) "Ocultar contrase\u00f1a"
                    else "Mostrar contrase\u00f1a"
                    composer.startGroup(-1008529603)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(state, 12)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Callback0
                    composer.endGroup(false)
                    composer.content {
                        Controls.iconButton(
                            onClick,
                            ComposableLambdas.create(-134058970, composer, IconLabelContent(icon, 14, description))
                        )
                    }
                }
                return result
            }
            7 -> {
                val composer = first as ComposeContext
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startGroup(-1811639792)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(state, 18)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Callback0
                    composer.endGroup(false)
                    composer.content {
                        Controls.outlinedButton(
                            onClick,
                            DetailButtons.primaryContent
                        )
                    }
                }
                return result
            }
            8 -> {
                val composer = first as ComposeContext
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startGroup(-214132368)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(state, 21)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Callback0
                    composer.endGroup(false)
                    composer.content {
                        Controls.button(
                            onClick,
                            SelectionButtons.primaryContent
                        )
                    }
                }
                return result
            }
            9 -> {
                val composer = first as ComposeContext
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.content {
                        TextElements.text(
                            Resources.formattedString(R.string.selected_count, arrayOf<Any?>((state.value as Set<*>).size), composer)
                        )
                    }
                }
                return result
            }
            10 -> {
                val composer = first as ComposeContext
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startGroup(-214104285)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAction(state, 23)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Callback0
                    composer.endGroup(false)
                    composer.content {
                        Controls.button(
                            onClick,
                            SelectionButtons.secondaryContent
                        )
                    }
                }
                return result
            }
            else -> {
                // Any variant not listed above, including negative ones, ends up here and requires
                // state to hold an Entry.
                val composer = first as ComposeContext
                if (((second as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.content {
                        TextElements.text(
                            Resources.formattedString(R.string.delete_entry_title, arrayOf<Any?>((state.value as Entry).title), composer)
                        )
                    }
                }
                return result
            }
        }
    }
}
