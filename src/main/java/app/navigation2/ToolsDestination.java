/*
 * Creates the Tools navigation entry when the class initializes. The filled build icon comes from
 * SizeFactory.filledBuild when it is already set; otherwise it is drawn as one closed path, built
 * and stored there. The singleton pairs it with the nav_tools label and uses "tools" as both route
 * and name.
 */
package app.navigation2;

import app.R;
import compose.PathBuilder;

import sizing.SizeFactory;

import graphics.Colors;
import graphics.SolidColor;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

public final class ToolsDestination extends NavScreen {
    public static final ToolsDestination INSTANCE;

    static {
        Integer labelResId = R.string.nav_tools;
        ImageVector icon = SizeFactory.filledBuild;
        // Build the icon once and cache it
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Build", false);
            SolidColor fill = new SolidColor(Colors.BLACK);
            PathBuilder path = new PathBuilder(1);
            // The outline starts at (22.7, 19). Absolute points later in it are (9, 6), (6, 9) and
            // (1.6, 4.7), and close() joins the end back to the start.
            path.moveTo(22.7F, 19.0F);
            path.lineToRelative(-9.1F, -9.1F);
            path.curveToRelative(0.9F, -2.3F, 0.4F, -5.0F, -1.5F, -6.9F);
            path.curveToRelative(-2.0F, -2.0F, -5.0F, -2.4F, -7.4F, -1.3F);
            path.lineTo(9.0F, 6.0F);
            path.lineTo(6.0F, 9.0F);
            path.lineTo(1.6F, 4.7F);
            path.curveTo(0.4F, 7.1F, 0.9F, 10.1F, 2.9F, 12.1F);
            path.curveToRelative(1.9F, 1.9F, 4.6F, 2.4F, 6.9F, 1.5F);
            path.lineToRelative(9.1F, 9.1F);
            path.curveToRelative(0.4F, 0.4F, 1.0F, 0.4F, 1.4F, 0.0F);
            path.lineToRelative(2.3F, -2.3F);
            path.curveToRelative(0.5F, -0.4F, 0.5F, -1.1F, 0.1F, -1.4F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            icon = builder.build();
            // Storing the icon back into SizeFactory.filledBuild lets a later read of that field
            // skip the drawing.
            SizeFactory.filledBuild = icon;
        }
        INSTANCE = new ToolsDestination("tools", "tools", labelResId, icon);
    }

    public ToolsDestination(String route, String name, Integer labelResId, ImageVector icon) {
        super(route, name, labelResId, icon);
    }
}
