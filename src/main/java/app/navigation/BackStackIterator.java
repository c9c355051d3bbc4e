/*
 * Walks a NavStack's entries in order by position and remembers the last position it returned in
 * index. next() and remove() share that index and the removable flag, so remove() is allowed only
 * once after each next(). On removal it detaches the entry's navigator, overwrites the slot with
 * the deleted placeholder and steps index back.
 */
package app.navigation;

import collection.EntryList;
import collection.Placeholders;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public final class BackStackIterator implements Iterator, MappedMarker {
    public final NavStack owner;
    public boolean removable;

    /**
     * Starting at -1 makes the first next() read position 0, and an empty list makes hasNext()
     * false straight away.
     */
    public int index = -1;

    public BackStackIterator(NavStack owner) {
        this.owner = owner;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index + 1 < this.owner.entries.size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.removable = true;
        NavStack navStack = this.owner;
        int i = this.index + 1;
        this.index = i;
        return navStack.entries.get(i);
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.removable) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        // The navigator is cleared through get() first, because the overwrite below replaces the
        // Destination in values with the placeholder.
        EntryList entryList = this.owner.entries;
        ((Destination) entryList.get(this.index)).navigator = null;
        // Mark the slot as deleted and flag the list so it compacts itself later
        int i = this.index;
        Object[] values = entryList.values;
        Object value = values[i];
        Object deleted = Placeholders.DELETED;
        if (value != deleted) {
            values[i] = deleted;
            entryList.garbage = true;
        }
        // Stepping back means the following next() reads position i again instead of moving past
        // it.
        this.index--;
        this.removable = false;
    }
}
