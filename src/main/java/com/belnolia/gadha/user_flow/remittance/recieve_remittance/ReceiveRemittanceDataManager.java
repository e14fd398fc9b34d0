/*
 * Sends each receive-remittance request through apiService asynchronously and routes the reply to
 * the callback stored by setRemittancesCallBack. Every request follows the same pattern. A reply
 * whose body is present and reports success goes to the matching success method. Any other reply
 * goes to handleResponseError. A transport failure goes to handleNetworkFailure, together with
 * whether the call was cancelled. The callback must be set before a reply arrives, because the
 * anonymous handlers read remittancesCallback only at that moment.
 */
package com.belnolia.gadha.user_flow.remittance.recieve_remittance;

import com.google.gson.Gson;
import com.belnolia.gadha.mvp.interfaces.ContextInterface;
import com.belnolia.gadha.mvp.models.BaseApiModel;
import com.belnolia.gadha.mvp.mvp.BaseDataManager;
import com.belnolia.gadha.user_flow.remittance.models.AllRemittancesLookupsResponseModel;
import com.belnolia.gadha.user_flow.remittance.models.DynamicFieldsValueItem;
import com.belnolia.gadha.user_flow.remittance.models.TermsAndConditionResponse;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.models.CheckRemittanceStatusRequestModel;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.models.CheckRemittanceStatusResponseModel;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.models.ReceiveRemittanceRequestModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveRemittanceDataManager extends BaseDataManager<ReceiveRemittanceContract.ReceiveRemittanceCallback> implements ReceiveRemittanceContract.ReceiveRemittanceDataManagerInterface {
    /**
     * Receives the result of every request in this class; it is set only through
     * setRemittancesCallBack.
     */
    ReceiveRemittanceContract.ReceiveRemittanceCallback remittancesCallback;

    public ReceiveRemittanceDataManager(ContextInterface contextInterface) {
        super(contextInterface);
    }

    @Override
    public void setRemittancesCallBack(ReceiveRemittanceContract.ReceiveRemittanceCallback callBack) {
        this.remittancesCallback = callBack;
    }

    @Override
    public void inquireOnRemittanceByReferenceNumber(String referenceNumber) {

        // clone() gives a fresh call each time, because a Retrofit Call can be enqueued only once.
        // enqueue returns at once and reports back through the anonymous Callback.
        apiService.checkRemittanceStatus(new CheckRemittanceStatusRequestModel(referenceNumber))
                .clone().enqueue(new Callback<CheckRemittanceStatusResponseModel>() {
            @Override
            public void onResponse(Call<CheckRemittanceStatusResponseModel> call, Response<CheckRemittanceStatusResponseModel> response) {
                // Both checks are needed because Retrofit gives a null body for a non-2xx reply,
                // and a 2xx body can still report failure.
                if (response.body() != null && response.body().isSuccess())
                    remittancesCallback.onRemittanceStatusSuccess(response.body());
                else
                    handleResponseError(response, remittancesCallback);
            }

            @Override
            public void onFailure(Call<CheckRemittanceStatusResponseModel> call, Throwable t) {
                // call.isCanceled() lets the shared failure handler tell a cancelled request from
                // a real network error.
                handleNetworkFailure(t, call.isCanceled(), remittancesCallback);
            }
        });
    }

    @Override
    public void getTermsAndConditions() {
        // This uses the same endpoint as getFraudWarnings, with fixed arguments in place of the
        // first argument and the agent type.
        apiService.getTermsText("0", "0")
                .clone().enqueue(new Callback<TermsAndConditionResponse>() {
            @Override
            public void onResponse(Call<TermsAndConditionResponse> call, Response<TermsAndConditionResponse> response) {
                // Only the text result goes to the presenter; the rest of the response model is
                // dropped.
                if (response.body() != null && response.body().isSuccess())
                    remittancesCallback.onGetTermsSuccess(response.body().getResult());
                else
                    handleResponseError(response, remittancesCallback);
            }

            @Override
            public void onFailure(Call<TermsAndConditionResponse> call, Throwable t) {
                handleNetworkFailure(t, call.isCanceled(), remittancesCallback);
            }
        });
    }

    @Override
    public void getFraudWarnings(int agentApplicationType) {
        // The int is sent as text, so an agent type of 3 becomes "3".
        apiService.getTermsText("2", String.valueOf(agentApplicationType))
                .clone().enqueue(new Callback<TermsAndConditionResponse>() {
            @Override
            public void onResponse(Call<TermsAndConditionResponse> call, Response<TermsAndConditionResponse> response) {
                // The reply is handled the same way as for terms, but it goes to the fraud-warning
                // callback.
                if (response.body() != null && response.body().isSuccess()) {
                    remittancesCallback.onGetFraudWarningsSuccess(response.body().getResult());

                } else
                    handleResponseError(response, remittancesCallback);
            }

            @Override
            public void onFailure(Call<TermsAndConditionResponse> call, Throwable t) {
                handleNetworkFailure(t, call.isCanceled(), remittancesCallback);
            }
        });
    }

    @Override
    public void getAllLookups() {
        // Loads the lookups. The presenter requests them once when it is built, and again if an
        // inquiry succeeds before they are present.
        apiService.getAllRemittancesLookups().clone().enqueue(new Callback<AllRemittancesLookupsResponseModel>() {
            @Override
            public void onResponse(Call<AllRemittancesLookupsResponseModel> call, Response<AllRemittancesLookupsResponseModel> response) {
                // The whole response is handed on, because the presenter later reads its country
                // list.
                if (response.body() != null && response.body().isSuccess())
                    remittancesCallback.onGetAllLookups(response.body());
                else
                    handleResponseError(response, remittancesCallback);
            }

            @Override
            public void onFailure(Call<AllRemittancesLookupsResponseModel> call, Throwable t) {
                handleNetworkFailure(t, call.isCanceled(), remittancesCallback);
            }
        });
    }

    @Override
    public void receiveRemittance(String codeResult,ArrayList<DynamicFieldsValueItem> result, int agentApplicationType) {

        // The field list is turned into a single JSON array string before it is placed in the
        // request model.
        Gson gson = new Gson();
        String json = gson.toJson(result);
        // the API expects "fieldName" where the model serializes "xmlTag"
        apiService.receiveRemittance(new ReceiveRemittanceRequestModel(
                json.replace("xmlTag", "fieldName"),codeResult,agentApplicationType)).clone()
                .enqueue(new Callback<BaseApiModel>() {
                    @Override
                    public void onResponse(Call<BaseApiModel> call, Response<BaseApiModel> response) {
                        // The reply body has no further use: success is only signalled, so the
                        // presenter can show its confirmation.
                        if (response.body() != null && response.body().isSuccess())
                            remittancesCallback.onRemittanceReceivedSuccess();
                        else
                            handleResponseError(response, remittancesCallback);
                    }

                    @Override
                    public void onFailure(Call<BaseApiModel> call, Throwable t) {
                        // A failed submission takes the same error path as the other requests, and
                        // that path reaches the presenter's loading-dismissing error handlers.
                        handleNetworkFailure(t, call.isCanceled(), remittancesCallback);
                    }
                });
    }
}
