package app.navigation2;

import lambdas.ComposableLambda;

public abstract class ScreenComposables {
    public static final ComposableLambda screenContent;

    static {
        // Built once at class load and shared by every caller.
        ScreenContentLambda content = ScreenContentLambda.INSTANCE;
        screenContent = new ComposableLambda(-214775252, content, false);
    }
}
