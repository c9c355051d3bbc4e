/*
 * Sets up the Home navigation entry when the class initializes. It takes the filled home icon from
 * HomeIconCache, or draws it from one closed path and caches it, then creates the singleton with
 * the nav_home label.
 */
package app.navigation2;

import app.R;
import compose.PathBuilder;

import graphics.Colors;
import graphics.SolidColor;

import icons.HomeIconCache;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

public final class HomeDestination extends NavScreen {
    public static final HomeDestination INSTANCE;

    static {
        Integer labelResId = R.string.nav_home;
        ImageVector icon = HomeIconCache.filledHome;
        // Build the icon once and cache it
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Home", false);
            SolidColor fill = new SolidColor(Colors.BLACK);
            PathBuilder path = new PathBuilder(1);
            // Absolute points in this outline: it starts at (10, 20), later reaches (12, 3) and
            // (2, 12) through lineTo, and close() joins the end back to the start.
            path.moveTo(10.0F, 20.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(5.0F);
            path.verticalLineToRelative(-8.0F);
            path.horizontalLineToRelative(3.0F);
            path.lineTo(12.0F, 3.0F);
            path.lineTo(2.0F, 12.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(8.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon = builder.build();
            HomeIconCache.filledHome = icon;
        }
        // The route template carries a captureId argument in braces, unlike the plain name "home".
        INSTANCE = new HomeDestination("home?captureId={captureId}", "home", labelResId, icon);
    }

    public HomeDestination(String route, String name, Integer labelResId, ImageVector icon) {
        super(route, name, labelResId, icon);
    }
}
