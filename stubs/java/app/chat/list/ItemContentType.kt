// Stands for foundation's items(list) default content type (LazyDslKt): no content type for any item of the list.
package app.chat.list

class ItemContentType(val list: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
