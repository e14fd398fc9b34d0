// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat.result;

import android.graphics.Bitmap;

import io.fotoapparat.result.transformer.ResolutionTransformersKt;

/**
 * A photo being taken.
 */
public class PhotoResult {
    private final PendingResult<Bitmap> picture;

    public PhotoResult(PendingResult<Bitmap> picture) {
        this.picture = picture;
    }

    /**
     * The photo as a bitmap of the size the transformer gives for the picture's size.
     */
    public PendingResult<BitmapPhoto> toBitmap(ResolutionTransformersKt.ResolutionTransformer sizeTransformer) {
        return picture.transform(bitmap -> {
            int[] size = sizeTransformer.transform(bitmap.getWidth(), bitmap.getHeight());
            return new BitmapPhoto(Bitmap.createScaledBitmap(bitmap, size[0], size[1], true));
        });
    }
}
