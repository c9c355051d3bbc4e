package app.settings;

import state.MutableState;
import functions.ComposeFunction2;
import scope.CoroutineScope;
import core.ResultUnwrapper;
import core.Unit;
import flow.MutableStateFlow;
import continuation.Continuation;
import app.navigation.NavHostController;
import coroutines.SuspendLambdaBase;

public final class SettingsLoadJob extends SuspendLambdaBase implements ComposeFunction2 {
    public final UpdateViewModel api;
    public final NavHostController dataStore;
    public final MutableState holder;

    public SettingsLoadJob(MutableState holder, NavHostController dataStore, UpdateViewModel api, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.dataStore = dataStore;
        this.api = api;
    }

    @Override  // coroutines.SuspendLambdaBase
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsLoadJob(this.holder, this.dataStore, this.api, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh instance bound to the given continuation, then returns Unit
        // whatever invokeSuspend produced.
        SettingsLoadJob job = (SettingsLoadJob)this.create(((CoroutineScope)scope), ((Continuation)continuation));
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUnwrapper.throwOnFailure(result);
        String navigateTo = ((SettingsUiState)this.holder.getValue()).navigateTo;
        // Any non-null navigateTo is consumed, but only "api_instructions" actually navigates.
        if(navigateTo != null) {
            if(navigateTo.equals("api_instructions")) {
                NavHostController.navigate$default(this.dataStore, "api_instructions", null, 6);
            }

            MutableStateFlow uiState;
            Object current;
            // Compare-and-set retry: if another writer changes uiState between the read and the
            // write, the copy is rebuilt from the newer value. Mask 0xFF keeps the first eight
            // fields and applies only the ninth argument, null.
            do {
                uiState = this.api.uiState;
            }
            while(!uiState.compareAndSet(current = uiState.getValue(), SettingsUiState.copy$default(((SettingsUiState)current), false, null, null, null, 0.0f, false, null, null, null, 0xFF)));
        }

        return Unit.INSTANCE;
    }
}
