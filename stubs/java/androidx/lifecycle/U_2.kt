// Stands for an R8-merged lifecycle facade: l is a view model's viewModelScope; a adds an observer to a Lifecycle.
package androidx.lifecycle

object U_2 {
    fun l(viewModel: ViewModel) = viewModel.viewModelScope
}

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
