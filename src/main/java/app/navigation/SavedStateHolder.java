/*
 * Each instance owns one NavArgumentDelegate, constructed with argument 0.
 */
package app.navigation;

import delegates.NavArgumentDelegate;

public final class SavedStateHolder {
    public final NavArgumentDelegate store = new NavArgumentDelegate(0);
}
