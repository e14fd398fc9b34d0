/*
 * Builds the receive-remittance screen. It inflates the activity layout with its toolbar, turns
 * presenter requests into fragments, and passes fragment events on to the actions listener. The
 * reference-number form goes through showFragment with false; the terms, fraud-warning and review
 * fragments go through it with true. Dismissing terms or warnings triggers the activity's back
 * press. The listener must be set before any fragment event fires, because every forwarding call
 * goes through actionsListener.
 */
package com.belnolia.gadha.user_flow.remittance.recieve_remittance;

import android.view.LayoutInflater;

import com.belnolia.gadha.R;
import com.belnolia.gadha.mvp.interfaces.ContextInterface;
import com.belnolia.gadha.mvp.mvp.BaseView;
import com.belnolia.gadha.user_flow.remittance.TermsAndConditionFragment;
import com.belnolia.gadha.user_flow.remittance.models.CountryLookupModel;
import com.belnolia.gadha.user_flow.remittance.models.DynamicFieldsValueItem;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.fragments.CheckRemittanceReferenceNumberFormFragment;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.fragments.ReviewReceiveRemittanceFragment;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.models.CheckRemittanceStatusResponseModel;

import java.util.ArrayList;

public class ReceiveRemittanceView extends BaseView implements ReceiveRemittanceContract.ReceiveRemittanceView {
    private ReceiveRemittanceContract.ReceiveRemittanceActionsListener actionsListener;
    private CheckRemittanceReferenceNumberFormFragment checkRemittanceReferenceNumberFormFragment;
    private ReviewReceiveRemittanceFragment reviewReceiveRemittanceFragment;
    public ReceiveRemittanceView(ContextInterface contextInterface) {
        super(contextInterface);
        // The layout is inflated without a parent, and BaseView keeps it as rootView.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.activity_receive_remittance, null);
        // The toolbar is set up with true as its second argument.
        initToolbar(rootView.findViewById(R.id.toolbar) ,true);
    }

    @Override
    public void setActionsListener(ReceiveRemittanceContract.ReceiveRemittanceActionsListener actionsListener) {
        // The listener is stored before the status is saved, so later fragment events reach the
        // same object.
        this.actionsListener = actionsListener;
        // A missing "updateProfileStatus" extra defaults to 1. The presenter reads 1 as not
        // approved, so sending a number without the extra shows the not-approved message.
        actionsListener.saveProfileUpdateStatus(getActivity().getIntent().getIntExtra("updateProfileStatus",1));
    }
    @Override
    public void showReceiveRemittanceInfoForm() {
        // A new form fragment is created on each call, replacing the field's earlier reference.
        checkRemittanceReferenceNumberFormFragment = new CheckRemittanceReferenceNumberFormFragment();
        // The number entered in the form goes straight to the presenter, which checks the profile
        // status before any request is sent.
        checkRemittanceReferenceNumberFormFragment.setCheckRemittanceReferenceNumberListener(referenceNumber -> {
            actionsListener.onSendReferenceNumberClicked(referenceNumber);
        });
        showFragment(checkRemittanceReferenceNumberFormFragment,false);
    }

    @Override
    public void getRemittanceReferenceNumber(String referenceNumber) {

    }

    @Override
    public void showTermsAndConditions(String terms) {
        // The terms text from the server is handed to the fragment unchanged.
        TermsAndConditionFragment termsAndConditionFragment
                = TermsAndConditionFragment.getInstance(terms);
        termsAndConditionFragment.setTermsAndConditionsActions(new TermsAndConditionFragment.TermsAndConditionsActions() {
            @Override
            public void onAcceptClicked() {
            }

            @Override
            public void onDismissClicked() {
                // Dismissing goes back through the activity's back press.
                getActivity().onBackPressed();
            }
        });
        showFragment(termsAndConditionFragment, true);
    }

    @Override
    public void showFraudWarnings(String warnings) {
        TermsAndConditionFragment termsAndConditionFragment
                = TermsAndConditionFragment.getInstance("Fraud Warnings" , warnings,false);
        termsAndConditionFragment.setTermsAndConditionsActions(new TermsAndConditionFragment.TermsAndConditionsActions() {
            @Override
            public void onAcceptClicked() {
            }

            @Override
            public void onDismissClicked() {
                getActivity().onBackPressed();
            }
        });
        showFragment(termsAndConditionFragment, true);
    }

    @Override
    public void showNotAprovedMessage() {
        // Shows the error text from string resources rather than a hard-coded message.
        showErrorMessage(getString(R.string.title_error_remittance_data_not_uproved));
    }


    @Override
    public void showReviewReceiveRemittance(CheckRemittanceStatusResponseModel model, ArrayList<CountryLookupModel> allRemittancesLookupsResponseModel) {

        // The fragment is built from the inquiry result and the country list.
        reviewReceiveRemittanceFragment = ReviewReceiveRemittanceFragment.newInstance(model,allRemittancesLookupsResponseModel);
        reviewReceiveRemittanceFragment.setReviewReceiveRemittanceListener(new ReviewReceiveRemittanceFragment.ReviewReceiveRemittanceListener() {
            @Override
            public void onSaveClicked(ArrayList<DynamicFieldsValueItem> result) {
                // The saved field values go to the presenter, which submits them with the stored
                // reference number.
                actionsListener.onConfirmReviewRemittanceClicked(result);
            }

            @Override
            public void onTermsAndConditionsClicked() {
                // The terms request has no loading indicator; the terms arrive later through
                // showTermsAndConditions.
                actionsListener.getTermsAndConditions();
            }

            @Override
            public void onRemittanceTermsClicked() {
                // The remittance-terms action is served by the fraud-warnings request, so the
                // fraud-warning text is what appears here.
                actionsListener.getFraudWarnings();

            }
        });
        // The review is shown with true, like the terms and warning fragments.
        showFragment(reviewReceiveRemittanceFragment, true);
    }


}
