// Stands for Play Core's log formatting: d(prefix, message) is the line a logger writes.
package S4

object v {
    fun d(prefix: String, message: String) = "$prefix : $message"
}
