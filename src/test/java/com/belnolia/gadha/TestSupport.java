package com.belnolia.gadha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belnolia.gadha.user_flow.nav.ScanDocActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import walletserver.WalletServer;

public final class TestSupport {

    /**
     * A stand-in server with the state of its data file.
     */
    public static void startServer() throws Exception {
        WalletServer.start();
    }

    /**
     * Runs the main thread's work, the server's replies and the camera's results among it, until
     * the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /**
     * The dialog on screen, other than a progress dialog, once there is one.
     */
    public static Dialog shownDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The message of the dialog on screen, or "" while there is none.
     */
    public static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /**
     * Opens ScanDocActivity as the request asks, takes one photo and gives back its result.
     */
    public static Intent scan(Intent request) throws InterruptedException {
        ScanDocActivity scan = Robolectric.buildActivity(ScanDocActivity.class, request).setup().get();
        scan.findViewById(R.id.capture).performClick();
        waitFor(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        return shadowOf(scan).getResultIntent();
    }
}
