/*
 * Binds the selfie confirmation layout to a RegisterViewModel and shows the image found at the
 * model's selfiePath LiveData. The binding watches that LiveData as local field 0, and each value
 * change raises flag 0x1 and schedules a rebind. setViewModel raises 0x2 and invalidateAll sets
 * 0x4. executeBindings re-reads the path whenever any of the three bits is set, but wires the
 * confirm and re-scan listeners only under 0x4. Clicks go through _internalCallbackOnClick, keyed
 * by listener id.
 */
package com.belnolia.gadha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnolia.gadha.R;

public class FragmentRegisterSelfieConfirmationBindingImpl extends FragmentRegisterSelfieConfirmationBinding implements com.belnolia.gadha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the static text view is found by id (slot 4); the image and the two buttons are
        // located through their binding tags.
        sViewsWithIds.put(R.id.textView, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mReScanClickListener;
    private final android.view.View.OnClickListener mConfirmClickListener;

    public FragmentRegisterSelfieConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the CoordinatorLayout root, 1 the image, 2 and 3 the buttons, 4 the
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterSelfieConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which reserves slot 0 for the selfiePath LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.btnConfirm.setTag(null);
        this.btnReScan.setTag(null);
        this.image.setTag(null);
        // The root is kept in a field of its own here because the superclass receives no reference
        // to it.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mReScanClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 2);
        // Id 1 means confirm and id 2 means re-scan; these must match the case labels in
        // _internalCallbackOnClick.
        mConfirmClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; because it lies inside the 0x7 mask, it also
                // refreshes the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.belnolia.gadha.user_flow.user_managment.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnolia.gadha.user_flow.user_managment.register.RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelfiePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelfiePath(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelfiePath, int fieldId) {
        // Only fieldId 0 marks the selfie path dirty; the true result tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declarations
        java.lang.String viewModelSelfiePathGetValue = null;
        com.belnolia.gadha.user_flow.user_managment.register.RegisterViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelfiePath = null;

        // Any of the three bits makes the binding fetch the LiveData again, since a new view model
        // may hold a different instance than the one observed so far.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selfiePath
                    viewModelSelfiePath = viewModel.getSelfiePath();
                }
                // Moves the observer in slot 0 to the current LiveData, dropping the previous one;
                // if the view model is null, null is passed here and the slot is left unobserved.
                updateLiveDataRegistration(0, viewModelSelfiePath);


                // With no LiveData, or no value yet, the path stays null and setImagePath receives
                // null.
                if (viewModelSelfiePath != null) {
                    // read viewModel.selfiePath.getValue()
                    viewModelSelfiePathGetValue = viewModelSelfiePath.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnConfirm.setOnClickListener(mConfirmClickListener);
            this.btnReScan.setOnClickListener(mReScanClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.belnolia.gadha.utils.BindingUtil.setImagePath(this.image, viewModelSelfiePathGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so with no view model set, neither button does
        // anything.
        switch(sourceId) {
            case 2: {
                com.belnolia.gadha.user_flow.user_managment.register.RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onReSelfie();
                }
                break;
            }
            case 1: {
                com.belnolia.gadha.user_flow.user_managment.register.RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onConfirmSelfieClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selfiePath
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
