/*
 * Collects navigation options, including a pop-up target set by popUpTo, whose flags come from a
 * PopUpToBuilder that the caller's action fills in.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class NavOptionsBuilder {
    public final AnimBuilder animBuilder;
    public String popUpToRoute;
    public boolean launchSingleTop = false;
    public boolean restoreState = false;
    public int popUpToId = -1;
    public boolean popUpToInclusive = false;
    public boolean popUpToSaveState = false;

    /**
     * Sets enterAnim, popEnterAnim and popExitAnim to -1, and the other AnimBuilder fields keep
     * their defaults.
     */
    public NavOptionsBuilder() {
        AnimBuilder animBuilder = new AnimBuilder();
        animBuilder.enterAnim = -1;
        animBuilder.popEnterAnim = -1;
        animBuilder.popExitAnim = -1;
        this.animBuilder = animBuilder;
    }

    public final void popUpTo(Function1 action1) {
        if (StringsKt.isBlank("welcome")) {
            throw new IllegalArgumentException("Cannot pop up to an empty route");
        }
        this.popUpToRoute = "welcome";
        this.popUpToId = -1;
        this.popUpToInclusive = false;
        // The action runs on a fresh builder, so any flag it leaves alone ends up false rather
        // than keeping an earlier value.
        PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
        action1.invoke(popUpToBuilder);
        this.popUpToInclusive = popUpToBuilder.inclusive;
        this.popUpToSaveState = popUpToBuilder.saveState;
    }
}
