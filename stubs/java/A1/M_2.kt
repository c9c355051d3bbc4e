// Stands for an R8-merged Camera2CapturePipeline.ResultListener.Checker lambda, picked by kind.
package A1

/**
 * This only holds its kind. A Checker has a check method for capture results, and this class has
 * none.
 */
class M_2(@JvmField val kind: Int)
