/*
 * Keeps one composable lambda, created when the class initializes from
 * ScreenContentLambda.INSTANCE under a fixed key with tracking turned off.
 */
package app.navigation2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {
    public static final ComposableLambda screenContent;

    static {
        ScreenContentLambda content = ScreenContentLambda.INSTANCE;
        screenContent = ComposableLambdaKt.composableLambdaInstance(-214775252, false, content);
    }
}
