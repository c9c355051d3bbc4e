// Stands for R8 outlines of a layout node's composer calls: o stores and applies the composite key hash, p runs the modifier
// materializer and opens the content group, r closes content group, node and layout groups.
package A0

import androidx.compose.runtime.Composer

object b_2 {
    fun o(hash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    fun p(changed: Int, materializer: (Any?, Any?, Any?) -> Unit, updater: Any?, composer: Composer, key: Int) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    fun r(composer: Composer, vararg isNode: Boolean) = isNode.forEach { if (it) composer.endNode() else composer.endReplaceableGroup() }
}
