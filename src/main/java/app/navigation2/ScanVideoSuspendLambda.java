/*
 * Same flow as the PDF step but for video: a non-null Uri is written into the given MutableState,
 * then the navigator opens "scan_video" using SINGLE_TOP_ALT.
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

public final class ScanVideoSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final NavHostController navigator;
    public final MutableState uriState;

    public ScanVideoSuspendLambda(Uri uri, NavHostController navHostController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.navigator = navHostController;
        this.uriState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavHostController navHostController = this.navigator;
        return new ScanVideoSuspendLambda(this.uri, navHostController, this.uriState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so it returns Unit unless throwOnFailure or one of the
        // calls inside throws.
        return ((ScanVideoSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Store the picked file and open the video scanner
        if (this.uri != null) {
            List screens = ScreenList.items;
            // When uri is null this block is skipped, so neither the state nor the back stack
            // changes.
            this.uriState.setValue(this.uri);
            this.navigator.navigate("scan_video", NavGraphAction.SINGLE_TOP_ALT);
        }
        return Unit.INSTANCE;
    }
}
