// Stands for androidx.compose.animation.core.CubicBezierEasing (final), in app.core.MotionTokens.
package app.core;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class CubicBezier implements Easing {
    private final CubicBezierEasing easing;

    public CubicBezier(float a, float b, float c, float d) {
        this.easing = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return easing.transform(fraction);
    }
}
