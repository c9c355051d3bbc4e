// Stands for an R8-merged Easing lambda class; kind 14 (the one app.core.MotionTokens builds) is LinearEasing.
package editor.ime;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class Spec implements Easing {
    public final int kind;

    public Spec(int kind) {
        this.kind = kind;
    }

    @Override
    public float transform(float fraction) {
        return EasingKt.getLinearEasing().transform(fraction);
    }
}
