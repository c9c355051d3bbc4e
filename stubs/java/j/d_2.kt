// Stands for android.view.View.OnAttachStateChangeListener.
package j

typealias d_2 = android.view.View.OnAttachStateChangeListener
