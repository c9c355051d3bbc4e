/*
 * Exposes one shared, eagerly created instance of this subclass as INSTANCE.
 */
package timeouts;

import m5.d_2;

public final class DefaultInstance extends d_2 {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
