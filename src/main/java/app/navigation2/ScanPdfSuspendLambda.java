/*
 * Coroutine step that, given a non-null picked Uri, stores it in a MutableState and navigates to
 * "scan_pdf" with the SINGLE_TOP graph action; a null Uri makes it do nothing. create binds the
 * captured values to a new continuation, and invoke chains create with invokeSuspend.
 */
package app.navigation2;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavHostController;

import java.util.List;

public final class ScanPdfSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final NavHostController navigator;
    public final MutableState uriState;

    public ScanPdfSuspendLambda(Uri uri, NavHostController navHostController, MutableState mutableState, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.uri = uri;
        this.navigator = navHostController;
        this.uriState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavHostController navHostController = this.navigator;
        return new ScanPdfSuspendLambda(this.uri, navHostController, this.uriState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanPdfSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure result, before any state is changed.
        ResultKt.throwOnFailure(obj);
        // Store the picked file and open the PDF scanner
        if (this.uri != null) {
            List screens = ScreenList.items;
            // The Uri is written before navigate, so the state already holds it when the new
            // screen opens.
            this.uriState.setValue(this.uri);
            this.navigator.navigate("scan_pdf", NavGraphAction.SINGLE_TOP);
        }
        return Unit.INSTANCE;
    }
}
