/*
 * Shared easing curves for Compose animations, where each curve's four numbers are its two Bézier
 * control points.
 */
package app.core;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public abstract class MotionTokens {
    public static final CubicBezierEasing standardCurve = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    /**
     * With the first control point at the origin, motion starts at full speed and slows into rest.
     */
    public static final CubicBezierEasing decelerateCurve = new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing accelerateCurve = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Easing linearEasing = EasingKt.getLinearEasing();
}
