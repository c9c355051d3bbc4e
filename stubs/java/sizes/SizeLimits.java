// Stands for androidx.camera.core.internal.utils.SizeUtil: area is getArea; MAX_SIZE is a static read R8 left, unused by media.exif.AspectRatios.
package sizes;

import android.util.Size;

import androidx.camera.core.internal.utils.SizeUtil;

public final class SizeLimits {
    public static final Size MAX_SIZE = SizeUtil.RESOLUTION_ZERO;

    public static int area(Size size) {
        return SizeUtil.getArea(size);
    }
}
