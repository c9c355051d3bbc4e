// Stands for camera-lifecycle's ProcessCameraProvider (mLock private there): a_3 its lock.
package Q

class f_2 {
    @JvmField
    val a_3 = Any()
}
