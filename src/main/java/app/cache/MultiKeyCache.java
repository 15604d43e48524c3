/*
 * Keeps two concurrent maps: Item objects, which all lookup, removal and listing methods read, and
 * Entry objects, which are only added and exposed as a read-only view.
 */
package app.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MultiKeyCache {
	final private Map items = new ConcurrentHashMap();
	final private Map index = new ConcurrentHashMap();

	public Item get(String key) {
		return (Item) index.get(key);
	}

	public boolean containsKey(String key) {
		return index.containsKey(key);
	}

	public void remove(String key) {
		if (index.containsKey(key)) {
			index.remove(key);
		}
	}

	public List keys() {
		// Copies the keys, so later changes to the cache don't alter the returned list.
		return new ArrayList(index.keySet());
	}

	// Keys of all items whose group equals the given one
	public List findAll(String group) {
		List list = new ArrayList();
		for (Item item : (Collection<Item>) index.values()) {
			if (item.getGroup().equals(group)) {
				list.add(item.getKey());
			}
		}
		return list;
	}

	public List values() {
		return new ArrayList(index.values());
	}

	public void put(Entry entry) {
		items.put(entry.getKey(), entry);
	}
	
	public void put(Item item) {
		// ConcurrentHashMap rejects null keys, so an item with a null key throws
		// NullPointerException.
		index.put(item.getKey(), item);
	}
	
	public Map asMap() {
		return Collections.unmodifiableMap(items);
	}
	
}
