// Stands for foundation's cursor blink effect: runs the cursor animation while the field shows a cursor.
package s0

import kotlinx.coroutines.CoroutineScope

class b0_2(val a: u0.m_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = a.blink()
}
