/*
 * Wraps the GadhaEndPoint calls for logout, the close-wallet reasons and closing the wallet,
 * passing each through StatusCodeVerifierTransformer, and reads the user's name and phone from the
 * session preferences. The session is cleared in doOnSuccess, after the transformer, so it is
 * cleared only when the call succeeds and stays if it fails. Nothing is sent until a caller
 * subscribes.
 */
package com.belnolia.gadha.user_flow.user_managment;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnolia.gadha.bases.BaseModel;
import com.belnolia.gadha.di.Qualifiers;
import com.belnolia.gadha.network.GadhaEndPoint;
import com.belnolia.gadha.network.StatusCodeVerifierTransformer;
import com.belnolia.gadha.user_flow.more.delete_account.models.CloseWalletResponse;
import com.belnolia.gadha.user_flow.more.delete_account.models.GetCloseAccountReasonsResponse;

import java.util.Collections;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * The signed-in user's session, as sign-in stored it on the device, and the server calls that end
 * it: logout and closing the wallet each clear the stored session once the server agrees.
 */
public class UserManagementRepository {
    /**
     * File name shared with PermissionsRepository, so clearing this session also clears its flags.
     */
    public static final String SESSION_PREFERENCES = "session";

    private Context context;
    private GadhaEndPoint endPoint;
    private SharedPreferences session;

    @Inject
    public UserManagementRepository(@Qualifiers.ActivityContext Context context, GadhaEndPoint endPoint) {
        this.context = context;
        this.endPoint = endPoint;
        this.session = context.getSharedPreferences(SESSION_PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getUserName() {
        // Null when no user name has been stored.
        return session.getString("user_name", null);
    }

    public String getUserPhoneNumber() {
        return session.getString("phone_number", null);
    }

    /**
     * apply empties the in-memory values at once and writes to disk in the background.
     */
    public Single<BaseModel> logout() {
        return endPoint.logout()
                .compose(new StatusCodeVerifierTransformer<>(context))
                .doOnSuccess(baseModel -> session.edit().clear().apply());
    }

    /**
     * Only fetches the reasons; the session is left as it is.
     */
    public Single<GetCloseAccountReasonsResponse> getReasonForCloseWallet() {
        return endPoint.getReasonForCloseWallet()
                .compose(new StatusCodeVerifierTransformer<>(context));
    }

    public Single<CloseWalletResponse> closeWallet(String id) {
        // The id goes as the single entry of an immutable map under ReasonId, so "3" is sent as
        // ReasonId → "3".
        return endPoint.closeWallet(Collections.singletonMap("ReasonId", id))
                .compose(new StatusCodeVerifierTransformer<>(context))
                .doOnSuccess(closeWalletResponse -> session.edit().clear().apply());
    }
}
