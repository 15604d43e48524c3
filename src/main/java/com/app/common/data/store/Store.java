/*
 * Adds no members to BaseStore; unlike BaseStore, Store is not marked deprecated.
 */
package com.app.common.data.store;

public interface Store extends BaseStore{

	
}
