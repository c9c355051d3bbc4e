/*
 * Provides the Settings navigation entry, built once when the class initializes. The filled
 * settings icon is fetched through ChatUiKt's cache getter. On null it is drawn as two closed
 * subpaths, built and handed back through the setter, so the cache lives outside this class. The
 * singleton pairs that icon with the nav_settings label and uses "settings" as both route and
 * name.
 */
package app.navigation2;

import app.R;
import compose.PathBuilder;

import graphics.Colors;
import graphics.SolidColor;

import app.chat.ui.ChatUiKt;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

public final class SettingsDestination extends NavScreen {
    public static final SettingsDestination INSTANCE;

    static {
        Integer labelResId = R.string.nav_settings;
        ImageVector icon = ChatUiKt.getCachedFilledIcon();
        // Build the icon once and cache it
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", false);
            SolidColor fill = new SolidColor(Colors.BLACK);
            PathBuilder path = new PathBuilder(1);
            // The outer subpath starts and ends at (19.14, 12.94), because the last lineTo returns
            // to that exact point before close().
            path.moveTo(19.14F, 12.94F);
            path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
            path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
            path.lineToRelative(2.03F, -1.58F);
            path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
            path.lineToRelative(-1.92F, -3.32F);
            path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
            path.lineToRelative(-2.39F, 0.96F);
            path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
            // Absolute commands such as this lineTo to (14.4, 2.81) are mixed with relative ones.
            // Changing one relative step shifts every later relative point but none of the
            // absolute ones.
            path.lineTo(14.4F, 2.81F);
            path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
            path.horizontalLineToRelative(-3.84F);
            path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
            path.lineTo(9.25F, 5.35F);
            path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
            path.lineTo(5.24F, 5.33F);
            path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
            path.lineTo(2.74F, 8.87F);
            path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
            path.lineToRelative(2.03F, 1.58F);
            path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
            path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
            path.lineToRelative(-2.03F, 1.58F);
            path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
            path.lineToRelative(1.92F, 3.32F);
            path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
            path.lineToRelative(2.39F, -0.96F);
            path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
            path.lineToRelative(0.36F, 2.54F);
            path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
            path.horizontalLineToRelative(3.84F);
            path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
            path.lineToRelative(0.36F, -2.54F);
            path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
            path.lineToRelative(2.39F, 0.96F);
            path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
            path.lineToRelative(1.92F, -3.32F);
            path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
            path.lineTo(19.14F, 12.94F);
            path.close();
            // The inner subpath starts at (12, 15.6), uses offsets of 3.6 on each axis, and its
            // final reflectiveCurveTo lands back on (12, 15.6).
            path.moveTo(12.0F, 15.6F);
            path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
            path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
            path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
            path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
            path.close();
            // Both subpaths reach the builder through this single addPath call with the black
            // fill.
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon = builder.build();
            // The setter runs only when the getter returned null, and only after build() has
            // produced the icon.
            ChatUiKt.setCachedFilledIcon(icon);
        }
        // This route has no argument placeholders, unlike the About and Home routes.
        INSTANCE = new SettingsDestination("settings", "settings", labelResId, icon);
    }

    public SettingsDestination(String route, String name, Integer labelResId, ImageVector icon) {
        super(route, name, labelResId, icon);
    }
}
