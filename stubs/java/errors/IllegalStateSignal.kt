// Stands for kotlin.NoWhenBranchMatchedException under its shrunken name.
package errors

typealias IllegalStateSignal = NoWhenBranchMatchedException
