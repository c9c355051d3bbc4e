// Stands for material3 RadioButtonTokens: a is IconSize in dp.
package B0

object n_2 {
    const val a = 20f
}
