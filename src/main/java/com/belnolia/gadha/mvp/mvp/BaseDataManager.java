package com.belnolia.gadha.mvp.mvp;

import com.belnolia.gadha.mvp.interfaces.ContextInterface;
import com.belnolia.gadha.mvp.models.BaseApiModel;
import com.belnolia.gadha.network.GadhaEndPoint;
import com.google.gson.Gson;

import java.net.HttpURLConnection;

import retrofit2.Response;

/**
 * Gives an MVP screen's data manager the server's API and turns a failed call into the matching
 * BaseCallback report.
 */
public class BaseDataManager<C extends BaseCallback> implements DataManagerInterface {
    protected GadhaEndPoint apiService;

    public BaseDataManager(ContextInterface contextInterface) {
        apiService = GadhaEndPoint.create(contextInterface.getContext());
    }

    /**
     * A reply that is not a success: 401 ends the session; otherwise the server's message, from the
     * body or from an error body in the same envelope, and an unknown error when there is none.
     */
    protected void handleResponseError(Response<? extends BaseApiModel> response, BaseCallback callback) {
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            callback.onSessionTimeout();
            return;
        }
        BaseApiModel reply = response.body();
        try {
            if (reply == null && response.errorBody() != null) {
                reply = new Gson().fromJson(response.errorBody().charStream(), BaseApiModel.class);
            }
        } catch (RuntimeException e) {
            reply = null;
        }
        if (reply != null && reply.getMessage() != null) {
            callback.onClearApiErrorMessage(reply.getMessage());
        } else {
            callback.onUnknownError();
        }
    }

    /**
     * A call that did not reach the server; one the screen cancelled itself is not reported.
     */
    protected void handleNetworkFailure(Throwable throwable, boolean cancelled, BaseCallback callback) {
        if (!cancelled) {
            callback.onUnknownError();
        }
    }
}
