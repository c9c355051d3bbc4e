// Stands for androidx.camera.core.impl.MutableTagBundle (mTagMap private there): a its tag map.
package z

class m0_2 {
    @JvmField
    val a = HashMap<String, Any?>()
}
