// Stands for Play Core's review request callback, which completes the request from the bound store service (never bound here, see a3.f_2).
package a3

class d_2(val service: f_2, val completion: Z2.b_2, val source: Z2.b_2)
