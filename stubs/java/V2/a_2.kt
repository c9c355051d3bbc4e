// Stands for accompanist's MutablePermissionState: e its launcher (internal there), a() the permission's current status (its
// private getPermissionStatus, through refreshPermissionStatus), d its status as a MutableState.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalPermissionsApi::class)

package V2

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus

internal typealias a_2 = MutablePermissionState

@Suppress("UNCHECKED_CAST")
internal var a_2.e: Any?
    get() = launcher
    set(value) {
        launcher = value as ActivityResultLauncher<String>?
    }

internal fun a_2.a(): PermissionStatus {
    refreshPermissionStatus()
    return status
}

internal val a_2.d: MutableState<PermissionStatus>
    get() = object : MutableState<PermissionStatus> {
        override var value: PermissionStatus
            get() = status
            set(value) {
                status = value
            }

        override fun component1() = value
        override fun component2(): (PermissionStatus) -> Unit = { value = it }
    }
