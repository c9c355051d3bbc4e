// Stands for androidx.navigation's NavControllerViewModel (internal there), which app.navigation.NavViewModelFactory creates.
package app.navigation;

import androidx.lifecycle.Z_2;

public final class NavControllerViewModel extends Z_2 {
}
