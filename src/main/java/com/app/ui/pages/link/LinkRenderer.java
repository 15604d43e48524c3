/*
 * Contract for drawing a LinkOptions value into an Android Bitmap.
 */
package com.app.ui.pages.link;

import android.graphics.Bitmap;

public interface LinkRenderer {
    public Bitmap toBitmap(LinkOptions link);
}
