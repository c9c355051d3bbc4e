/*
 * Runs one of three bodies chosen by branch, with six untyped captured fields that each body casts
 * as it needs. p1 is always a Composer and p2 change flags. Branch 0 builds the arguments for
 * A0.D_2.c from window insets, colors, a title and its style, a navigation icon and actions.
 * Branch 1 renders one content state of a transition, caching its transform, exit, active flag and
 * its layout, visibility and dispose blocks in remembered slots that are rebuilt on change checks.
 * The else branch shows a selection bar or the history top bar depending on a Boolean state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class, InternalComposeApi::class)

package app.compose.lambdas

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.tokens.TopAppBarSmallTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import A0.y_2
import K0.asContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import app.compose.content
import app.history.ExitSelectionAction
import app.history.HistoryTopBarActions
import app.history.HistoryTopBarTitle
import app.history.HistoryViewModel
import androidx.compose.ui.unit.Constraints
import app.ui.StateAction
import kotlin.jvm.internal.Lambda

/**
 * Fields first to sixth hold the branch's captured values in positional order. A value of the
 * wrong type only fails at its cast in invoke, and any branch other than 0 and 1 runs the else
 * body.
 */
internal class SelectionPanelLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val branch: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Stores title in third, navigationIcon in fourth and titleTextStyle in fifth, unlike the
     * parameter order. It selects branch 0, which passes them on as third, fifth, fourth and then
     * sixth.
     */
    constructor(
        windowInsets: WindowInsets,
        colors: TopAppBarColors,
        title: Function2<*, *, *>,
        titleTextStyle: TextStyle,
        navigationIcon: Function2<*, *, *>,
        actions: ComposableLambda
    ) : this(windowInsets, colors, title, navigationIcon, titleTextStyle, actions, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Composer.Empty is what rememberedValue returns for a slot that has nothing stored yet.
        // Each rememberedValue and updateRememberedValue pair below uses the next slot, so the
        // pairs must run in the same order on every pass.
        val empty = Composer.Empty
        when (branch) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // ContainerHeight is turned into pixels with the current density; at density
                    // 2, a height of h dp gives 2h px.
                    val offset = with(composer.consume(LocalDensity)) { TopAppBarSmallTokens.ContainerHeight.toPx() }
                    val baseModifier = Modifier
                    val windowInsets = first as WindowInsets
                    // clipToBounds comes after the composed element, so drawing of the content is
                    // cut at this modifier's bounds.
                    val contentModifier = baseModifier.composed(factory = B3.u_2(6, windowInsets).asContent()).clipToBounds()
                    val colors = second as TopAppBarColors
                    val navigationIconColor = colors.navigationIconContentColor
                    val titleVerticalArrangement = Arrangement.Center
                    val titleHorizontalArrangement = Arrangement.Start
                    val actions = sixth as ComposableLambda
                    composer.content {
                        A0.D_2.c(
                            contentModifier, offset, navigationIconColor, colors.titleContentColor, colors.actionIconContentColor,
                            third as Function2<Any?, Any?, Unit>, fifth as TextStyle,
                            titleVerticalArrangement, titleHorizontalArrangement,
                            fourth as Function2<Any?, Any?, Unit>, actions
                        )
                    }
                }
            }
            // first is the Transition, second the state this child shows, third the
            // transitionSpec, fourth the transition scope, fifth the SnapshotStateList and sixth
            // the child content.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The ContentTransform is built once, on the first pass. Later passes reuse it
                    // without checking whether transitionSpec or scope changed.
                    var specValue = composer.rememberedValue()
                    val transitionSpec = third as Function1<Any?, Any?>
                    val scope = fourth as AnimatedContentTransitionScope<Any?>
                    if (specValue === empty) {
                        specValue = transitionSpec.invoke(scope) as ContentTransform
                        composer.updateRememberedValue(specValue)
                    }
                    val contentTransform = specValue as ContentTransform
                    val transition = first as Transition<Any?>
                    val targetState = transition.segment.targetState
                    val stateForContent = second
                    // changed records the Boolean, not the states. Target A with state A records
                    // true. When the target becomes B it records false, changed returns true and
                    // the exit below is rebuilt.
                    val targetChanged = composer.changed(targetState == stateForContent)
                    var exitValue = composer.rememberedValue()
                    // This is rebuilt when changed() returns true for the comparison or when
                    // rememberedValue() yields the empty marker. Otherwise the remembered value is
                    // used as is.
                    if (targetChanged || exitValue === empty) {
                        // exit is ExitTransition.None when the transition's target already equals
                        // stateForContent. Otherwise it is the initialContentExit of a fresh
                        // transitionSpec result, not of the cached contentTransform.
                        exitValue = if (transition.segment.targetState == stateForContent) {
                            ExitTransition.None
                        } else {
                            (transitionSpec.invoke(scope) as ContentTransform).initialContentExit
                        }
                        composer.updateRememberedValue(exitValue)
                    }
                    val exit = exitValue as ExitTransition
                    var activeValue = composer.rememberedValue()
                    // The checker is created once with the match result at that time. Its flag is
                    // overwritten on every pass below, so afterwards it follows the target state.
                    if (activeValue === empty) {
                        val isCurrent = stateForContent == transition.targetState
                        activeValue = g0.g_2(isCurrent)
                        composer.updateRememberedValue(activeValue)
                    }
                    val activeChecker = activeValue as g0.g_2
                    val enter = contentTransform.targetContentEnter
                    val specChanged = composer.changed(contentTransform)
                    var layoutBlock = composer.rememberedValue()
                    // The layout block built from contentTransform is replaced when changed
                    // reports a transform that differs from the last pass, or when the slot is
                    // still empty.
                    if (specChanged || layoutBlock === empty) {
                        layoutBlock = B3.u_2(2, contentTransform)
                        composer.updateRememberedValue(layoutBlock)
                    }
                    val layoutModifier =
                        Modifier.layout(layoutBlock as MeasureScope.(Measurable, Constraints) -> MeasureResult)
                    // Recomputed on every pass and written into the checker, which is then
                    // attached after the layout modifier with then.
                    val isActive = stateForContent == transition.targetState
                    activeChecker.a.value = isActive
                    val contentModifier = layoutModifier.then(activeChecker)
                    val stateChanged = composer.changed(stateForContent)
                    var visibleBlock = composer.rememberedValue()
                    // The visibility block depends only on stateForContent, so it is rebuilt when
                    // changed reports a different state.
                    if (stateChanged || visibleBlock === empty) {
                        visibleBlock = M0.a_2(1, stateForContent)
                        composer.updateRememberedValue(visibleBlock)
                    }
                    val visible = visibleBlock as Function1<Any?, Any?>
                    // changedInstance compares by identity, so an equal but new ExitTransition
                    // still rebuilds the dispose block.
                    val exitChanged = composer.changedInstance(exit)
                    var disposeBlock = composer.rememberedValue()
                    if (exitChanged || disposeBlock === empty) {
                        disposeBlock = y_2(14, exit)
                        composer.updateRememberedValue(disposeBlock)
                    }
                    val onDispose = disposeBlock as Function2<Any?, Any?, Unit>
                    val contentMap = fifth as SnapshotStateList<Any?>
                    val content = sixth as ComposableLambda
                    val childContent = content.asContent<@Composable AnimatedContentScope.(Any?) -> Unit>()
                    // The SnapshotStateList, stateForContent, the scope and the child content go
                    // to animatedContentChild. Its result is kept as a ComposableLambda under key
                    // -616195562, so the instance is reused across passes.
                    val wrappedContent =
                        composableLambda(composer, -616195562, true, animatedContentChild(contentMap, stateForContent, scope, childContent))
                    composer.content {
                        androidx.compose.animation.a_2.a(
                            first as Transition<Any?>, visible, contentModifier, enter, exit, onDispose, wrappedContent
                        )
                    }
                }
            }
            else -> {
                // first holds the deleting flag, second the selected set, third the
                // HistoryViewModel, fourth the selection state, fifth the menu-expanded state and
                // sixth the delete-all request state.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val deleting = (first as State<Any?>).value as Boolean
                    val viewModel = third as HistoryViewModel
                    // The two paths use different group keys, so switching between them replaces
                    // the slots of one bar with the other's instead of reusing them.
                    if (deleting) {
                        // Each group started on this path is closed by an endReplaceableGroup(), inner
                        // group first. The else path opens one group and closes one.
                        composer.startReplaceGroup(1952930353)
                        // An empty selection gives 0. The count is read from the state on each
                        // pass, so the bar recomposes as the set changes.
                        val selectedCount = ((second as State<Any?>).value as Set<*>).size
                        // ExitSelectionAction is built with the view model and 0 on every pass,
                        // unlike onCancel, which is remembered.
                        val onSelectionAction = ExitSelectionAction(viewModel, 0)
                        composer.startReplaceGroup(-214089813)
                        var cancelBlock = composer.rememberedValue()
                        // The cancel action is stored once, with the fourth state seen at that
                        // time, and has no change check. A different state passed later is not
                        // picked up.
                        if (cancelBlock === empty) {
                            val selectionState = fourth as MutableState<Any?>
                            cancelBlock = StateAction(selectionState, 24)
                            composer.updateRememberedValue(cancelBlock)
                        }
                        val onCancel = cancelBlock as Function0<Unit>
                        composer.endReplaceableGroup()
                        composer.content { app.screen.SelectionTopBar(selectedCount, onSelectionAction, onCancel) }
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceGroup(1953252660)
                        val titleContent = HistoryTopBarTitle.content
                        // sixth is read before fifth, but HistoryTopBarActions receives the
                        // menu-expanded state first and the delete-all state second.
                        val deleteAllRequest = sixth as MutableState<Any?>
                        val menuExpanded = fifth as MutableState<Any?>
                        // The actions are wrapped with composableLambda under key 194143125, so
                        // one instance is kept while a new HistoryTopBarActions with the view
                        // model and both states is supplied on each pass.
                        composer.content {
                            TopAppBar(
                                title = titleContent.asContent(),
                                actions = composableLambda(composer, 194143125, true, HistoryTopBarActions(viewModel, menuExpanded, deleteAllRequest)).asContent(),
                            )
                        }
                        composer.endReplaceableGroup()
                    }
                }
            }
        }
    }
}
