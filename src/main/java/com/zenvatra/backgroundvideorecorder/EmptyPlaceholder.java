/*
 * Declares a package-private class with no fields or methods.
 */
package com.zenvatra.backgroundvideorecorder;

class EmptyPlaceholder {
}
