/*
 * Builds composable lambdas that callers hand to Compose containers as content: an animated
 * wrapper for a selectable item, two task screens, an animated-content child, a cursor-drawing
 * modifier and a rating card. Each function takes its state, callbacks and services as plain
 * arguments and returns a lambda. The lambda reads observable values such as loading flags,
 * progress, status and result only when it is composed. A change to any of those values therefore
 * recomposes just that content. No state is shared between the functions; each screen's data lives
 * in the view model or MutableState passed in.
 */
package app.compose.lambdas

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.R
import app.chat.list.DocumentViewModel
import app.chat.list.ProgressTaskScreenLabels
import app.chat.list.VideoAnalysisViewModel
import app.chat.list.StartTaskAction
import app.chat.list.TaskScreenLabels
import app.chat.list.TaskScreenSemantics
import app.settings.RequestReviewAction
import g0.a
import g0.d

/**
 * Wraps content in a Box whose scale and alpha animate with the selection. A selected item fades
 * from 0 to 1 and grows from 0.8 to 1 over 150 ms. An unselected one fades to 0 and shrinks to 0.8
 * over 75 ms with no delay. The Animatables take their start values from the first composition
 * only; later selection changes act through the LaunchedEffect keys.
 */
fun selectableItemContent(
    item: SnackbarData,
    selectedItem: SnackbarData,
    items: ArrayList<*>,
    host: A0.h0_2,
): @Composable (@Composable () -> Unit) -> Unit = { content ->
    val selected = item == selectedItem
    val duration = if (selected) 150 else 75
    // Entering is delayed only when more than one non-null item is present
    val delay = if (selected) {
        // With [a, null] the count is 1, so the selected item starts at once. With [a, b] it waits
        // 75 ms, exactly the length of the other item's fade-out.
        if (items.filterNotNull().size == 1) 0 else 75
    } else {
        // Items leaving the selection never wait.
        0
    }
    val alphaSpec = TweenSpec<Float>(duration, delay, LinearEasing)
    val onAlphaFinished: () -> Unit = remember(item, host) { A0.i2_2(item, 0, host) }
    val alpha = remember { Animatable(if (!selected) 1f else 0f) }
    LaunchedEffect(selected) {
        alpha.animateTo(if (selected) 1f else 0f, alphaSpec)
        // The callback runs only after the alpha animation completes. If selected changes
        // mid-animation, the effect's coroutine is cancelled inside animateTo and this line is
        // skipped for that run.
        onAlphaFinished()
    }
    val scaleSpec = TweenSpec<Float>(duration, delay, FastOutSlowInEasing)
    val scale = remember { Animatable(if (!selected) 1f else 0.8f) }
    LaunchedEffect(selected) {
        // Scale finishes at the same time as alpha, since both use the same duration and delay, so
        // only alpha reports completion.
        scale.animateTo(if (selected) 1f else 0.8f, scaleSpec)
    }
    Box(
        modifier = Modifier
            .graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = alpha.value)
            .semantics(mergeDescendants = false, properties = remember(item) { A0.h2(item, 0) })
    ) {
        // Content is composed in both states; an unselected item stays in the layout but is drawn
        // transparent.
        content()
    }
}

/**
 * Lays out the task screen inside the scaffold padding plus a 16 dp margin, with 16 dp between
 * children. The start button passes 0 to StartTaskAction, where the video screen passes 1.
 */
fun taskScreenContent(
    state: DocumentViewModel,
    onResultAction: () -> Unit,
    activity: ManagedActivityResultLauncher<Any?, Any?>,
    platformService: ClipboardManager,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Button(
            onClick = StartTaskAction(activity, 0),
            modifier = Modifier.semantics(mergeDescendants = false, properties = TaskScreenSemantics.startButton),
            content = TaskScreenLabels.startButton,
        )

        // The spinner shows only while running; the status stays after it, so "Listo" or an error can be read. A null status
        // shows no text.
        if (state.isLoading.value) {
            // The spinner's accessibility text mirrors the status message, using an empty string
            // while the status is null.
            CircularProgressIndicator(
                modifier = Modifier.semantics(mergeDescendants = false, properties = { contentDescription = state.statusMessage.value.orEmpty() })
            )
        }
        val statusMessage = state.statusMessage.value
        if (statusMessage != null) {
            Text(statusMessage)
        }

        val result = state.documentName.value
        if (result != null) {
            // weight(1f) gives the result all height left after the fixed-size children.
            // verticalScroll lets a long result scroll inside that space, so the buttons below are
            // not pushed off screen.
            Text(
                text = result,
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            )
        }

        if (state.documentName.value != null) {
            // The copy action reads documentName again at click time, and orEmpty covers it
            // turning null between composition and the click.
            Button(
                onClick = { platformService.setText(AnnotatedString(state.documentName.value.orEmpty())) },
                content = TaskScreenLabels.resultButton,
            )
            // onResultAction is called with no arguments; the caller decides what acting on the
            // result means.
            Button(
                onClick = onResultAction,
                content = TaskScreenLabels.extraResultButton,
            )
        }
    }
}

/**
 * Same layout as the task screen, but with a determinate linear progress bar and labels built from
 * string resources.
 */
fun progressTaskScreenContent(
    state: VideoAnalysisViewModel,
    onResultAction: () -> Unit,
    activity: ManagedActivityResultLauncher<Any?, Any?>,
    platformService: ClipboardManager,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val startLabel = stringResource(R.string.select_video)
        Button(
            onClick = StartTaskAction(activity, 1),
            modifier = Modifier.semantics { contentDescription = startLabel },
        ) {
            Text(startLabel)
        }

        if (state.isRunning.value) {
            // progress is a 0–1 fraction. For example, 0.375 becomes 37.5 and toInt truncates that
            // to 37 for the formatted label.
            val progressText = stringResource(R.string.video_progress, (state.progress.value * 100).toInt())
            // Progress is passed as a lambda, so the bar reads the current value whenever it asks
            // for it.
            LinearProgressIndicator(
                progress = { state.progress.value },
                modifier = Modifier.semantics { contentDescription = progressText },
            )
        }
        // As on the PDF screen, the status stays once the task has ended.
        val statusMessage = state.statusMessage.value
        if (statusMessage != null) {
            Text(statusMessage)
        }

        val result = state.result.value
        if (result != null) {
            Text(
                text = result,
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            )
        }

        if (state.result.value != null) {
            // The copy action falls back to an empty string if the result has become null by the
            // time of the click.
            Button(
                onClick = { platformService.setText(AnnotatedString(state.result.value.orEmpty())) },
                content = ProgressTaskScreenLabels.resultButton,
            )
            Button(
                onClick = onResultAction,
                content = ProgressTaskScreenLabels.extraResultButton,
            )
        }
    }
}

/**
 * DisposableEffect is keyed on this visibility scope, so its effect is set up once per child and
 * disposed when that child leaves composition. The remembered content scope keeps one wrapper
 * object across recompositions. Content receives this child's own targetState, so an outgoing
 * child keeps showing the state it was created for.
 */
fun <S> animatedContentChild(
    currentlyVisible: SnapshotStateList<S>,
    targetState: S,
    transitionScope: AnimatedContentTransitionScope<Any?>,
    content: @Composable AnimatedContentScope.(S) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    DisposableEffect(this, effect = A0.w0_2(currentlyVisible, targetState, transitionScope, 10))
    // Record the size this child is animating towards
    transitionScope.d[targetState] = this.a
    val contentScope = remember { g0.f_2(this) }
    contentScope.content(targetState)
}

/**
 * A SolidColor holding Color.Unspecified counts as no brush; every other brush, gradients
 * included, is drawn.
 */
fun cursorModifier(
    cursorBrush: Brush,
    state: s0.Q_2,
    value: TextFieldValue,
    offsetMapping: OffsetMapping,
): @Composable Modifier.() -> Modifier = {
    val cursorAnimation = remember { u0.m_2() }
    val isBrushSpecified = !(cursorBrush is SolidColor && cursorBrush.value == Color.Unspecified)
    // The cursor is drawn only in a focused window, for a focused field with a collapsed selection
    if (LocalWindowInfo.current.isWindowFocused &&
        state.b() &&
        value.selection.collapsed &&
        isBrushSpecified
    ) {
        // Keyed on the text and the selection, the effect restarts whenever either one changes.
        LaunchedEffect(value.annotatedString, value.selection, s0.b0_2(cursorAnimation, null))
        // drawWithContent is applied to the receiver modifier, so the cursor is drawn on top of
        // the field's own content.
        drawWithContent(K1.i_2(cursorAnimation, offsetMapping, value, state, cursorBrush, 2))
    } else {
        // When any condition fails, the LaunchedEffect above leaves composition and its coroutine
        // is cancelled.
        Modifier
    }
}

/**
 * Shows a rating prompt above two end-aligned buttons. Both buttons are disabled while busy holds
 * true.
 */
fun cardSectionContent(
    firstAction: app.home.CardAction,
    busy: MutableState<Boolean>,
    context: Context,
    secondAction: app.home.CardAction,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = stringResource(R.string.rate_app_text),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            Button(
                onClick = firstAction,
                modifier = Modifier.padding(end = 8.dp),
                enabled = !busy.value,
                content = app.home.CardLabels.firstButton,
            )
            // The cast changes only the static type; the same state object is passed on, so any
            // value RequestReviewAction stores there is what both enabled flags read.
            Button(
                onClick = RequestReviewAction(context, secondAction, busy.let { @Suppress("UNCHECKED_CAST") (it as MutableState<Any?>) }),
                enabled = !busy.value,
                content = app.home.CardLabels.secondButton,
            )
        }
    }
}
