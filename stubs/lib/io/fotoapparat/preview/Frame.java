// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat.preview;

import android.graphics.Bitmap;

/**
 * One preview frame.
 */
public class Frame {
    public final Bitmap image;

    public Frame(Bitmap image) {
        this.image = image;
    }
}
