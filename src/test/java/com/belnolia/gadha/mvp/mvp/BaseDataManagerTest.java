/*
 * Checks how the base data manager turns failed replies into callback reports. It does this in two
 * ways. The first runs end to end: it opens the remittance screen against the local server and
 * watches the server's own message reach a dialog. The second calls handleResponseError and
 * handleNetworkFailure directly with made-up Retrofit responses and exceptions, and records what
 * the callback hears, in order.
 */
package com.belnolia.gadha.mvp.mvp;

import static com.belnolia.gadha.TestSupport.shownMessage;
import static com.belnolia.gadha.TestSupport.startServer;
import static com.belnolia.gadha.TestSupport.waitFor;
import static com.belnolia.gadha.user_flow.remittance.recieve_remittance.ReceiveRemittanceActivityTest.send;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.belnolia.gadha.mvp.interfaces.ContextInterface;
import com.belnolia.gadha.mvp.models.BaseApiModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class BaseDataManagerTest {

    @Test
    public void anUnknownOrReceivedReferenceShowsTheServersMessage() throws Exception {
        startServer();
        // Status 2 is the profile status that lets send look a reference up;
        // ReceiveRemittanceActivityTest shows that 0 and 1 are refused. The server does not know
        // RMT9999.
        send(2, "RMT9999");
        waitFor(() -> shownMessage().equals("No remittance has the reference number RMT9999"));
        // This opens a second screen. shownMessage reads only the latest dialog, so this wait sees
        // the new message and not the first one.
        send(2, "RMT1002");
        waitFor(() -> shownMessage().equals("Remittance RMT1002 was already received"));
    }

    @Test
    public void eachFailureReachesTheCallbackAsItsKind() {
        // Each callback hit is recorded as a string, so the final assertion checks the order and
        // the count of reports as well as their kinds.
        List<String> reports = new ArrayList<>();
        BaseCallback callback = new BaseCallback() {
            @Override
            public void onSessionTimeout() {
                reports.add("session timeout");
            }

            @Override
            public void onUnknownError() {
                reports.add("unknown error");
            }

            @Override
            public void onClearApiErrorMessage(String message) {
                reports.add(message);
            }
        };
        // Only getContext is backed and getActivity returns null, so these error paths are shown
        // to work without an activity.
        BaseDataManager<BaseCallback> dataManager = new BaseDataManager<>(new ContextInterface() {
            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public AppCompatActivity getActivity() {
                return null;
            }
        });
        MediaType json = MediaType.get("application/json");
        // A 401 maps to onSessionTimeout even though its body holds nothing useful.
        dataManager.handleResponseError(Response.error(401, ResponseBody.create(json, "{}")), callback);
        // A 409 whose JSON body has a Message field passes that text to onClearApiErrorMessage.
        dataManager.handleResponseError(Response.error(409, ResponseBody.create(json, "{\"Message\":\"Try later\"}")), callback);
        // A body that is not JSON gives no message to pass on.
        dataManager.handleResponseError(Response.error(502, ResponseBody.create(json, "<html>")), callback);
        // The HTTP reply succeeds, but its model carries StatusCode 400 and no message.
        dataManager.handleResponseError(Response.success(new Gson().fromJson("{\"StatusCode\":400}", BaseApiModel.class)), callback);
        dataManager.handleNetworkFailure(new IOException("unreachable"), false, callback);
        dataManager.handleNetworkFailure(new IOException("Canceled"), true, callback);
        // Six failures give only five reports. The 401 and the 409 map to their own kinds, and
        // three of the remaining four calls become unknown error, so one of those four never
        // reaches the callback.
        assertEquals(List.of("session timeout", "Try later", "unknown error", "unknown error", "unknown error"), reports);
    }
}
