// Stands for androidx.collection's DELETED marker of SparseArrayCompat (private there).
package collection;

public final class Placeholders {
    public static final Object DELETED = new Object();
}
