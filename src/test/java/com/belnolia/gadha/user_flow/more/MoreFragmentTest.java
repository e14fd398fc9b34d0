/*
 * Drives the More tab of the home screen against the local server. The session preferences are
 * seeded before the activity starts, and the first fragment's view model is fetched through a
 * provider scoped to that fragment. Each test then taps rows or buttons and checks one of these:
 * the events posted, which rows are visible, the logout and close-account flows that clear the
 * session, or how StatusCodeVerifierTransformer turns a reply's status code into a value or an
 * error.
 */
package com.belnolia.gadha.user_flow.more;

import static com.belnolia.gadha.TestSupport.shownDialog;
import static com.belnolia.gadha.TestSupport.shownMessage;
import static com.belnolia.gadha.TestSupport.startServer;
import static com.belnolia.gadha.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belnolia.gadha.R;
import com.belnolia.gadha.bases.BaseModel;
import com.belnolia.gadha.network.StatusCodeVerifierTransformer;
import com.belnolia.gadha.user_flow.home.HomeActivity;
import com.belnolia.gadha.user_flow.user_managment.UserManagementRepository;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Single;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    private SharedPreferences session;
    private HomeActivity activity;
    private MoreViewModel viewModel;

    @Before
    public void signIn() throws Exception {
        startServer();
        // This is the same preferences file the session code uses; mode 0 is private access.
        session = RuntimeEnvironment.getApplication().getSharedPreferences(UserManagementRepository.SESSION_PREFERENCES, 0);
        // commit writes synchronously, so the values are stored before the activity is built. The
        // two flags line up with the discounts row shown and the gift-card row hidden in the
        // visibility test.
        session.edit().putString("user_name", "Rana").putBoolean("discounts_and_promotions", true)
                .putBoolean("gift_cards_or_numny", false).commit();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling runs the pending fragment transactions and startup replies, so the More fragment
        // exists and its views are attached before any test taps.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment more = activity.getSupportFragmentManager().getFragments().get(0);
        // The assertions on this model's events pass only if it is the instance the fragment's
        // clicks reach.
        viewModel = new ViewModelProvider(more).get(MoreViewModel.class);
    }

    private void tap(int id) {
        // The view is found through the whole activity, so the id must be unique on screen.
        activity.findViewById(id).performClick();
    }

    @Test
    public void aTapOnARowPostsItsEvent() {
        tap(R.id.ll_loyelty);
        tap(R.id.ll_terms_and_conditions);
        assertNotNull(viewModel.getLaunchLoyaltyActivity().getValue());
        assertNotNull(viewModel.getOpenTermsAndConditionsEvent().getValue());
        // Nothing consumes the events here, so each stays non-null after its tap. The gift-card
        // event is still null until its own row is tapped, which shows that a tap posts only its
        // own event.
        assertNull(viewModel.getLaunchGiftCards().getValue());
        tap(R.id.ll_gift_card);
        assertNotNull(viewModel.getLaunchGiftCards().getValue());
        // The store row was never tapped, so its event stays unset.
        assertNull(viewModel.getLaunchStoreActivity().getValue());
    }

    @Test
    public void rowsFollowTheConfigAndTheUsersPermissions() {
        // These rows are visible under the seeded session and the server's configuration.
        int[] shown = {R.id.ll_store, R.id.ll_atm, R.id.ll_chat, R.id.ll_rss, R.id.ll_reach_us, R.id.ll_loyelty,
                R.id.ll_jomopay, R.id.ll_about_gate_to_pay, R.id.ll_discounts, R.id.ll_terms_and_conditions};
        // These rows are gone. A row that is in neither list is not checked.
        int[] hidden = {R.id.ll_bcashy, R.id.ll_cash_reload_history, R.id.ll_efwateerkom, R.id.ll_money_rquest,
                R.id.ll_split_bills_rquest, R.id.ll_gift_card};
        for (int id : shown) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        for (int id : hidden) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void logoutIsConfirmedThenEndsTheSession() throws Exception {
        // Logout asks for confirmation in a dialog. Only its positive button ends the session,
        // which finishes the activity and removes user_name.
        tap(R.id.btn_logout);
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertFalse(session.contains("user_name"));
    }

    @Test
    public void closingTheAccountTakesAReasonAndWorksOnce() throws Exception {
        tap(R.id.ll_close_account);
        AlertDialog reasons = (AlertDialog) shownDialog();
        Spinner spinner = findSpinner(reasons.getWindow().getDecorView());
        // The reason dialog's spinner holds three entries, and index 1 is selected before
        // confirming.
        assertEquals(3, spinner.getCount());
        spinner.setSelection(1);
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertFalse(session.contains("user_name"));

        // A second close for the same wallet is refused by the server, and its message shows in a
        // dialog. This time the spinner is left at its default.
        tap(R.id.ll_close_account);
        AlertDialog again = (AlertDialog) shownDialog();
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shownMessage().equals("This wallet is already closed"));
    }

    @Test
    public void aReplyThatIsNotASuccessFailsWithTheServersMessage() {
        Gson gson = new Gson();
        // A 400 status code with a message fails with that message.
        BaseModel refused = gson.fromJson("{\"StatusCode\":400,\"Message\":\"No open bill\"}", BaseModel.class);
        // A 500 status code without a message falls back to the app's unknown_error string.
        BaseModel silent = gson.fromJson("{\"StatusCode\":500}", BaseModel.class);
        BaseModel success = gson.fromJson("{\"StatusCode\":200}", BaseModel.class);
        StatusCodeVerifierTransformer<BaseModel> verifier = new StatusCodeVerifierTransformer<>(activity);
        Single.just(refused).compose(verifier).test().assertErrorMessage("No open bill");
        Single.just(silent).compose(verifier).test().assertErrorMessage(activity.getString(R.string.unknown_error));
        // A 200 status code passes the same model instance through.
        Single.just(success).compose(verifier).test().assertValue(success);
    }

    /**
     * Depth-first search that returns the first Spinner under a view, or null when there is none.
     * The loop condition ends at once for views that are not groups.
     */
    private static Spinner findSpinner(View view) {
        if (view instanceof Spinner) {
            return (Spinner) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Spinner spinner = findSpinner(((ViewGroup) view).getChildAt(i));
            if (spinner != null) {
                return spinner;
            }
        }
        return null;
    }
}
