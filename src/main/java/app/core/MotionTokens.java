package app.core;

import editor.ime.Spec;

/**
 * Shared motion constants only; every field is static and final.
 */
public abstract class MotionTokens {
    public static final CubicBezier standardCurve = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezier decelerateCurve = new CubicBezier(0.0f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezier accelerateCurve = new CubicBezier(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Spec durationSpec = new Spec(14);
}
