/*
 * Exposes the keys of a PersistentMap as an immutable set. Size and membership are read straight
 * from the map, and iteration is handed to a PersistentIterator built from the sentinel and the
 * map. EMPTY wraps PersistentMap.EMPTY.
 */
package R;

import collections.BaseSet;
import immutable.ImmutableSet;
import marker.Absent;
import persistent.PersistentMap;

import java.util.Iterator;

public final class MapKeySet extends BaseSet implements ImmutableSet {
    public static final MapKeySet EMPTY;

    static {
        Absent sentinel;
        EMPTY = new MapKeySet(sentinel = Absent.INSTANCE, sentinel, PersistentMap.EMPTY);
    }

    public final Object sentinel;
    public final Object tag;
    public final PersistentMap map;

    public MapKeySet(Object sentinel, Object tag, PersistentMap map) {
        this.sentinel = sentinel;
        this.tag = tag;
        this.map = map;
    }

    @Override
    public final int getSize() {
        PersistentMap map = this.map;
        // Throws NullPointerException when map is null, before size is read.
        map.getClass();
        return map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentIterator(this.sentinel, this.map);
    }
}
