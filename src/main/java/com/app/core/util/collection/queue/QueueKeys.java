/*
 * Holds a payload in third plus two links to other instances, first and second, which start null.
 */
package com.app.core.util.collection.queue;

final class QueueKeys {

	QueueKeys first;
	QueueKeys second;
	Object third;
	
	QueueKeys(Object third){
		
		this.third = third;
	}
	
}
