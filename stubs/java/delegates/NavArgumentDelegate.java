// Stands for the unidentified library class that app.navigation.SavedStateHolder creates with argument 0.
package delegates;

public final class NavArgumentDelegate {
    public final int kind;

    public NavArgumentDelegate(int kind) {
        this.kind = kind;
    }
}
