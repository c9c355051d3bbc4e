// Stands for accompanist's MutablePermissionState (internal there; a PermissionState): e its launcher, a() the
// permission's current status (its private getPermissionStatus, through refreshPermissionStatus), d its status as a
// MutableState.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalPermissionsApi::class)

package V2

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

typealias a_2 = PermissionState

@Suppress("UNCHECKED_CAST")
var a_2.e: Any?
    get() = (this as MutablePermissionState).launcher
    set(value) {
        (this as MutablePermissionState).launcher = value as ActivityResultLauncher<String>?
    }

/**
 * This also writes the fresh status into status, while accompanist's private getPermissionStatus
 * only computes it.
 */
fun a_2.a(): PermissionStatus {
    (this as MutablePermissionState).refreshPermissionStatus()
    return status
}

val a_2.d: MutableState<PermissionStatus>
    get() = object : MutableState<PermissionStatus> {
        override var value: PermissionStatus
            get() = status
            set(value) {
                (this@d as MutablePermissionState).status = value
            }

        override fun component1() = value
        override fun component2(): (PermissionStatus) -> Unit = { value = it }
    }
