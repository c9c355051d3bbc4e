// Stands for accompanist-permissions' PermissionStatus: a is Granted.
package V2

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
object d_2 {
    val a: PermissionStatus = PermissionStatus.Granted
}
