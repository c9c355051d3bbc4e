// Stands for androidx.navigation.AnimBuilder (enter, popEnter, popExit; -1 means none).
package app.navigation;

public final class AnimBuilder {
    public int enterAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
