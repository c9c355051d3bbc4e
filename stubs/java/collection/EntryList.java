// Stands for androidx.collection.SparseArrayCompat as NavGraph's nodes: size() and get(index) (valueAt) compact deleted slots first, as its gc() does.
package collection;

public final class EntryList {
    public Object[] values = new Object[0];
    public boolean garbage;
    private int size;

    public int size() {
        if (garbage) {
            gc();
        }
        return size;
    }

    public Object get(int index) {
        if (garbage) {
            gc();
        }
        return values[index];
    }

    /**
     * Compacts only the values; SparseArrayCompat's gc moves the keys along with them.
     */
    private void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != Placeholders.DELETED) {
                values[kept++] = values[i];
            }
        }
        for (int i = kept; i < size; i++) {
            values[i] = null;
        }
        size = kept;
        garbage = false;
    }
}
