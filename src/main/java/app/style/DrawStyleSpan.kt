/*
 * Applies a Compose draw style to the paint of the text the span covers. Android calls
 * updateDrawState before drawing that text. Fill only switches the paint to fill, while Stroke
 * also copies width, miter, join, cap and path effect onto the paint.
 */
package app.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Aplica el [DrawStyle] de un span en texto contra un Paint de Android.
 */
class DrawStyleSpan(
    val style: DrawStyle,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // With no paint there is nothing to update, so the span does nothing.
        paint ?: return
        when (val s = style) {
            Fill -> {
                // Only the style is set here, so any stroke width, join, cap or path effect
                // already on the paint stays as it was.
                paint.style = Paint.Style.FILL
            }
            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = s.width
                paint.strokeMiter = s.miter

                // The three known joins map one-to-one, and any other value falls back to MITER.
                paint.strokeJoin = when (s.join) {
                    StrokeJoin.Miter -> Paint.Join.MITER
                    StrokeJoin.Round -> Paint.Join.ROUND
                    StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                // The three known caps map one-to-one, and any other value falls back to BUTT.
                paint.strokeCap = when (s.cap) {
                    StrokeCap.Butt -> Paint.Cap.BUTT
                    StrokeCap.Round -> Paint.Cap.ROUND
                    StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // The stroke's own path effect, such as a dash, or none.
                paint.pathEffect = s.pathEffect?.asAndroidPathEffect()
            }
        }
    }
}
