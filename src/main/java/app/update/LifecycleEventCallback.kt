@file:OptIn(ExperimentalPermissionsApi::class)

package app.update

import V2.a
import V2.d
import android.content.Context
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

/**
 * Vuelve a leer si se pueden instalar paquetes cada vez que se reanuda.
 */
class LifecycleEventCallback(
    private val context: Context,
    private val canInstallState: MutableState<Boolean>,
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Only resume matters here, because the install permission can change in settings while
        // the app is away.
        if (event != Lifecycle.Event.ON_RESUME) return

        canInstallState.value =
            context.packageManager.canRequestPackageInstalls()
    }
}

/**
 * Refresca el estado del permiso en [stage] si aún no está concedido.
 */
class PermissionStateCallback(
    private val state: PermissionState,
    private val stage: Lifecycle.Event,
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // This runs only at the configured stage. Once the permission is granted, it is no longer
        // refreshed.
        if (event != stage) return
        val status = state.d
        if (status.value == PermissionStatus.Granted) return

        status.value = state.a()
    }
}

/**
 * Entrega al despachador el dispatcher del sistema cuando se crea la actividad.
 */
class BackInvokerHelper(
    private val dispatcher: OnBackPressedDispatcher,
    private val activity: ComponentActivity,
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // The dispatcher is wired only on ON_CREATE, and every other event is ignored.
        if (event != Lifecycle.Event.ON_CREATE) return

        val invoker: OnBackInvokedDispatcher = activity.onBackInvokedDispatcher
        dispatcher.setOnBackInvokedDispatcher(invoker)
    }
}
