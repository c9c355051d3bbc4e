// Stands for androidx.compose.foundation.gestures.BringIntoViewSpec (experimental there), the spec ContentInViewNode scrolls by.
package k0

interface d_2
