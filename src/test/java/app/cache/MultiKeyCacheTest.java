/*
 * Checks that the cache indexes items by key and by group, keeps entries in a separate map, and
 * updates the group index on removal.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class MultiKeyCacheTest {
    @Test
    public void itemsByKeyKeysByGroupAndEntriesKeptApart() {
        MultiKeyCache cache = new MultiKeyCache();
        Item a = new Item("a", "videos");
        cache.put(a);
        cache.put(new Item("b", "photos"));
        cache.put(new Item("c", "videos"));
        Entry entry = new Entry("e");
        cache.put(entry);

        assertEquals(a, cache.get("a"));
        // Entries are stored apart, so get by an entry's key finds nothing, and keys() lists only
        // the three items.
        assertNull(cache.get("e"));
        // Group results are sorted in place before comparing, since the test does not rely on
        // their order.
        assertEquals(Arrays.asList("a", "c"), sorted(cache.findAll("videos")));
        assertEquals(Arrays.asList("a", "b", "c"), sorted(cache.keys()));
        assertEquals(Collections.singletonMap("e", entry), cache.asMap());

        cache.remove("a");
        assertFalse(cache.containsKey("a"));
        assertEquals(Arrays.asList("c"), cache.findAll("videos"));
    }

    private static java.util.List sorted(java.util.List list) {
        Collections.sort(list);
        return list;
    }
}
