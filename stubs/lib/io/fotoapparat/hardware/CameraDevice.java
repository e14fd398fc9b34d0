// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat.hardware;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import io.fotoapparat.parameter.Flash;

/**
 * Stand-in for the phone's camera, a device this host has not got. Its picture is a scene of its
 * own: an ID card on a table, lit up while the torch is on.
 */
public class CameraDevice {
    public static final int WIDTH = 1280;
    public static final int HEIGHT = 960;

    private volatile Flash flash = Flash.Off;

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Bitmap capture() {
        Bitmap picture = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(flash == Flash.Torch ? Color.rgb(176, 190, 197) : Color.rgb(55, 71, 79));
        Paint card = new Paint();
        card.setColor(Color.rgb(255, 248, 225));
        canvas.drawRect(240, 200, 1040, 760, card);
        return picture;
    }
}
