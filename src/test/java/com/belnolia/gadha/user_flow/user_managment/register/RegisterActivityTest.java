/*
 * Covers the selfie step of registration. The activity opens the scanner when it starts; the test
 * answers with a photo taken by TestSupport.scan, waits for the image view to show the new bitmap,
 * and confirm returns that photo's path. Re-scan opens the scanner again: a new photo replaces the
 * path, and a cancelled scan keeps it.
 */
package com.belnolia.gadha.user_flow.user_managment.register;

import static com.belnolia.gadha.TestSupport.scan;
import static com.belnolia.gadha.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.belnolia.gadha.R;
import com.belnolia.gadha.user_flow.nav.ScanDocActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes the saved photo decode into a real bitmap that the image view can
 * show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterActivityTest {
    private RegisterActivity activity;

    @Before
    public void open() {
        // Granted before the activity starts, so the scanner it launches can use the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /**
     * Answers the camera screen the activity opened, with the photo it takes, and waits for it to show.
     */
    private String takeSelfie() throws Exception {
        // Takes the activity's pending scanner request and removes it, so the next call sees the
        // next request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScanDocActivity.class.getName(), request.getComponent().getClassName());
        // The request is run in a real ScanDocActivity to produce a photo file.
        Intent photo = scan(request);
        ImageView image = activity.findViewById(R.id.image);
        // The drawable from before the result, so the wait can tell a new bitmap from the one
        // already shown.
        Drawable shown = image.getDrawable();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, photo);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable && image.getDrawable() != shown);
        // The selfie's path is the scanner's front path.
        return photo.getStringExtra(ScanDocActivity.KEY_FRONT_ID_PATH);
    }

    private String confirm() {
        activity.findViewById(R.id.btn_confirm).performClick();
        // Confirm finishes the activity at once, with no wait.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringExtra(RegisterActivity.KEY_SELFIE_PATH);
    }

    @Test
    public void theTakenPhotoIsShownAndConfirmed() throws Exception {
        String photo = takeSelfie();
        assertEquals(photo, confirm());
    }

    @Test
    public void reScanReplacesThePhotoUnlessCancelled() throws Exception {
        String first = takeSelfie();
        activity.findViewById(R.id.btn_re_scan).performClick();
        String second = takeSelfie();
        // Each capture writes its own file, so the two paths differ.
        assertNotEquals(first, second);

        activity.findViewById(R.id.btn_re_scan).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled result with no data must leave the second photo as the selfie.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(second, confirm());
    }
}
