// Stands for Play Core's ReviewException.
package T3

class a_2(message: String) : Exception(message)
