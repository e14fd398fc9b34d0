package com.belnolia.gadha.utils;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class BindingUtil {

    /**
     * Shows the image file at path; a null path, or a file that can't be decoded, shows nothing.
     */
    public static void setImagePath(ImageView imageView, String path) {
        imageView.setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
    }
}
