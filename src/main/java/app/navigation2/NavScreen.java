/*
 * Base for navigation destinations; route, name, label resource id and icon are set once by the
 * constructor and never change.
 */
package app.navigation2;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class NavScreen {
    public final Integer labelResId;
    public final String name;
    public final String route;
    public final ImageVector icon;

    public NavScreen(String route, String name, Integer labelResId, ImageVector icon) {
        this.route = route;
        this.name = name;
        this.labelResId = labelResId;
        this.icon = icon;
    }
}
