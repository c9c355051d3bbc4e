/*
 * Enumerates the maps held by a MapSource and hands out a fresh HashMap copy of each one. Changes
 * a caller makes to a returned map therefore do not reach the source's maps.
 */
package media.exif;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class MapEnumeration implements Enumeration {
    public final Enumeration delegate;

    public MapEnumeration(MapSource source) {
        super();
        this.delegate = Collections.enumeration(source.maps);
    }

    @Override  // java.util.Enumeration
    public final boolean hasMoreElements() {
        return this.delegate.hasMoreElements();
    }

    @Override  // java.util.Enumeration
    public final Object nextElement() {
        // Each call makes a shallow copy, so keys and values are still shared with the source map.
        // Calling this after the last element throws NoSuchElementException.
        return new HashMap(((Map)this.delegate.nextElement()));
    }
}
