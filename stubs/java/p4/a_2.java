// Stands for kotlin.ExceptionsKt: a(e, t) is addSuppressed.
package p4;

import kotlin.ExceptionsKt;

public final class a_2 {
    public static void a(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
