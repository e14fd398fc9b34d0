/*
 * Walks the remittance-receiving screen against the local server. open starts the screen with a
 * profile update status and idles its startup requests; send types a reference and presses send.
 * The tests follow the fragments in the container from the reference form to the review, out to
 * the terms pages and back, and on to the final confirmation. The static send is shared with
 * BaseDataManagerTest. Other tests cover lookups retried after the server was down at start, and
 * refusals for profiles that are not approved.
 */
package com.belnolia.gadha.user_flow.remittance.recieve_remittance;

import static com.belnolia.gadha.TestSupport.shownDialog;
import static com.belnolia.gadha.TestSupport.shownMessage;
import static com.belnolia.gadha.TestSupport.startServer;
import static com.belnolia.gadha.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnolia.gadha.R;
import com.belnolia.gadha.user_flow.remittance.TermsAndConditionFragment;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.fragments.CheckRemittanceReferenceNumberFormFragment;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.fragments.ReviewReceiveRemittanceFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiveRemittanceActivityTest {
    private ReceiveRemittanceActivity activity;

    @Before
    public void server() throws Exception {
        // Each test starts the server. The retry test stops it and starts it again itself.
        startServer();
    }

    /**
     * Opens the screen for a profile in that update status and sends the reference number.
     */
    public static ReceiveRemittanceActivity send(int profileUpdateStatus, String referenceNumber) {
        return send(open(profileUpdateStatus), referenceNumber);
    }

    private static ReceiveRemittanceActivity open(int profileUpdateStatus) {
        ReceiveRemittanceActivity activity = Robolectric.buildActivity(ReceiveRemittanceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReceiveRemittanceActivity.class).putExtra("updateProfileStatus", profileUpdateStatus)).setup().get();
        // Idling lets the lookups made on opening answer before a reference is typed.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * This works on a screen that is already open, so the retry test can send on the same screen
     * after restarting the server.
     */
    private static ReceiveRemittanceActivity send(ReceiveRemittanceActivity activity, String referenceNumber) {
        ((EditText) activity.findViewById(R.id.et_reference_number)).setText(referenceNumber);
        activity.findViewById(R.id.btn_send).performClick();
        return activity;
    }

    private Fragment shown() {
        // The fragment currently in the container; the tests poll it to follow the screen's steps.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens a terms page from the review and checks its text and that it has no accept button. It
     * then dismisses the page and waits until the review is back, so the next step starts from the
     * review.
     */
    private void readAndDismiss(int link, String expected) throws Exception {
        activity.findViewById(link).performClick();
        waitFor(() -> shown() instanceof TermsAndConditionFragment);
        assertEquals(expected, text(R.id.tv_terms));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_accept).getVisibility());
        activity.findViewById(R.id.btn_dismiss).performClick();
        waitFor(() -> shown() instanceof ReviewReceiveRemittanceFragment);
    }

    @Test
    public void aKnownRemittanceIsReviewedAndReceived() throws Exception {
        activity = send(2, "RMT1001");
        // Status 2 passes the profile check, so the reference is looked up and the review shows.
        waitFor(() -> shown() instanceof ReviewReceiveRemittanceFragment);
        assertEquals("From Omar Haddad", text(R.id.tv_sender));
        assertEquals("250.00 JOD", text(R.id.tv_amount));
        readAndDismiss(R.id.tv_terms, "Receiving a remittance credits its amount to your wallet."
                + " You confirm that the details you give are yours and true.");
        readAndDismiss(R.id.tv_fraud_warnings, "Never receive money for someone you have not met."
                + " Agents will never ask for your wallet PIN.");

        // Saving without the receiver's ID number is refused with a dialog naming the field.
        activity.findViewById(R.id.btn_save).performClick();
        waitFor(() -> shownMessage().equals("Fill in ID number"));
        ((EditText) activity.getWindow().getDecorView().findViewWithTag("ReceiverIdNumber")).setText("9871234567");
        // The ID field is found by its tag in the window, and filling it lets the save go through.
        activity.findViewById(R.id.btn_save).performClick();
        waitFor(() -> shownMessage().equals("you have received your remittance successfully"));
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the success dialog closes the screen.
        waitFor(activity::isFinishing);
    }

    @Test
    public void lookupsThatFailedAtTheStartAreAskedForAgainBeforeTheReview() throws Exception {
        ((HttpServer) System.getProperties().get("walletserver.running")).stop(0);
        // The server was stopped just before, so the lookups made on opening fail with the
        // unknown_error message.
        activity = open(2);
        waitFor(() -> shownMessage().equals(activity.getString(R.string.unknown_error)));
        // With the server back, sending on the same screen must retry those lookups before the
        // review can show its details.
        startServer();
        send(activity, "RMT1001");
        waitFor(() -> shown() instanceof ReviewReceiveRemittanceFragment);
        assertEquals("From Omar Haddad", text(R.id.tv_sender));
    }

    @Test
    public void onlyAnApprovedProfileLooksAReferenceUp() throws Exception {
        activity = send(0, "RMT1001");
        assertEquals("Your Info not submitted yet", shownMessage());
        activity = send(1, "RMT1001");
        // Statuses 0 and 1 are refused at once with a message, so the dialogs are read without
        // waiting.
        assertEquals(activity.getString(R.string.title_error_remittance_data_not_uproved), shownMessage());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The pause and idle give any late request time to move the screen on; the reference form
        // must still be showing.
        assertTrue(shown() instanceof CheckRemittanceReferenceNumberFormFragment);
    }
}
