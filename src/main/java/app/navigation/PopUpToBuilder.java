/*
 * Holds the two flags that NavOptionsBuilder.popUpTo copies back, both false by default.
 */
package app.navigation;

public final class PopUpToBuilder {
    public boolean inclusive = false;
    public boolean saveState = false;
}
