/*
 * Abstract binding for fragment_register_selfie_confirmation: four non-null views kept as final
 * fields, set once by the constructor, plus the registration view model. setViewModel is left to
 * FragmentRegisterSelfieConfirmationBindingImpl, and inflate builds that Impl.
 */
package com.belnolia.gadha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolia.gadha.R;
import com.belnolia.gadha.user_flow.user_managment.register.RegisterViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * The views of fragment_register_selfie_confirmation and its view model.
 */
public abstract class FragmentRegisterSelfieConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialButton btnReScan;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textView;

    /**
     * Null until setViewModel runs.
     */
    @Nullable
    protected RegisterViewModel mViewModel;

    /**
     * A subclass must pass the two buttons in this order; both are MaterialButton, so swapping
     * them would compile.
     */
    protected FragmentRegisterSelfieConfirmationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            MaterialButton btnConfirm, MaterialButton btnReScan, ImageView image, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnReScan = btnReScan;
        this.image = image;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    @NonNull
    public static FragmentRegisterSelfieConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes no binding component and inflates the layout with the caller's root and attach
        // flag.
        return new FragmentRegisterSelfieConfirmationBindingImpl(null, inflater.inflate(R.layout.fragment_register_selfie_confirmation, root, attachToRoot));
    }
}
