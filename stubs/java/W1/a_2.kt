// Stands for androidx.core.util.Consumer; a(value) is accept(value).
package W1

import androidx.core.util.Consumer

interface a_2 : Consumer<Any?> {
    fun a(result: Any?)

    override fun accept(value: Any?) = a(value)
}
