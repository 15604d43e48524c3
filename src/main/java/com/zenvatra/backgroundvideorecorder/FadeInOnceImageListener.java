/*
 * Gives each image URI a half-second fade-in only the first time it finishes loading, leaving
 * later loads of the same URI unanimated. The URIs already animated are shared across all listener
 * instances.
 */
package com.zenvatra.backgroundvideorecorder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class FadeInOnceImageListener extends SimpleImageLoadingListener {
    /**
     * Static and synchronized so every listener and loader thread reads one record of animated
     * URIs; entries are never removed.
     */
    static final List displayedImages = Collections.synchronizedList(new LinkedList());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        // A failed load leaves the URI unrecorded, so a later successful load still fades in.
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            // animate only the first time an image URI is shown
            boolean firstDisplay = !displayedImages.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                displayedImages.add(imageUri);
            }
        }
    }
}
