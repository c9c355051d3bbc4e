@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.compose.lambdas

import A0.A0_2
import A0.W2_2
import A0.b_2
import A0.c0_2
import A0.d1_2
import A0.e1_2
import A0.p1_2
import U0.a_3
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import app.about.AboutLabels
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import app.home.ButtonLabelContent
import app.home.HomeViewModel
import app.home.ViewModelActionLambda
import app.navigation2.ActionCallback
import app.settings.CaptureImageAction
import app.settings.CopyBankDetailsAction
import app.settings.CopyErrorAction
import app.update.UpdateError
import app.update.UpdateInfo
import app.update.UpdateUiState
import app.update.UpdateViewModel
import k0.c
import k0.f
import k0.g
import app.compose.content
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The three untyped slots are cast per branch. Branches 6 and 8 take a number as p1 and ignore p2.
 * Every other branch takes the composer as p1.
 */
internal class ScreenSectionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val branch: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Stores modifier in first and state in second, swapping the parameter order, and fixes branch
     * 5, whose body reads the slots in that arrangement.
     */
    constructor(state: j0.b_2, modifier: Modifier, style: i0.K_2) : this(modifier, state, style, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        val baseModifier = Modifier
        when (branch) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = A0_2.c
                    val columnModifier = N.e_2.W(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.a_2.h(first as Modifier, 0.0f, padding, 1)
                        ),
                        second as i0.x0
                    )
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = m0.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = l1.i_2.b
                    val skippableUpdate = j1.T_2.i(columnModifier)
                    composer.startReusableNode()
                    // inserting decides between createNode(constructor) and useNode(). The setters
                    // after this run on both paths.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    C0.d_2.R(composer, l1.i_2.e, measurePolicy)
                    C0.d_2.R(composer, l1.i_2.d, localMap)
                    val setCompositeKeyHash = l1.i_2.f
                    // The key-hash setter runs when inserting or when rememberedValue() returns something other
                    // than compositeKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b_2.p(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val columnScope = m0.x_2.a
                    (third as ComposableLambda).invoke(columnScope, composer, 6)
                    // false, true, false, false here is the same closing sequence that branches 1
                    // and 2 write out as endReplaceableGroup(), endNode() and two more
                    // endReplaceableGroup() calls. Change them together.
                    b_2.r(composer, false, true, false, false)
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // first and second are only tested for null. A non-null first puts A0_2.b in
                    // the second argument and a non-null second puts it in the fourth; otherwise
                    // each is 0.
                    val boxModifier = androidx.compose.foundation.layout.a_2.i(
                        m0.U_2.a(m0.U_2.a, baseModifier),
                        if (first != null) A0_2.b else 0f,
                        0.0f,
                        if (second != null) A0_2.b else 0f,
                        0.0f,
                        10
                    )
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = m0.q_2.f(Alignment.TopStart, false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = l1.i_2.b
                    val skippableUpdate = j1.T_2.i(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    C0.d_2.R(composer, l1.i_2.e, measurePolicy)
                    C0.d_2.R(composer, l1.i_2.d, localMap)
                    val setCompositeKeyHash = l1.i_2.f
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b_2.p(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    (third as ComposableLambda).invoke(composer, 0)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val containerModifier = androidx.compose.ui.layout.a_2.c(baseModifier, "Container")
                    // The size is read from the first state on every pass and captured, along with
                    // contentPadding, in the d1_2 given to the draw modifier.
                    val size = ((first as MutableState<Any?>).value as U0.f_2).a_3
                    e1_2.a
                    val contentPadding = second as PaddingValues
                    val drawModifier = androidx.compose.ui.draw.a_2.c(containerModifier, d1_2(size, contentPadding))
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = m0.q_2.f(Alignment.TopStart, true, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = l1.i_2.b
                    val skippableUpdate = j1.T_2.i(drawModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    C0.d_2.R(composer, l1.i_2.e, measurePolicy)
                    C0.d_2.R(composer, l1.i_2.d, localMap)
                    val setCompositeKeyHash = l1.i_2.f
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b_2.p(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    (third as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            3 -> {
                val composer = p1 as Composer
                // As in every 0xb branch, bit 3 of p2 must be clear for the skip path to be taken.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val target = third as UpdateViewModel
                    val platformValue = first as ClipboardManager
                    val source = second as UpdateError
                    composer.content {
                        c0_2.a(
                            CopyErrorAction(platformValue, source, target),
                            ButtonLabelContent.copyButton
                        )
                    }
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = m0.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = O0.a_2.d(composer, baseModifier)
                    val constructor = l1.i_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = l1.i_2.e
                    C0.d_2.R(composer, setMeasurePolicy, measurePolicy)
                    val setLocalMap = l1.i_2.d
                    C0.d_2.R(composer, setLocalMap, localMap)
                    val setCompositeKeyHash = l1.i_2.f
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = l1.i_2.c
                    C0.d_2.R(composer, setModifier, columnModifier)
                    composer.startReplaceGroup(-404561574)
                    val name = (first as UpdateInfo).version
                    // Blank names fall back to a string resource
                    val title = if (L4.i_2.i0(name)) N.e_2.S(2131624204, composer) else name
                    composer.endReplaceableGroup()
                    composer.content {
                        W2_2.b(
                            title
                        )
                    }
                    composer.startReplaceGroup(-404556646)
                    // The second text and the 12 spacer before it appear only while the second
                    // state holds false.
                    if (!((second as MutableState<Any?>).value as Boolean)) {
                        composer.content { m0.e_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 12)) }
                        composer.content {
                            W2_2.b(
                                N.e_2.S(2131624221, composer)
                            )
                        }
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceGroup(-404549796)
                    // The row is emitted only when c of the third state's value is true. It reuses
                    // constructor and the setters fetched for the column, but has its own policy,
                    // local map, key hash and modifier.
                    if (((third as MutableState<Any?>).value as UpdateUiState).isDownloading) {
                        composer.content { m0.e_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 12)) }
                        val rowPolicy = m0.S_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowModifier = O0.a_2.d(composer, baseModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        C0.d_2.R(composer, setMeasurePolicy, rowPolicy)
                        C0.d_2.R(composer, setLocalMap, rowLocalMap)
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            b_2.o(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                        }
                        C0.d_2.R(composer, setModifier, rowModifier)
                        composer.content { p1_2.a(androidx.compose.foundation.layout.c_2.k(18)) }
                        composer.content { m0.e_2.a(androidx.compose.foundation.layout.c_2.k(8)) }
                        composer.content {
                            W2_2.b(
                                N.e_2.S(2131624216, composer)
                            )
                        }
                        // This endNode() pairs with the row's startReusableNode() and stays inside the if.
                        // The endReplaceableGroup() after the if closes the -404549796 group on both
                        // paths, and the last endNode() pairs with the column's startReusableNode().
                        composer.endNode()
                    }
                    composer.endReplaceableGroup()
                    composer.endNode()
                }
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = third as i0.K_2
                    val state = second as j0.b_2
                    // The content block captures style and state under key 1156688164. state is
                    // also passed directly to j0.o_2.a.
                    val content = K0.b_2.c(1156688164, composer, B3.v(style, 5, state))
                    composer.content { j0.o_2.a(state, first as Modifier, content) }
                }
            }
            6 -> {
                // p1 is an absolute value and consumed holds the total applied so far, so only the
                // difference is passed on. With consumed at 10 and value 25, delta is 15. If 12 is
                // applied, consumed becomes 22, and a later value of 30 gives a delta of 8.
                val value = (p1 as Number).toFloat()
                val consumed = first as Ref.FloatRef
                val delta = value - consumed.element
                val scrollLogic = second as k0.y0
                val offset = scrollLogic.g(scrollLogic.c(delta))
                val scope = third as k0.v0_2
                val applied = scrollLogic.c(scrollLogic.f(scope.scrollBy(offset, NestedScrollSource.UserInput)))
                // Adding the applied amount rather than delta means any part that was not applied
                // shows up again in the next delta.
                consumed.element += applied
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val owner = first as m1.u_2
                    val content = third as ComposableLambda
                    composer.content { m1.h0_2.a(owner, second as m1.Y_2, content) }
                }
            }
            8 -> {
                val value = (p1 as Number).toFloat()
                val target = third as v2.k_2
                val animationState = second as h0.d0_2
                // value is captured in the block before it is handed to N4.B_2.v together with
                // first. p2 is not used.
                val block = w2.u_2(value, animationState, target, null)
                N4.B_2.v(first as N4.z_2, null, null, block, 3)
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val firstState = second as MutableState<Any?>
                    val context = first as Context
                    val secondState = third as MutableState<Any?>
                    composer.content {
                        c0_2.k(
                            CopyBankDetailsAction(context, firstState, secondState),
                            AboutLabels.copyBankDetails
                        )
                    }
                }
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = first as HomeViewModel
                    val launcher = second as ManagedActivityResultLauncher<Any?, Any?>
                    val state = third as MutableState<Any?>
                    composer.content {
                        c0_2.a(
                            CaptureImageAction(viewModel, launcher, state),
                            ButtonLabelContent.primaryButton
                        )
                    }
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Arrangement.Start
                    // Children sit in a row built with m0.j_2(8). The v3.d_2 item is emitted
                    // before the z3.j_2 item.
                    val rowPolicy = m0.S_2.a(m0.j_2(8), Alignment.Top, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = O0.a_2.d(composer, baseModifier)
                    val constructor = l1.i_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    C0.d_2.R(composer, l1.i_2.e, rowPolicy)
                    C0.d_2.R(composer, l1.i_2.d, localMap)
                    val setCompositeKeyHash = l1.i_2.f
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    C0.d_2.R(composer, l1.i_2.c, rowModifier)
                    val platformValue = first as ClipboardManager
                    val text = second as String
                    composer.content {
                        c0_2.k(
                            ActionCallback(platformValue, 6, text),
                            ButtonLabelContent.copyButton
                        )
                    }
                    val viewModel = third as HomeViewModel
                    composer.content {
                        c0_2.a(
                            ViewModelActionLambda(viewModel, 1),
                            ButtonLabelContent.retryButton
                        )
                    }
                    // Pairs with the startReusableNode() for the row above.
                    composer.endNode()
                }
            }
        }
    }
}
