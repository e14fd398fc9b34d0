/*
 * Binds the layout to the RegisterViewModel scoped to the activity, so it reads and posts to the
 * same instance that RegisterActivity observes. Using the view's lifecycle as owner keeps bound
 * LiveData updating while the view exists and stops it when the view is destroyed.
 */
package com.belnolia.gadha.user_flow.user_managment.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belnolia.gadha.databinding.FragmentRegisterSelfieConfirmationBinding;

/**
 * Shows the selfie of the registration's RegisterViewModel, with its re-scan and confirm buttons.
 */
public class RegisterSelfieConfirmationFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRegisterSelfieConfirmationBinding binding = FragmentRegisterSelfieConfirmationBinding.inflate(inflater, container, false);
        binding.setViewModel(new ViewModelProvider(requireActivity()).get(RegisterViewModel.class));
        // Without a lifecycle owner, data binding does not observe LiveData, and the shown selfie
        // would not change after a new capture.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
