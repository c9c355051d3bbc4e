// Stands for androidx.camera.core.impl.utils.executor.CameraXExecutors (W, l0) and the unidentified base of timeouts.DefaultInstance.
package m5;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class d_2 {
    public static Executor W() {
        return CameraXExecutors.directExecutor();
    }

    public static ScheduledExecutorService l0() {
        return CameraXExecutors.mainThreadExecutor();
    }
}
