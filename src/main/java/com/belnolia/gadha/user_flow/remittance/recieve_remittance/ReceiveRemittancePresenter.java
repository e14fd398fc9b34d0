/*
 * Drives the receive-remittance flow. The constructor registers itself as the view's listener and
 * the data manager's callback, shows the reference-number form and starts loading lookups. A
 * reference number is sent for inquiry only when the saved profile status is 2. A successful
 * inquiry stores the agent application type and shows the review once lookups are present.
 * Confirming the review submits the entered fields together with the stored reference number and
 * type. The inquiry, the submission, the fraud-warning request and a repeated lookup request each
 * show loading first.
 */
package com.belnolia.gadha.user_flow.remittance.recieve_remittance;

import android.content.DialogInterface;

import com.belnolia.gadha.mvp.mvp.BasePresenter;
import com.belnolia.gadha.user_flow.remittance.models.AllRemittancesLookupsResponseModel;
import com.belnolia.gadha.user_flow.remittance.models.DynamicFieldsValueItem;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.models.CheckRemittanceStatusResponseModel;

import java.util.ArrayList;

public class ReceiveRemittancePresenter extends BasePresenter<ReceiveRemittanceView, ReceiveRemittanceDataManager> implements ReceiveRemittanceContract.ReceiveRemittanceCallback, ReceiveRemittanceContract.ReceiveRemittanceActionsListener {
    /**
     * Records the latest entry even when the profile status blocks the inquiry; receiveRemittance
     * later sends this value.
     */
    private String referenceNumber;
    /**
     * Stays 0 until saveProfileUpdateStatus runs; the view calls it from setActionsListener during
     * construction.
     */
    private int profileUpdateStatus;
    /**
     * Stays 0 until an inquiry succeeds, so fraud warnings requested before then are sent "0".
     */
    private int agentApplicationType;
    AllRemittancesLookupsResponseModel allRemittancesLookupsResponseModel;
    /**
     * Holds an inquiry result that arrived before the lookups did, until onGetAllLookups replays
     * it.
     */
    private CheckRemittanceStatusResponseModel statusAwaitingLookups;

    public ReceiveRemittancePresenter(ReceiveRemittanceView rootView, ReceiveRemittanceDataManager dataManager) {
        super(rootView, dataManager);
        // This runs first so that the view's setActionsListener can save the profile status before
        // the form can send a number.
        view.setActionsListener(this);
        dataManager.setRemittancesCallBack(this);
        view.showReceiveRemittanceInfoForm();

        // The first lookup load shows no loading and only stores its result.
        dataManager.getAllLookups();
    }

    @Override
    public void onSessionTimeout() {
        view.dismissLoading();
        view.showLanding();
    }

    @Override
    public void onUnknownError() {
        view.dismissLoading();
        view.showUnknownErrorMessage();
    }

    @Override
    public void onClearApiErrorMessage(String message) {
        view.dismissLoading();
        view.showErrorMessage(message);
    }

    @Override
    public void onSendReferenceNumberClicked(String referenceNumber) {
        this.referenceNumber = referenceNumber;
        // 0: profile info not submitted, 1: not approved yet, 2: approved
        switch (profileUpdateStatus) {
            // Any value other than 0, 1 or 2 does nothing.
            case 0:
                view.showErrorMessage("Your Info not submitted yet");
                break;
            case 1:
                view.showNotAprovedMessage();
                break;
            case 2:
                view.showLoading();
                dataManager.inquireOnRemittanceByReferenceNumber(referenceNumber);
                break;
        }

    }

    @Override
    public void saveProfileUpdateStatus(int profileUpdateStatus){
        this.profileUpdateStatus = profileUpdateStatus;
    }



    @Override
    public void onConfirmReviewRemittanceClicked(ArrayList<DynamicFieldsValueItem> result) {
        view.showLoading();
        // The stored reference number is sent as the data manager's codeResult.
        dataManager.receiveRemittance(referenceNumber,result, agentApplicationType);
    }

    @Override
    public void getTermsAndConditions() {
        // No loading is shown here, but onGetTermsSuccess still dismisses it.
        dataManager.getTermsAndConditions();
    }

    @Override
    public void getFraudWarnings() {
        view.showLoading();
        dataManager.getFraudWarnings(agentApplicationType);
    }

    @Override
    public void onRemittanceStatusSuccess(CheckRemittanceStatusResponseModel model) {
        view.dismissLoading();
        // The type is stored before the lookups check, so a deferred review still uses it.
        agentApplicationType = model.getAgentApplicationType();
        // The lookups requested in the constructor may not have answered yet, or may have failed:
        // they are asked for again and onGetAllLookups shows the review when they arrive.
        if (allRemittancesLookupsResponseModel == null) {
            statusAwaitingLookups = model;
            view.showLoading();
            dataManager.getAllLookups();
            return;
        }
        // Only the countries from the lookups reach the view.
        view.showReviewReceiveRemittance(model,allRemittancesLookupsResponseModel.getCountries());
    }

    @Override
    public void onRemittanceReceivedSuccess() {
        view.dismissLoading();
        view.showSuccessMessage("you have received your remittance successfully", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pressing the dialog button closes the whole activity and ends the flow.
                view.getActivity().finish();
            }
        });
    }

    @Override
    public void onGetTermsSuccess(String terms) {
        view.dismissLoading();
        view.showTermsAndConditions(terms);
    }

    @Override
    public void onGetFraudWarningsSuccess(String warnings) {
        view.dismissLoading();
        view.showFraudWarnings(warnings);
    }

    @Override
    public void onGetAllLookups(AllRemittancesLookupsResponseModel body) {
        // A repeated lookup load replaces the earlier result.
        allRemittancesLookupsResponseModel = body;
        if (statusAwaitingLookups != null) {
            // The lookups are now non-null, so the replayed call shows the review and cannot defer
            // again. The pending result is cleared only after that call returns.
            onRemittanceStatusSuccess(statusAwaitingLookups);
            statusAwaitingLookups = null;
        }
    }

}
