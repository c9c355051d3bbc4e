// Stands for Ktor's io.ktor.http.HeadersBuilder.
package a4

typealias o_2 = io.ktor.http.HeadersBuilder
