/*
 * Builds the About navigation entry once, when the class initializes. It reuses a cached filled
 * info icon, or draws and caches one, then wraps it with the nav_about label in a NavScreen
 * singleton.
 */
package app.navigation2;

import app.R;
import compose.PathBuilder;

import graphics.Colors;
import graphics.SolidColor;

import iconcache.InfoIconCache;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

public final class AboutDestination extends NavScreen {
    public static final AboutDestination INSTANCE;

    static {
        Integer labelResId = R.string.nav_about;
        // A non-null InfoIconCache.filledInfo skips all drawing; otherwise the icon built below is
        // stored there for later reads.
        ImageVector icon = InfoIconCache.filledInfo;
        // Build the icon once and cache it
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", false);
            SolidColor fill = new SolidColor(Colors.BLACK);
            PathBuilder path = new PathBuilder(1);
            // Three closed subpaths follow, each started by moveTo and ended by close(). The first
            // begins at (12, 2), and its curveTo ends at (2, 12).
            path.moveTo(12.0F, 2.0F);
            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
            path.close();
            path.moveTo(13.0F, 17.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(6.0F);
            path.close();
            path.moveTo(13.0F, 9.0F);
            path.horizontalLineToRelative(-2.0F);
            path.lineTo(11.0F, 7.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            // addPath runs only after every command is added, and build() only after addPath, so
            // the icon holds all three subpaths with the black fill.
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon = builder.build();
            InfoIconCache.filledInfo = icon;
        }
        // The route carries a showDonationDialog placeholder in braces, while the name stays the
        // plain "about".
        INSTANCE = new AboutDestination("about?showDonationDialog={showDonationDialog}", "about", labelResId, icon);
    }

    public AboutDestination(String route, String name, Integer labelResId, ImageVector icon) {
        super(route, name, labelResId, icon);
    }
}
