// Stands for okhttp3.internal.platform.Platform: i(level, message, t) is Platform.get().log(message, level, t).
package m5;

import okhttp3.internal.platform.Platform;

public final class n_2 {
    public static void i(int level, String message, Throwable t) {
        Platform.get().log(message, level, t);
    }
}
