/*
 * Decides whether a camera output size matches a target aspect ratio. A size matches if its ratio
 * is exact, or if it meets a minimum area and is close to the ratio once dimensions rounded to
 * multiples of 16 are taken into account. isWithinRange does the tolerance test that
 * isSizeCompatible applies to each aligned dimension.
 */
package media.exif;

import android.util.Rational;
import android.util.Size;

import androidx.camera.core.internal.utils.SizeUtil;

import app.chat.ui.ChatUiKt;

public abstract class AspectRatios {
    public static final Rational RATIO_16_9;
    public static final Rational RATIO_3_4;
    public static final Rational RATIO_4_3;
    public static final Rational RATIO_9_16;

    static {
        RATIO_4_3 = new Rational(4, 3);
        RATIO_3_4 = new Rational(3, 4);
        RATIO_16_9 = new Rational(16, 9);
        RATIO_9_16 = new Rational(9, 16);
    }

    /**
     * Returns false for a null ratio. An exact ratio match returns true even when the size is
     * smaller than minSize.
     */
    public static boolean isSizeCompatible(Size size, Rational ratio, Size minSize) {
        boolean compatible = false;
        if(ratio != null) {
            // Rational compares reduced fractions, so a 1920x1080 size equals 16/9 exactly.
            if(ratio.equals(new Rational(size.getWidth(), size.getHeight()))) {
                return true;
            }

            if(size.getWidth() * size.getHeight() < SizeUtil.getArea(minSize)) {
                compatible = false;
            }
            else {
                Rational inverse = new Rational(ratio.getDenominator(), ratio.getNumerator());
                if(size.getWidth() % 16 == 0 && size.getHeight() % 16 == 0) {
                    int reducedHeight = Math.max(0, size.getHeight() - 16);
                    // When both sides are aligned, the height reduced by 16 is tested against the
                    // width first, then the width reduced by 16 against the height using the
                    // inverse ratio. For 1920x1088 at 16/9, the reduced height is 1072, and
                    // 1072*16/9 = 1905.8 falls between 1904 and 1936, so the result is true.
                    compatible = AspectRatios.isWithinRange(reducedHeight, size.getWidth(), ratio) ? true : AspectRatios.isWithinRange(Math.max(0, size.getWidth() - 16), size.getHeight(), inverse);
                }
                else if(size.getWidth() % 16 == 0) {
                    // When only one side is a multiple of 16, the other side is tested unchanged
                    // against it. If neither side is aligned, the result stays false.
                    compatible = AspectRatios.isWithinRange(size.getHeight(), size.getWidth(), ratio);
                }
                else if(size.getHeight() % 16 == 0) {
                    compatible = AspectRatios.isWithinRange(size.getWidth(), size.getHeight(), inverse);
                }
            }

            return compatible;
        }

        return compatible;
    }

    /**
     * Scales length by the ratio and accepts it only if the result is strictly inside the band of
     * alignedLength plus or minus 16, with the lower bound floored at 0. checkArgument is given
     * the precondition that alignedLength is a multiple of 16.
     */
    public static boolean isWithinRange(int length, int alignedLength, Rational ratio) {
        boolean within = false;
        ChatUiKt.checkArgument(alignedLength % 16 == 0);
        double scaled = ((double)(length * ratio.getNumerator())) / ((double)ratio.getDenominator());
        if(scaled > ((double)Math.max(0, alignedLength - 16)) && scaled < ((double)(alignedLength + 16))) {
            within = true;
        }

        return within;
    }
}
