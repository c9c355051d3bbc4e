/*
 * Runs one of twelve bodies chosen by branch, using three untyped captured fields that each body
 * casts to the types it needs. Most bodies treat p1 as a Composer and p2 as change flags, skip
 * when the flags and the composer allow, and otherwise emit a layout node before calling captured
 * content or buttons. That node work goes through startReusableNode, createNode or useNode, the
 * Updater setters and a matching endNode. Branches 6 and 8 read p1 as a number instead: 6 feeds a
 * scroll delta through ScrollingLogic into a NestedScrollScope, and 8 launches a coroutine. The
 * secondary constructor fills the fields for branch 5.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.compose.lambdas

import A0.A0_2
import A0.b_2
import A0.d1_2
import K0.asContent
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuColumn
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuVerticalPadding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ClipboardManager
import app.R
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
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.compose.content
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the captured values for every branch in first, second and third. Which types they must
 * have depends on branch, and a wrong type only fails at the cast inside invoke. Lambda<Unit>(2)
 * reports an arity of two, matching invoke(p1, p2). Any branch value other than 0 to 10, negatives
 * included, reaches the else body.
 */
internal class ScreenSectionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val branch: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Takes state before modifier but stores modifier in first and state in second, because branch
     * 5 reads first as the Modifier, second as the ContextMenuColors and third as the style block.
     */
    constructor(state: ContextMenuColors, modifier: Modifier, style: (ContextMenuScope) -> Unit) : this(modifier, state, style, 5)

    /**
     * p2 carries change flags. Masking with 3 keeps the low two bits: p2 = 6 gives 2, so the body
     * is skipped if composer.skipping is true, while p2 = 0 gives 0 and the body always runs. The
     * 0xb mask also keeps bit 3, so p2 = 6 still gives 2 but p2 = 14 gives 10 and runs. Branches 6
     * and 8 make no such check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // The empty Modifier companion starts every modifier chain below, so each chain holds only
        // the elements added to it.
        val baseModifier = Modifier
        when (branch) {
            // A scrollable column. first is the caller's modifier, second the ScrollState and
            // third the column content.
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = DropdownMenuVerticalPadding
                    // Padding comes before verticalScroll, so it sits outside the scrolled area
                    // and does not move with the content. width(IntrinsicSize.Max) sizes the
                    // column to the maximum intrinsic width of its content.
                    val columnModifier = (first as Modifier)
                        .padding(vertical = padding)
                        .width(IntrinsicSize.Max)
                        .verticalScroll(second as ScrollState)
                    // Opens the outer group of this node. It and the -1323940314 group below must
                    // stay balanced with the closing call at the end of this path.
                    composer.startReplaceableGroup(-483455358)
                    // Arrangement.Top and Alignment.Start go to m0.u_2.a, and its result becomes
                    // the node's measure policy at the first Updater set below.
                    val measurePolicy = m0.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and local map are read before startReusableNode, so they belong
                    // to this call's position, and they are applied to the node through the
                    // setters below.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val skippableUpdate = j1.T_2.i(columnModifier)
                    // Must be balanced by exactly one endNode on the same path before the groups
                    // opened above are closed.
                    composer.startReusableNode()
                    // inserting decides between createNode(constructor) and useNode(). The setters
                    // after this run on both paths.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies the setter when the node is new or the value differs
                    // from the one recorded last time. An unchanged measure policy or local map
                    // therefore costs no node update.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = l1.i_2.f
                    // The key-hash setter runs when inserting or when rememberedValue() returns
                    // something other than compositeKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        // The key hash is passed twice, together with the setter fetched from
                        // l1.i_2.f. The check above keeps this call off recompositions where the
                        // recorded hash already matches.
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // Receives the updater built from the column's modifier along with the
                    // 2058660585 key. It runs after the measure policy, locals and key hash are
                    // set and before the content is invoked.
                    b_2.p(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // The content gets ColumnScopeInstance and 6 as its change flags, unlike
                    // branches 1 and 2, which pass no scope and 0.
                    val columnScope = ColumnScopeInstance
                    (third as ComposableLambda).invoke(columnScope, composer, 6)
                    // false, true, false, false here is the same closing sequence that branches 1
                    // and 2 write out as endReplaceableGroup(), endNode() and two more
                    // endReplaceableGroup() calls. Change them together.
                    b_2.r(composer, false, true, false, false)
                }
            }
            // A weighted box for a row, with third as the box content. weight(1f) comes from
            // RowScopeInstance, so the box shares the row's leftover width with any weighted
            // siblings in proportion to their weights. With A0_2.b as x, a non-null first and a
            // null second give x dp of padding at the start and 0 dp at the end.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // first and second are only tested for null. A non-null first pads the start by
                    // A0_2.b and a non-null second pads the end by it; otherwise each is 0.
                    val boxModifier = with(RowScopeInstance) { baseModifier.weight(1f) }.padding(
                        (if (first != null) A0_2.b else 0f).dp,
                        0.dp,
                        (if (second != null) A0_2.b else 0f).dp,
                        0.dp
                    )
                    composer.startReplaceableGroup(733328855)
                    // Same measure policy call as branch 2, but with false and 0 where branch 2
                    // passes true and 48.
                    val measurePolicy = m0.q_2.f(Alignment.TopStart, false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    // Branches 0 to 2 hand the modifier to j1.T_2.i and pass the result to b_2.p.
                    // Branch 4 and the else branch instead set it with materialize and
                    // SetModifier.
                    val skippableUpdate = j1.T_2.i(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = l1.i_2.f
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b_2.p(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    (third as ComposableLambda).invoke(composer, 0)
                    // Of the three endReplaceableGroup calls, the last two close -1323940314 and
                    // then 733328855. endNode pairs with startReusableNode and must come before
                    // them. Branch 2 ends the same way.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            // A box tagged with layoutId "Container", so a parent layout can find it by that id.
            // first holds a Size state, second the PaddingValues and third the content.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val containerModifier = baseModifier.layoutId("Container")
                    // Reading first's value here makes this body depend on that state, so a new
                    // Size triggers recomposition. The Size captured for d1_2 is the one read on
                    // this pass.
                    val size = (first as MutableState<Any?>).value as Size
                    val contentPadding = second as PaddingValues
                    val drawModifier = containerModifier.drawWithContent(d1_2(size, contentPadding))
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = m0.q_2.f(Alignment.TopStart, true, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val skippableUpdate = j1.T_2.i(drawModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = l1.i_2.f
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The third field, invoked next, is cast to a plain Function2 rather than
                    // ComposableLambda as in branches 0 and 1, so any two-argument function fits.
                    b_2.p(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    (third as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            // A Button whose click runs CopyErrorAction with the clipboard from first, the
            // UpdateError from second and the UpdateViewModel from third. The action is built anew
            // on every pass that is not skipped.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val target = third as UpdateViewModel
                    val platformValue = first as ClipboardManager
                    val source = second as UpdateError
                    composer.content {
                        Button(
                            CopyErrorAction(platformValue, source, target),
                            content = ButtonLabelContent.copyButton
                        )
                    }
                }
            }
            // A column with a title, an optional install-permission note and an optional
            // downloading row. first holds the UpdateInfo, second a Boolean state and third an
            // UpdateUiState state.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch opens no group around the column node, so its close is the
                    // single endNode at the end rather than a group sequence.
                    val measurePolicy = m0.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // materialize resolves any composed elements of the modifier against this
                    // composer before it is set on the node. baseModifier is empty, so the node
                    // gets no elements.
                    val columnModifier = composer.materialize(baseModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setCompositeKeyHash = l1.i_2.f
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    // Each conditional section sits in its own replace group, keyed -404561574,
                    // -404556646 and -404549796. A section that appears or disappears therefore
                    // does not shift the slots of the sections after it.
                    composer.startReplaceGroup(-404561574)
                    // version is read from first on each pass. A version made only of spaces
                    // counts as blank and also falls back to the resource.
                    val name = (first as UpdateInfo).version
                    // Blank names fall back to a string resource
                    val title = if (name.isBlank()) N.e_2.S(R.string.update_new_version, composer) else name
                    composer.endReplaceableGroup()
                    composer.content {
                        Text(
                            title
                        )
                    }
                    composer.startReplaceGroup(-404556646)
                    // The note shows while second's value is false. The cast fails if the state
                    // holds anything but a Boolean, and reading it here makes the body recompose
                    // when it changes.
                    if (!((second as MutableState<Any?>).value as Boolean)) {
                        composer.content { Spacer(baseModifier.height(12.dp)) }
                        composer.content {
                            Text(
                                stringResource(R.string.update_install_permission)
                            )
                        }
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceGroup(-404549796)
                    // The row is emitted only while the third state's value is downloading. It reuses
                    // constructor and the setters fetched for the column, but has its own policy,
                    // local map, key hash and modifier.
                    if (((third as MutableState<Any?>).value as UpdateUiState).isDownloading) {
                        composer.content { Spacer(baseModifier.height(12.dp)) }
                        val rowPolicy = m0.S_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowModifier = composer.materialize(baseModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            b_2.o(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                        // The row's children are the 18 dp spinner, an 8 dp gap and the
                        // downloading text, in that order.
                        composer.content { CircularProgressIndicator(Modifier.size(18.dp)) }
                        composer.content { Spacer(Modifier.size(8.dp)) }
                        composer.content {
                            Text(
                                stringResource(R.string.update_downloading)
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
            // A context-menu column built from the secondary constructor's values: first is the
            // Modifier, second the ContextMenuColors and third the style block run on
            // ContextMenuScope.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = third as (ContextMenuScope) -> Unit
                    val state = second as ContextMenuColors
                    // The content block captures style and state under key 1156688164. state is
                    // also passed directly to ContextMenuColumn.
                    val content = composableLambda(composer, 1156688164, true, B3.v(style, 5, state))
                    composer.content { ContextMenuColumn(state, first as Modifier, content.asContent()) }
                }
            }
            // Here p1 is a running total and first holds how much of it has been applied. p2 is
            // ignored and nothing is composed.
            6 -> {
                val value = (p1 as Number).toFloat()
                val consumed = first as Ref.FloatRef
                // Only the part not yet applied is scrolled. With value 30 and consumed 10, delta
                // is 20. If scrollBy reports 15 after reversing, consumed becomes 25, and a next
                // call with value 40 scrolls 15.
                val delta = value - consumed.element
                val scrollLogic = second as ScrollingLogic
                val offset = with(scrollLogic) { delta.reverseIfNeeded().toOffset() }
                val scope = third as NestedScrollScope
                // reverseIfNeeded is applied on the way in and again to the result, so the amount
                // added to consumed is in the same direction as value.
                val applied = with(scrollLogic) { scope.scrollBy(offset, NestedScrollSource.UserInput).toFloat().reverseIfNeeded() }
                consumed.element += applied
            }
            // Passes the m1.u_2 value from first, the UriHandler from second and the
            // ComposableLambda from third to m1.h0_2.a.
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val owner = first as m1.u_2
                    val content = third as ComposableLambda
                    composer.content { m1.h0_2.a(owner, second as UriHandler, content) }
                }
            }
            // Each call launches a new coroutine and keeps no Job. Earlier launches are not
            // cancelled, and several may run at once.
            8 -> {
                val value = (p1 as Number).toFloat()
                val target = third as NavBackStackEntry
                val animationState = second as SeekableTransitionState<Any?>
                // value is captured in the block before it is launched in the scope held by
                // first. p2 is not used.
                val block = w2.u_2(value, animationState, target, null)
                (first as CoroutineScope).launch(block = block)
            }
            // The Context comes from first, but the two states come from second and third and go
            // to CopyBankDetailsAction in that order.
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val firstState = second as MutableState<Any?>
                    val context = first as Context
                    val secondState = third as MutableState<Any?>
                    composer.content {
                        OutlinedButton(
                            CopyBankDetailsAction(context, firstState, secondState),
                            content = AboutLabels.copyBankDetails
                        )
                    }
                }
            }
            // A Button running CaptureImageAction with the HomeViewModel from first, the activity
            // result launcher from second and the state from third. The action is rebuilt on every
            // pass that is not skipped.
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = first as HomeViewModel
                    val launcher = second as ManagedActivityResultLauncher<Any?, Any?>
                    val state = third as MutableState<Any?>
                    composer.content {
                        Button(
                            CaptureImageAction(viewModel, launcher, state),
                            content = ButtonLabelContent.primaryButton
                        )
                    }
                }
            }
            else -> {
                // A row holding two buttons. first is the ClipboardManager and second a String,
                // both handed to ActionCallback with 6; third is the HomeViewModel for the second
                // button.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Children sit in a row spaced by 8 dp. The copy button is emitted before the
                    // retry button.
                    val rowPolicy = m0.S_2.a(Arrangement.spacedBy(8.dp), Alignment.Top, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(baseModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = l1.i_2.f
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        b_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                    val platformValue = first as ClipboardManager
                    val text = second as String
                    // Each click builds a new ActionCallback from the clipboard, 6 and the text,
                    // and invokes it at once. Nothing is kept between clicks.
                    composer.content {
                        OutlinedButton(
                            { ActionCallback(platformValue, 6, text)() },
                            content = ButtonLabelContent.copyButton
                        )
                    }
                    // ViewModelActionLambda is built with the view model and 1 on every pass that
                    // is not skipped.
                    val viewModel = third as HomeViewModel
                    composer.content {
                        Button(
                            ViewModelActionLambda(viewModel, 1),
                            content = ButtonLabelContent.retryButton
                        )
                    }
                    // Pairs with the startReusableNode() for the row above.
                    composer.endNode()
                }
            }
        }
    }
}
