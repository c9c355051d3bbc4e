// Stands for accompanist-permissions' MutablePermissionState (internal there, a PermissionState): d is its status as a
// settable value, a() the permission's status read again.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalPermissionsApi::class)

package V2

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

typealias a_2 = PermissionState

class StatusValue(private val state: PermissionState) {
    var value: PermissionStatus
        get() = state.status
        set(status) {
            (state as MutablePermissionState).status = status
        }
}

val PermissionState.d: StatusValue get() = StatusValue(this)

fun PermissionState.a(): PermissionStatus {
    (this as MutablePermissionState).refreshPermissionStatus()
    return status
}
