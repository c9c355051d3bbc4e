// Stands for kotlin.jvm.internal.Intrinsics (checkNotNull = checkNotNullParameter).
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class HashUtils {
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
