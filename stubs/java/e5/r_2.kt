// Stands for okhttp3.MediaType under its shrunken name.
package e5

typealias r_2 = okhttp3.MediaType
