/*
 * Declares a deprecated, raw-typed store contract for lookup, listing values, key-value matching
 * and removal.
 */
package com.app.common.data.store;

import java.util.Collection;

@Deprecated
public interface BaseStore {

	Object get(Object object);
	Collection values();
	boolean matches(Object key, Object value);
	Object remove(Object object);
	
}
