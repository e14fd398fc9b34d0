/*
 * newInstance puts the status model and the country list in the arguments as Serializable, and
 * onCreateView builds the form from them. Each required field gets a label and an input, inserted
 * into ll_fields just above tv_terms in the model's order. Country fields get a spinner over the
 * countries and other fields a text box, and the inputs list keeps them in that same order. On
 * save, a spinner yields its selected country's code and a text box its trimmed text, giving one
 * item per field for the listener.
 */
package com.belnolia.gadha.user_flow.remittance.recieve_remittance.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belnolia.gadha.R;
import com.belnolia.gadha.user_flow.remittance.models.CountryLookupModel;
import com.belnolia.gadha.user_flow.remittance.models.DynamicFieldsValueItem;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.models.CheckRemittanceStatusResponseModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the remittance found for the reference number and the fields the receiver must fill; each
 * field's input is tagged with its xmlTag. Save hands the filled values to the listener.
 */
public class ReviewReceiveRemittanceFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreateView.
     */
    private static final String ARG_MODEL = "model";
    private static final String ARG_COUNTRIES = "countries";

    /**
     * Set by the host and not kept in the arguments; it is read only when one of the clickable
     * views is clicked.
     */
    private ReviewReceiveRemittanceListener reviewReceiveRemittanceListener;

    public interface ReviewReceiveRemittanceListener {
        void onSaveClicked(ArrayList<DynamicFieldsValueItem> result);

        void onTermsAndConditionsClicked();

        void onRemittanceTermsClicked();
    }

    /**
     * Both objects go into the Bundle as Serializable, which is why the status model, its
     * RequiredField items and CountryLookupModel implement Serializable.
     */
    public static ReviewReceiveRemittanceFragment newInstance(CheckRemittanceStatusResponseModel model, ArrayList<CountryLookupModel> countries) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_MODEL, model);
        args.putSerializable(ARG_COUNTRIES, countries);
        ReviewReceiveRemittanceFragment fragment = new ReviewReceiveRemittanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setReviewReceiveRemittanceListener(ReviewReceiveRemittanceListener listener) {
        this.reviewReceiveRemittanceListener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_receive_remittance, container, false);
        CheckRemittanceStatusResponseModel model = (CheckRemittanceStatusResponseModel) requireArguments().getSerializable(ARG_MODEL);
        // The cast is unchecked because a Serializable carries no element type; newInstance stored
        // an ArrayList of CountryLookupModel under this key.
        ArrayList<CountryLookupModel> countries = (ArrayList<CountryLookupModel>) requireArguments().getSerializable(ARG_COUNTRIES);
        ((TextView) view.findViewById(R.id.tv_sender)).setText(getString(R.string.remittance_sender, model.getSenderName()));
        ((TextView) view.findViewById(R.id.tv_amount)).setText(String.format(Locale.US, "%.2f %s", model.getAmount(), model.getCurrency()));

        LinearLayout fields = view.findViewById(R.id.ll_fields);
        ArrayList<View> inputs = new ArrayList<>();
        // Starting at tv_terms' index puts fields above the terms link. Each addView at position
        // pushes tv_terms down, and the two increments keep later fields after earlier ones. For
        // example, with tv_terms at index 3 and two fields, the views land at 3 to 6 as label,
        // input, label, input, and tv_terms moves to 7.
        int position = fields.indexOfChild(view.findViewById(R.id.tv_terms));
        // With an empty list no inputs are built and save passes an empty list.
        for (CheckRemittanceStatusResponseModel.RequiredField field : model.getRequiredFields()) {
            TextView label = new TextView(requireContext());
            label.setText(field.getLabel());
            // setPadding takes pixels, so the 24 above each label is 24 pixels whatever the screen
            // density.
            label.setPadding(0, 24, 0, 0);
            View input;
            if (field.isCountry()) {
                Spinner spinner = new Spinner(requireContext());
                // Each country spinner gets its own adapter over the same list; ArrayAdapter shows
                // each item's toString, which is the English name.
                spinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.item_spinner, countries));
                input = spinner;
            } else {
                input = new EditText(requireContext());
            }
            // The tag carries the field's xmlTag so that save can pair each value with its field
            // straight from the input view.
            input.setTag(field.getXmlTag());
            fields.addView(label, position++);
            fields.addView(input, position++);
            inputs.add(input);
        }

        view.findViewById(R.id.tv_terms).setOnClickListener(v -> reviewReceiveRemittanceListener.onTermsAndConditionsClicked());
        view.findViewById(R.id.tv_fraud_warnings).setOnClickListener(v -> reviewReceiveRemittanceListener.onRemittanceTermsClicked());
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            ArrayList<DynamicFieldsValueItem> result = new ArrayList<>();
            for (View input : inputs) {
                // The same instanceof split as the build step decides how to read the value: a
                // spinner gives the selected country's code and a text box gives its trimmed text.
                String value = input instanceof Spinner
                        ? ((CountryLookupModel) ((Spinner) input).getSelectedItem()).getCode()
                        : ((EditText) input).getText().toString().trim();
                // getTag returns Object; the String cast holds because every tag was set from
                // getXmlTag.
                result.add(new DynamicFieldsValueItem((String) input.getTag(), value));
            }
            reviewReceiveRemittanceListener.onSaveClicked(result);
        });
        return view;
    }
}
