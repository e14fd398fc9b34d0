/*
 * Exercises the document scanner. With the camera permission, one capture finishes at once with a
 * front photo; when the back face is required, a hint and an animation ask for the back, and a
 * second capture finishes with both paths. Without the permission, a snackbar offers the app's
 * settings and the camera view is hidden. Photos are checked as JPEG files whose background red
 * shows whether the torch was on.
 */
package com.belnolia.gadha.user_flow.nav;

import static com.belnolia.gadha.TestSupport.scan;
import static com.belnolia.gadha.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.belnolia.gadha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileInputStream;

/**
 * Native graphics mode lets BitmapFactory decode the real pixels that backgroundRed reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanDocActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The extra decides whether a second capture for the back face follows the first.
     */
    private Intent request(boolean backFaceRequired) {
        return new Intent(app, ScanDocActivity.class).putExtra(ScanDocActivity.EXTRA_BACK_FACE_REQUIRED, backFaceRequired);
    }

    /**
     * The red of the photo's background: the stand-in camera lights it with the torch on.
     */
    private static int backgroundRed(String path) throws Exception {
        // Only the first two bytes are read, which is enough for the JPEG start marker that the
        // assertion checks.
        byte[] start = new byte[2];
        try (FileInputStream in = new FileInputStream(path)) {
            assertEquals(2, in.read(start));
        }
        // Each byte is masked to 0–255 before the two are combined, because Java bytes are signed
        // and 0xFF would otherwise widen to -1.
        assertEquals("a JPEG", 0xFFD8, ((start[0] & 0xFF) << 8) | (start[1] & 0xFF));
        // Reads the red channel of pixel (5, 5), which the callers treat as the photo's
        // background.
        return Color.red(BitmapFactory.decodeFile(path).getPixel(5, 5));
    }

    @Test
    public void oneFaceReturnsItsPhotoAtOnce() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent result = scan(request(false));
        assertTrue(result.getStringExtra(ScanDocActivity.KEY_FRONT_ID_PATH).contains("/photos/frontIdPhoto"));
        // Called only for its checks that the file can be read and starts as a JPEG; the red value
        // is not used.
        backgroundRed(result.getStringExtra(ScanDocActivity.KEY_FRONT_ID_PATH));
        // With one face required, the result has no back path at all.
        assertFalse(result.hasExtra(ScanDocActivity.KEY_BACK_ID_PATH));
    }

    @Test
    public void twoFacesAskForTheBackAfterTheFront() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanDocActivity activity = Robolectric.buildActivity(ScanDocActivity.class, request(true)).setup().get();
        TextView hint = activity.findViewById(R.id.tv_hint_msg);
        activity.findViewById(R.id.capture).performClick();
        // After the front capture, the hint switches to the scan_doc_back text.
        waitFor(() -> hint.getText().toString().equals(app.getString(R.string.scan_doc_back)));
        LottieAnimationView cue = activity.findViewById(R.id.animationView);
        // The cue animation must play nearly to its end and then hide, while the activity stays
        // open for the second capture.
        waitFor(() -> cue.getProgress() > 0.9f && cue.getVisibility() == View.GONE);
        assertFalse(activity.isFinishing());

        ((Switch) activity.findViewById(R.id.torchSwitch)).setChecked(true);
        // The torch switch is turned on just before this capture, so only the back photo is lit.
        activity.findViewById(R.id.capture).performClick();
        waitFor(activity::isFinishing);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        int front = backgroundRed(result.getStringExtra(ScanDocActivity.KEY_FRONT_ID_PATH));
        int back = backgroundRed(result.getStringExtra(ScanDocActivity.KEY_BACK_ID_PATH));
        // The lit back must be more than 50 red levels above the unlit front.
        assertTrue("the torch lit the back", back > front + 50);
    }

    @Test
    public void withoutTheCameraTheAppsSettingsAreOffered() {
        // No permission is granted in this test, so the camera check fails when the activity
        // starts.
        ScanDocActivity activity = Robolectric.buildActivity(ScanDocActivity.class, request(false)).setup().get();
        View decor = activity.getWindow().getDecorView();
        assertEquals(app.getString(R.string.permission_camera_needed),
                ((TextView) decor.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cameraView).getVisibility());
        decor.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The snackbar action starts the app's details settings screen, addressed by a package:
        // URI for this app.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        activity.findViewById(R.id.close_button).performClick();
        // The close button finishes the activity even without any photo.
        assertTrue(activity.isFinishing());
    }
}
