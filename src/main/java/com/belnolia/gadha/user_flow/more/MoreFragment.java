/*
 * Builds MoreViewModel through a hand-written factory, hands it to the layout's binding, and turns
 * the view model's LiveData into dialogs and activity finishes once the view exists. The logout
 * event opens a confirm dialog whose positive button calls logout. The reasons event opens a
 * spinner dialog whose positive button passes the chosen reason's id to closeWallet. Errors show a
 * message dialog, and the loading value shows or dismisses a progress dialog.
 */
package com.belnolia.gadha.user_flow.more;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belnolia.gadha.R;
import com.belnolia.gadha.databinding.FragmentMoreBinding;
import com.belnolia.gadha.network.GadhaEndPoint;
import com.belnolia.gadha.user_flow.more.delete_account.ReasonsAdapter;
import com.belnolia.gadha.user_flow.more.delete_account.models.DataItem;
import com.belnolia.gadha.user_flow.user_managment.PermissionsRepository;
import com.belnolia.gadha.user_flow.user_managment.UserManagementRepository;
import com.belnolia.gadha.utils.Event;

import java.util.ArrayList;

/**
 * The More menu. Rows post their events on MoreViewModel; this screen acts on logout and on closing
 * the account, and leaves the app once either succeeded.
 */
public class MoreFragment extends Fragment {
    /**
     * Set in onCreateView and read by every observer and dialog button, so onViewCreated relies on
     * the lifecycle having run onCreateView first.
     */
    private MoreViewModel viewModel;
    /**
     * Holds the dialog shown by the latest true loading value; a false value dismisses only this
     * one.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        // A ViewModelProvider scoped to this fragment hands back the stored MoreViewModel on later
        // calls, so the factory runs only when none is stored yet; both repositories are built
        // from the fragment's context.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The cast is unchecked because create builds a MoreViewModel whatever modelClass
                // it is asked for.
                return (T) new MoreViewModel(new UserManagementRepository(context, GadhaEndPoint.create(context)),
                        new PermissionsRepository(context));
            }
        }).get(MoreViewModel.class);
        FragmentMoreBinding binding = FragmentMoreBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // One-shot events go through observe below, while loading is observed directly because
        // each of its values, true or false, must be acted on.
        observe(viewModel.getLogoutEvent(), event -> new AlertDialog.Builder(requireContext())
                .setMessage(R.string.logout_confirm)
                .setPositiveButton(R.string.logout, (dialog, which) -> viewModel.logout())
                .setNegativeButton(R.string.cancel, null)
                .show());
        observe(viewModel.getLogoutSuccessEvent(), event -> requireActivity().finish());
        observe(viewModel.getShowReasonsForCloseWallet(), this::showReasonsForCloseWallet);
        observe(viewModel.getCloseAccountSuccess(), event -> requireActivity().finish());
        // A throwable with a null message falls back to the unknown_error string.
        observe(viewModel.getError(), throwable -> new AlertDialog.Builder(requireContext())
                .setMessage(throwable.getMessage() != null ? throwable.getMessage() : getString(R.string.unknown_error))
                .setPositiveButton(R.string.ok, null)
                .show());
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            if (loading) {
                progressDialog = ProgressDialog.show(requireContext(), null, getString(R.string.loading));
            } else if (progressDialog != null) {
                // A false value that comes before any true one does nothing, because
                // progressDialog is still null.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Shows the reasons in a spinner inside a dialog; on confirm the selected DataItem's id is
     * turned into text with String.valueOf, so an id of 3 is passed to closeWallet as "3".
     */
    private void showReasonsForCloseWallet(ArrayList<DataItem> reasons) {
        Spinner spinner = new Spinner(requireContext());
        spinner.setAdapter(new ReasonsAdapter(requireContext(), reasons));
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.close_account_reason)
                .setView(spinner)
                .setPositiveButton(R.string.close_account, (dialog, which) ->
                        viewModel.closeWallet(String.valueOf(((DataItem) spinner.getSelectedItem()).getId())))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Ties each observer to the view's lifecycle, so observers stop when the view is destroyed and
     * are added again by the next onViewCreated; the action runs only when getContentIfNotHandled
     * returns non-null content.
     */
    private <T> void observe(LiveData<Event<T>> events, Consumer<T> action) {
        events.observe(getViewLifecycleOwner(), event -> {
            T content = event.getContentIfNotHandled();
            if (content != null) {
                action.accept(content);
            }
        });
    }
}
