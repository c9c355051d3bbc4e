package app.navigation;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.b0_2;

/**
 * Ignores modelClass and always returns a new NavControllerViewModel.
 */
public final class NavViewModelFactory implements b0_2 {
    @Override // androidx.lifecycle.b0_2
    public final Z_2 a(Class modelClass) {
        return new NavControllerViewModel();
    }
}
