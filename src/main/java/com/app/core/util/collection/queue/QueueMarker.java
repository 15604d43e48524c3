/*
 * Declares an empty, package-private class with no fields or methods.
 */
package com.app.core.util.collection.queue;

class QueueMarker {
}
