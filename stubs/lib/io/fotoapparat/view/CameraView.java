// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.fotoapparat.parameter.ScaleType;

/**
 * Shows the camera's preview.
 */
public class CameraView extends FrameLayout {
    private final ImageView preview;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setScaleType(ScaleType.CenterCrop);
    }

    public void setScaleType(ScaleType scaleType) {
        preview.setScaleType(scaleType == ScaleType.CenterCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE);
    }

    public void showPreview(Bitmap frame) {
        preview.setImageBitmap(frame);
    }
}
