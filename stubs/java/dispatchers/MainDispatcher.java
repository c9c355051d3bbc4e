// Stands for kotlinx.coroutines.Dispatchers.Main.
package dispatchers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    public static MainCoroutineDispatcher get() {
        return Dispatchers.getMain();
    }
}
