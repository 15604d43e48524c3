/*
 * Turns an image-loader cache key into a video thumbnail: decode strips the size suffix and the
 * file URI prefix to get a plain path, getVideoThumbnail grabs a mini-kind frame, and scaleBitmap
 * shrinks it to fit the requested target size.
 */
package com.zenvatra.backgroundvideorecorder;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;

class VideoThumbnailLoader implements ImageDecoder {

    final FolderViewActivity activity;

    VideoThumbnailLoader(FolderViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap decode(ImageDecodingInfo decodingInfo) {
        // A null or empty key yields no bitmap rather than an exception.
        if (TextUtils.isEmpty(decodingInfo.getImageKey())) {
            return null;
        }

        String path = removeSizeSuffix(decodingInfo.getImageKey());
        path = path.replace("file:///", "/");

        return getVideoThumbnail(decodingInfo.getTargetSize().getWidth(), decodingInfo.getTargetSize().getHeight(), path);
    }

    private Bitmap getVideoThumbnail(int width, int height, String path) {
        if (path == null) {
            return null;
        }

        Bitmap rawThumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (rawThumbnail == null) {
            return null;
        }
        Bitmap bitmap = scaleBitmap(rawThumbnail, width, height);
        // Scaling to the same size hands back rawThumbnail itself, which must then stay usable.
        if (bitmap != rawThumbnail) {
            rawThumbnail.recycle();
        }

        return bitmap;
    }

    private Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        float scaleX = (float) width / bitmap.getWidth();
        float scaleY = (float) height / bitmap.getHeight();
        // Taking the smaller ratio keeps the aspect ratio and fits both bounds: 512x384 into
        // 200x200 gives 0.39 and 0.52, so the result is 200x150.
        float scale = Math.min(scaleX, scaleY);

        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale),
                (int) (bitmap.getHeight() * scale), false);
    }

    // Cache keys end in "_<width>x<height>"; strip that to get the file URI back.
    private String removeSizeSuffix(String path) {
        return path.replaceFirst("_\\d+x\\d+$", "");
    }
}
