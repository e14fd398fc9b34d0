/*
 * Declares the four roles of the receive-remittance screen: the view shows forms and messages, the
 * actions listener takes the user's input from the view, the data manager sends server requests,
 * and the callback carries their results back. The presenter implements both the listener and the
 * callback, so control runs from view to listener to data manager to callback and back to view.
 * setActionsListener and setRemittancesCallBack must be called before any user action or request,
 * because events and results are delivered only through the references they store.
 */
package com.belnolia.gadha.user_flow.remittance.recieve_remittance;

import com.belnolia.gadha.mvp.mvp.BaseCallback;
import com.belnolia.gadha.mvp.mvp.DataManagerInterface;
import com.belnolia.gadha.mvp.mvp.ViewInterface;
import com.belnolia.gadha.user_flow.remittance.models.AllRemittancesLookupsResponseModel;
import com.belnolia.gadha.user_flow.remittance.models.CountryLookupModel;
import com.belnolia.gadha.user_flow.remittance.models.DynamicFieldsValueItem;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.models.CheckRemittanceStatusResponseModel;

import java.util.ArrayList;

public interface ReceiveRemittanceContract {
    interface ReceiveRemittanceView extends ViewInterface {
        void setActionsListener(ReceiveRemittanceActionsListener actionsListener);

        void showReceiveRemittanceInfoForm();

        void showTermsAndConditions(String terms);

        void showFraudWarnings(String warnings);

        void showNotAprovedMessage();

        /**
         * The second argument is the country list taken from the lookups response, not the whole
         * response.
         */
        void showReviewReceiveRemittance(CheckRemittanceStatusResponseModel model, ArrayList<CountryLookupModel> allRemittancesLookupsResponseModel);
        void getRemittanceReferenceNumber(String referenceNumber);

    }

    interface ReceiveRemittanceDataManagerInterface extends DataManagerInterface {
        void setRemittancesCallBack(ReceiveRemittanceCallback callBack);

        void getTermsAndConditions();

        /**
         * The type is the value stored from the last successful reference-number inquiry.
         */
        void getFraudWarnings(int agentApplicationType);

        void getAllLookups();

        void inquireOnRemittanceByReferenceNumber(String referenceNumber);

        /**
         * The presenter passes the entered reference number as codeResult.
         */
        void receiveRemittance(String codeResult , ArrayList<DynamicFieldsValueItem> result, int agentApplicationType);
    }

    interface ReceiveRemittanceActionsListener {
        void onSendReferenceNumberClicked(String referenceNumber);

        /**
         * The presenter reads 0 as not submitted, 1 as not approved and 2 as approved.
         */
        void saveProfileUpdateStatus(int profileUpdateStatus);

        void onConfirmReviewRemittanceClicked(ArrayList<DynamicFieldsValueItem> result);

        void getTermsAndConditions();

        void getFraudWarnings();
    }

    interface ReceiveRemittanceCallback extends BaseCallback {
        void onRemittanceStatusSuccess(CheckRemittanceStatusResponseModel model);

        void onRemittanceReceivedSuccess();

        void onGetTermsSuccess(String terms);

        void onGetFraudWarningsSuccess(String warnings);

        void onGetAllLookups(AllRemittancesLookupsResponseModel body);
    }
}
