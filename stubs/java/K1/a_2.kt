// Stands for an R8-merged group of effect results; kind 2 drops a permission state's launcher on dispose (accompanist).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalPermissionsApi::class)

package K1

import androidx.compose.runtime.DisposableEffectResult
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MutablePermissionState

class a_2(val kind: Int, val owner: Any?) : DisposableEffectResult {
    override fun dispose() {
        (owner as MutablePermissionState).launcher = null
    }
}
