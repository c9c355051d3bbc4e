// Stands for material3's OutlinedTextField constants: a is the gap left on each side of the label in the outline, in dp.
package A0

object e1_2 {
    const val a = 4f
}
