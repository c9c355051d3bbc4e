// Stands for Ktor's io.ktor.http.Headers: c is StringValues.forEach(body).
package a4

typealias p_2 = io.ktor.http.Headers

@Suppress("UNCHECKED_CAST")
fun io.ktor.util.StringValues.c(body: (Any?, Any?) -> Any?) = forEach(body as (String, List<String>) -> Unit)
