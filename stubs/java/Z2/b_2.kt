// Stands for Play Core's TaskCompletionSource: a is the task it completes.
package Z2

class b_2 {
    @JvmField
    val a = X1.h()
}
