/*
 * Takes its title, text and accept flag from the arguments that getInstance sets, so they survive
 * the fragment being recreated, and fills the layout from them in onCreateView. Both buttons
 * report to the TermsAndConditionsActions passed to the setter, which the host must set before
 * either button is clicked.
 */
package com.belnolia.gadha.user_flow.remittance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belnolia.gadha.R;

/**
 * Shows a text from the server under a title, with a dismiss button and, when asked for, an accept
 * button.
 */
public class TermsAndConditionFragment extends Fragment {
    /**
     * Argument keys, shared by getInstance when writing and by onCreateView when reading.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_TEXT = "text";
    private static final String ARG_SHOW_ACCEPT = "show_accept";

    /**
     * Not kept in the arguments, so a recreated fragment has no listener until the host sets it
     * again.
     */
    private TermsAndConditionsActions termsAndConditionsActions;

    public interface TermsAndConditionsActions {
        void onAcceptClicked();

        void onDismissClicked();
    }

    /**
     * The terms and conditions, to read only.
     */
    public static TermsAndConditionFragment getInstance(String terms) {
        // A null title makes onCreateView show the terms_and_conditions string, and false hides
        // the accept button.
        return getInstance(null, terms, false);
    }

    public static TermsAndConditionFragment getInstance(String title, String text, boolean showAccept) {
        Bundle args = new Bundle();
        // putString stores a null title as is, and onCreateView turns that null into the default
        // title.
        args.putString(ARG_TITLE, title);
        args.putString(ARG_TEXT, text);
        args.putBoolean(ARG_SHOW_ACCEPT, showAccept);
        TermsAndConditionFragment fragment = new TermsAndConditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setTermsAndConditionsActions(TermsAndConditionsActions termsAndConditionsActions) {
        this.termsAndConditionsActions = termsAndConditionsActions;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_and_condition, container, false);
        Bundle args = requireArguments();
        String title = args.getString(ARG_TITLE);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title != null ? title : getString(R.string.terms_and_conditions));
        ((TextView) view.findViewById(R.id.tv_terms)).setText(args.getString(ARG_TEXT));
        View accept = view.findViewById(R.id.btn_accept);
        // GONE, not INVISIBLE, so a hidden accept button takes up no space in the layout.
        accept.setVisibility(args.getBoolean(ARG_SHOW_ACCEPT) ? View.VISIBLE : View.GONE);
        // The listener is read when the click happens, not when the view is built, so setting it
        // after onCreateView still takes effect.
        accept.setOnClickListener(v -> termsAndConditionsActions.onAcceptClicked());
        view.findViewById(R.id.btn_dismiss).setOnClickListener(v -> termsAndConditionsActions.onDismissClicked());
        return view;
    }
}
