/*
 * SettingsScreen.content launches this as a LaunchedEffect keyed on navigateTo. Each run reads the
 * request from the screen's collected state, acts on it, and writes navigateTo back to null in the
 * view model's flow. That null changes the key again, so the effect restarts once, and the run
 * with null does nothing.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavHostController;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Implements the suspend block directly; create rebinds the captured state, controller and view
 * model to each new continuation.
 */
public final class SettingsNavigationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;
    public final NavHostController navController;
    public final MutableState state;

    public SettingsNavigationJob(MutableState state, NavHostController navController, SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override  // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument, the coroutine scope, is dropped; the body reads only the three
        // captured fields.
        return new SettingsNavigationJob(this.state, this.navController, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh instance bound to the given continuation, then returns Unit
        // whatever invokeSuspend produced.
        SettingsNavigationJob job = (SettingsNavigationJob)this.create(((CoroutineScope)scope), ((Continuation)continuation));
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before any state is read.
        ResultKt.throwOnFailure(result);
        String navigateTo = ((SettingsUiState)this.state.getValue()).getNavigateTo();
        // Any non-null navigateTo is consumed, but only "api_instructions" actually navigates.
        if(navigateTo != null) {
            if(navigateTo.equals("api_instructions")) {
                // NavController.navigate throws if no destination in the graph has this route.
                this.navController.navigate("api_instructions");
            }

            MutableStateFlow uiState;
            Object current;
            // Compare-and-set retry: if another writer changes uiState between the read and the
            // write, the copy is rebuilt from the newer value. Mask 0xFF keeps the first eight
            // fields and applies only the ninth argument, null.
            do {
                // Example: if onApiKeyInputChange stores new input between getValue and
                // compareAndSet, the flow's value no longer equals current and the set fails. The
                // next pass then copies that input with navigateTo null.
                uiState = this.viewModel.uiState;
            }
            while(!uiState.compareAndSet(current = uiState.getValue(), SettingsUiState.copy$default(((SettingsUiState)current), false, null, null, null, 0.0f, false, null, null, null, 0xFF)));
        }

        // With a null request, control reaches here with navController and uiState untouched.
        return Unit.INSTANCE;
    }
}
