/*
 * Creates the History navigation entry during class initialization and pairs the nav_history label
 * with a filled history icon. The icon is read from HistoryIconCache or, when that field is null,
 * drawn from two closed subpaths, built and written back to the cache. The singleton's route and
 * name are both "history", with no argument placeholders.
 */
package app.navigation2;

import app.R;
import compose.PathBuilder;

import graphics.Colors;
import graphics.SolidColor;

import icons.HistoryIconCache;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

public final class HistoryDestination extends NavScreen {
    public static final HistoryDestination INSTANCE;

    static {
        Integer labelResId = R.string.nav_history;
        // The cache field is read once here, and a non-null value skips every drawing step below.
        ImageVector icon = HistoryIconCache.filledHistory;
        // Build the icon once and cache it
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.History", false);
            SolidColor fill = new SolidColor(Colors.BLACK);
            PathBuilder path = new PathBuilder(1);
            // The first subpath starts at (13, 3) and closes after a run of curves and lines. The
            // second starts at (12, 8) and also closes, so the single addPath below fills both.
            path.moveTo(13.0F, 3.0F);
            path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
            path.lineTo(1.0F, 12.0F);
            path.lineToRelative(3.89F, 3.89F);
            path.lineToRelative(0.07F, 0.14F);
            // lineTo takes absolute coordinates, so this point is (9, 12) whatever came before,
            // and the next lineTo goes to (6, 12).
            path.lineTo(9.0F, 12.0F);
            path.lineTo(6.0F, 12.0F);
            path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
            path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
            path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
            path.curveToRelative(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
            path.lineToRelative(-1.42F, 1.42F);
            path.curveTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
            path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
            path.reflectiveCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
            path.close();
            path.moveTo(12.0F, 8.0F);
            path.verticalLineToRelative(5.0F);
            path.lineToRelative(4.28F, 2.54F);
            path.lineToRelative(0.72F, -1.21F);
            path.lineToRelative(-3.5F, -2.08F);
            path.lineTo(13.5F, 8.0F);
            path.lineTo(12.0F, 8.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon = builder.build();
            // The cache is written only after build() returns, so it never holds an icon that is
            // still being assembled.
            HistoryIconCache.filledHistory = icon;
        }
        INSTANCE = new HistoryDestination("history", "history", labelResId, icon);
    }

    public HistoryDestination(String route, String name, Integer labelResId, ImageVector icon) {
        super(route, name, labelResId, icon);
    }
}
