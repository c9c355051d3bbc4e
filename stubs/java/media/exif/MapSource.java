// Stands for the unidentified library class whose maps media.exif.MapEnumeration hands out as copies.
package media.exif;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MapSource {
    public final Collection<Map<?, ?>> maps = new ArrayList<>();
}
