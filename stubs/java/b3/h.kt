// Stands for Play Core's review request sent through the bound store service; with no store here (a3.f_2.a is null) it is never built.
package b3

class h(val binding: a3.f_2.Binding, val completion: Z2.b_2, val source: Z2.b_2, val callback: a3.d_2) : Runnable {
    override fun run() {}
}
