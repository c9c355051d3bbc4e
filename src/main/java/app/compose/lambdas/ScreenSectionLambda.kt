@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import A0.A0_2
import A0.W2_2
import A0.b_2
import A0.c0_2
import A0.d1_2
import A0.e1_2
import A0.p1_2
import C0.I
import C0.N
import C0.O
import C0.P
import C0.S
import C0.T
import C0.W
import C0.f0
import C0.getValue
import C0.l
import C0.m
import C0.q
import C0.z
import U0.a_3
import android.content.Context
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
    constructor(state: j0.b_2, modifier: O0.q_2, style: i0.K_2) : this(modifier, state, style, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        val baseModifier = O0.n_2.a
        when (branch) {
            0 -> {
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.N()
                } else {
                    val padding = A0_2.c
                    val columnModifier = N.e_2.W(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.a_2.h(first as O0.q_2, 0.0f, padding, 1)
                        ),
                        second as i0.x0
                    )
                    composer.T(-483455358)
                    val measurePolicy = m0.u_2.a(m0.m_2.c, O0.b_2.X, composer, 0)
                    composer.T(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val constructor = l1.i_2.b
                    val skippableUpdate = j1.T_2.i(columnModifier)
                    composer.W()
                    // O decides between l(constructor) and f0(). The setters after this run on
                    // both paths.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.f0()
                    }
                    C0.d_2.R(composer, l1.i_2.e, measurePolicy)
                    C0.d_2.R(composer, l1.i_2.d, localMap)
                    val setCompositeKeyHash = l1.i_2.f
                    // The key-hash setter runs when O is set or when I() returns something other
                    // than compositeKeyHash.
                    if (composer.O || composer.I() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b_2.p(0, skippableUpdate, C0.F0_2(composer), composer, 2058660585)
                    val columnScope = m0.x_2.a
                    (third as K0.a_2).invoke(columnScope, composer, 6)
                    // false, true, false, false here is the same closing sequence that branches 1
                    // and 2 write out as four q() calls. Change them together.
                    b_2.r(composer, false, true, false, false)
                }
            }
            1 -> {
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.N()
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
                    composer.T(733328855)
                    val measurePolicy = m0.q_2.f(O0.b_2.L, false, composer, 0)
                    composer.T(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val constructor = l1.i_2.b
                    val skippableUpdate = j1.T_2.i(boxModifier)
                    composer.W()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.f0()
                    }
                    C0.d_2.R(composer, l1.i_2.e, measurePolicy)
                    C0.d_2.R(composer, l1.i_2.d, localMap)
                    val setCompositeKeyHash = l1.i_2.f
                    if (composer.O || composer.I() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b_2.p(0, skippableUpdate, C0.F0_2(composer), composer, 2058660585)
                    (third as K0.a_2).invoke(composer, 0)
                    composer.q(false)
                    composer.q(true)
                    composer.q(false)
                    composer.q(false)
                }
            }
            2 -> {
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.N()
                } else {
                    val containerModifier = androidx.compose.ui.layout.a_2.c(baseModifier, "Container")
                    // The size is read from the first state on every pass and captured, along with
                    // contentPadding, in the d1_2 given to the draw modifier.
                    val size = ((first as C0.d0_2).getValue() as U0.f_2).a_3
                    e1_2.a
                    val contentPadding = second as m0.M_2
                    val drawModifier = androidx.compose.ui.draw.a_2.c(containerModifier, d1_2(size, contentPadding))
                    composer.T(733328855)
                    val measurePolicy = m0.q_2.f(O0.b_2.L, true, composer, 48)
                    composer.T(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val constructor = l1.i_2.b
                    val skippableUpdate = j1.T_2.i(drawModifier)
                    composer.W()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.f0()
                    }
                    C0.d_2.R(composer, l1.i_2.e, measurePolicy)
                    C0.d_2.R(composer, l1.i_2.d, localMap)
                    val setCompositeKeyHash = l1.i_2.f
                    if (composer.O || composer.I() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b_2.p(0, skippableUpdate, C0.F0_2(composer), composer, 2058660585)
                    (third as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.q(false)
                    composer.q(true)
                    composer.q(false)
                    composer.q(false)
                }
            }
            3 -> {
                val composer = p1 as C0.p_2
                // As in every 0xb branch, bit 3 of p2 must be clear for the skip path to be taken.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.N()
                } else {
                    val target = third as UpdateViewModel
                    val platformValue = first as m1.e0_2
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
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.N()
                } else {
                    val measurePolicy = m0.u_2.a(m0.m_2.c, O0.b_2.X, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val columnModifier = O0.a_2.d(composer, baseModifier)
                    val constructor = l1.i_2.b
                    composer.W()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.f0()
                    }
                    val setMeasurePolicy = l1.i_2.e
                    C0.d_2.R(composer, setMeasurePolicy, measurePolicy)
                    val setLocalMap = l1.i_2.d
                    C0.d_2.R(composer, setLocalMap, localMap)
                    val setCompositeKeyHash = l1.i_2.f
                    if (composer.O || composer.I() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = l1.i_2.c
                    C0.d_2.R(composer, setModifier, columnModifier)
                    composer.S(-404561574)
                    val name = (first as UpdateInfo).version
                    // Blank names fall back to a string resource
                    val title = if (L4.i_2.i0(name)) N.e_2.S(2131624204, composer) else name
                    composer.q(false)
                    composer.content {
                        W2_2.b(
                            title
                        )
                    }
                    composer.S(-404556646)
                    // The second text and the 12 spacer before it appear only while the second
                    // state holds false.
                    if (!((second as C0.d0_2).getValue() as Boolean)) {
                        composer.content { m0.e_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 12)) }
                        composer.content {
                            W2_2.b(
                                N.e_2.S(2131624221, composer)
                            )
                        }
                    }
                    composer.q(false)
                    composer.S(-404549796)
                    // The row is emitted only when c of the third state's value is true. It reuses
                    // constructor and the setters fetched for the column, but has its own policy,
                    // local map, key hash and modifier.
                    if (((third as C0.d0_2).getValue() as UpdateUiState).isDownloading) {
                        composer.content { m0.e_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 12)) }
                        val rowPolicy = m0.S_2.a(m0.m_2.a, O0.b_2.U, composer, 0)
                        val rowKeyHash = composer.P
                        val rowLocalMap = composer.m()
                        val rowModifier = O0.a_2.d(composer, baseModifier)
                        composer.W()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.f0()
                        }
                        C0.d_2.R(composer, setMeasurePolicy, rowPolicy)
                        C0.d_2.R(composer, setLocalMap, rowLocalMap)
                        if (composer.O || composer.I() != rowKeyHash) {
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
                        // This q(true) pairs with the row's W() and stays inside the if. The
                        // q(false) after the if closes the S(-404549796) group on both paths, and
                        // the last q(true) pairs with the column's W().
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.q(true)
                }
            }
            5 -> {
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.N()
                } else {
                    val style = third as i0.K_2
                    val state = second as j0.b_2
                    // The content block captures style and state under key 1156688164. state is
                    // also passed directly to j0.o_2.a.
                    val content = K0.b_2.c(1156688164, composer, B3.v(style, 5, state))
                    composer.content { j0.o_2.a(state, first as O0.q_2, content) }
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
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.N()
                } else {
                    val owner = first as m1.u_2
                    val content = third as K0.a_2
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
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.N()
                } else {
                    val firstState = second as C0.d0_2
                    val context = first as Context
                    val secondState = third as C0.d0_2
                    composer.content {
                        c0_2.k(
                            CopyBankDetailsAction(context, firstState, secondState),
                            AboutLabels.copyBankDetails
                        )
                    }
                }
            }
            10 -> {
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.N()
                } else {
                    val viewModel = first as HomeViewModel
                    val launcher = second as c.i_2
                    val state = third as C0.d0_2
                    composer.content {
                        c0_2.a(
                            CaptureImageAction(viewModel, launcher, state),
                            ButtonLabelContent.primaryButton
                        )
                    }
                }
            }
            else -> {
                val composer = p1 as C0.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.N()
                } else {
                    m0.m_2.a
                    // Children sit in a row built with m0.j_2(8). The v3.d_2 item is emitted
                    // before the z3.j_2 item.
                    val rowPolicy = m0.S_2.a(m0.j_2(8), O0.b_2.U, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val rowModifier = O0.a_2.d(composer, baseModifier)
                    val constructor = l1.i_2.b
                    composer.W()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.f0()
                    }
                    C0.d_2.R(composer, l1.i_2.e, rowPolicy)
                    C0.d_2.R(composer, l1.i_2.d, localMap)
                    val setCompositeKeyHash = l1.i_2.f
                    if (composer.O || composer.I() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    C0.d_2.R(composer, l1.i_2.c, rowModifier)
                    val platformValue = first as m1.e0_2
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
                    // Pairs with the W() for the row above.
                    composer.q(true)
                }
            }
        }
    }
}
