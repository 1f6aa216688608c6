/*
 * Loads picker thumbnails center-cropped and preview images uncropped through Glide, and remembers
 * an application context from the last load so that clearMemoryCache can reach Glide's memory
 * cache.
 */
package com.solribex.life.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * ImagePicker's image loader, through Glide.
 */
public class GlideLoader implements ImageLoader {
    private transient Context context;

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        context = imageView.getContext().getApplicationContext();
        Glide.with(imageView.getContext()).load(imagePath).centerCrop().into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        context = imageView.getContext().getApplicationContext();
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Before any image has loaded there is no context, so clearing does nothing.
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }
}
