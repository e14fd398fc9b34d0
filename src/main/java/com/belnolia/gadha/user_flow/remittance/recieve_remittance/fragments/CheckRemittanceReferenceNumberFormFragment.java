/*
 * Inflates a one-field form. On Send it trims the typed text and passes it to the listener given
 * to the setter. Nothing is checked here, so a blank entry arrives as an empty string.
 */
package com.belnolia.gadha.user_flow.remittance.recieve_remittance.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belnolia.gadha.R;

/**
 * The form that takes the remittance's reference number and hands it to its listener.
 */
public class CheckRemittanceReferenceNumberFormFragment extends Fragment {
    /**
     * Not saved with the fragment, so the host must set it again after recreation; it is read only
     * when Send is clicked.
     */
    private CheckRemittanceReferenceNumberListener checkRemittanceReferenceNumberListener;

    public interface CheckRemittanceReferenceNumberListener {
        void onSendClicked(String referenceNumber);
    }

    public void setCheckRemittanceReferenceNumberListener(CheckRemittanceReferenceNumberListener listener) {
        this.checkRemittanceReferenceNumberListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_remittance_reference_number_form, container, false);
        EditText referenceNumber = view.findViewById(R.id.et_reference_number);
        // The text is trimmed at click time, so "  AB12 " reaches the listener as "AB12".
        view.findViewById(R.id.btn_send).setOnClickListener(v ->
                checkRemittanceReferenceNumberListener.onSendClicked(referenceNumber.getText().toString().trim()));
        return view;
    }
}
