// Stands for DataStore's SimpleActor onComplete callback type.
package g0

typealias r_2 = (Throwable?) -> Unit
