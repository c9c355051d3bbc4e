// Stands for DataStore's internal read states (androidx.datastore.core.State: Data,
// ReadException, Final, UnInitialized) under their shrunken names; DataStore keeps them internal.
package state

sealed class StateResult

class StateValue(val value: Any?) : StateResult()

class StateFailure(val error: Throwable) : StateResult()

class StateClosed(val error: Throwable) : StateResult()

object StateFailureSignal : StateResult()
