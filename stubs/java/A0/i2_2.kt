// Stands for an R8-merged group of Function0 lambdas; kind 0 drops a snackbar from the host once its fade-out ends.
package A0

class i2_2(val a: Any?, val kind: Int, val b: Any?) : () -> Unit {
    override fun invoke() {
        val host = b as h0_2
        if (a != host.a) {
            // This removes one element equal to a, where material3 removes every item whose key is
            // a.
            host.b.remove(a)
            host.c?.invalidate()
        }
    }
}
