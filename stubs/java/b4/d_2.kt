// Stands for Ktor's io.ktor.http.content.OutgoingContent: c() is its headers.
package b4

typealias d_2 = io.ktor.http.content.OutgoingContent

fun d_2.c(): io.ktor.http.Headers = headers
