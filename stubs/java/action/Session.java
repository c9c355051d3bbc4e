// Stands for the unidentified library owner that app.core.ActionTask updates and whose target view it invalidates.
package action;

import android.view.View;

public abstract class Session {
    public View target;

    public abstract void update();
}
