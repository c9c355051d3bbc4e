// Stands for kotlin.ranges.RangesKt (coerceIn).
package ranges;

import kotlin.ranges.RangesKt;

public final class CaptureState {
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
