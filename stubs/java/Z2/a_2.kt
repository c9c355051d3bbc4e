// Stands for Play Core's OnCompleteListener: c(task) runs once the task is complete.
package Z2

interface a_2 {
    fun c(task: X1.h)
}
