/*
 * Abstract binding for the fragment_more layout: it keeps each view the layout defines as a final
 * field, plus the More screen's view model. The fields are fixed once by the constructor, which
 * receives the views in a set order. inflate is the entry point and builds FragmentMoreBindingImpl
 * from the inflated layout, while setViewModel is left to that Impl.
 */
package com.belnolia.gadha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolia.gadha.R;
import com.belnolia.gadha.user_flow.more.MoreViewModel;

/**
 * The views of fragment_more and its view model. avatar, tvName and tvPhoneNumber belong to other
 * forms of the menu and are null in this one.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {

    @Nullable
    public final android.widget.ImageView avatar;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnLogout;

    /**
     * Typed as a ScrollView; the ConstraintLayout of this binding is header.
     */
    @NonNull
    public final android.widget.ScrollView constraintLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;

    /**
     * From here to llTermsAndConditions, each LinearLayout field is a non-null view of the layout,
     * set once by the constructor in the order of its parameters.
     */
    @NonNull
    public final android.widget.LinearLayout llAboutGateToPay;

    @NonNull
    public final android.widget.LinearLayout llAtm;

    @NonNull
    public final android.widget.LinearLayout llBcashy;

    @NonNull
    public final android.widget.LinearLayout llCashReloadHistory;

    @NonNull
    public final android.widget.LinearLayout llChat;

    @NonNull
    public final android.widget.LinearLayout llCloseAccount;

    @NonNull
    public final android.widget.LinearLayout llDiscounts;

    @NonNull
    public final android.widget.LinearLayout llEfwateerkom;

    @NonNull
    public final android.widget.LinearLayout llGiftCard;

    @NonNull
    public final android.widget.LinearLayout llJomopay;

    @NonNull
    public final android.widget.LinearLayout llLoyelty;

    @NonNull
    public final android.widget.LinearLayout llMoneyRquest;

    @NonNull
    public final android.widget.LinearLayout llMyProfile;

    @NonNull
    public final android.widget.LinearLayout llReachUs;

    @NonNull
    public final android.widget.LinearLayout llRquestCard;

    @NonNull
    public final android.widget.LinearLayout llRss;

    @NonNull
    public final android.widget.LinearLayout llSettings;

    @NonNull
    public final android.widget.LinearLayout llSplitBillsRquest;

    @NonNull
    public final android.widget.LinearLayout llStore;

    @NonNull
    public final android.widget.LinearLayout llTermsAndConditions;

    /**
     * Like avatar, any code that writes to tvName or tvPhoneNumber must check for null first.
     */
    @Nullable
    public final android.widget.TextView tvName;

    @Nullable
    public final android.widget.TextView tvPhoneNumber;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Null until setViewModel is called; protected so the Impl can store and read it.
     */
    @Nullable
    protected MoreViewModel mViewModel;

    /**
     * Parameters follow the field order, and a subclass must pass the views in exactly this
     * sequence, since many share a type and a swapped pair would still compile.
     */
    protected FragmentMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.ImageView avatar,
            com.google.android.material.button.MaterialButton btnLogout,
            android.widget.ScrollView constraintLayout,
            androidx.constraintlayout.widget.ConstraintLayout header,
            android.widget.LinearLayout llAboutGateToPay,
            android.widget.LinearLayout llAtm,
            android.widget.LinearLayout llBcashy,
            android.widget.LinearLayout llCashReloadHistory,
            android.widget.LinearLayout llChat,
            android.widget.LinearLayout llCloseAccount,
            android.widget.LinearLayout llDiscounts,
            android.widget.LinearLayout llEfwateerkom,
            android.widget.LinearLayout llGiftCard,
            android.widget.LinearLayout llJomopay,
            android.widget.LinearLayout llLoyelty,
            android.widget.LinearLayout llMoneyRquest,
            android.widget.LinearLayout llMyProfile,
            android.widget.LinearLayout llReachUs,
            android.widget.LinearLayout llRquestCard,
            android.widget.LinearLayout llRss,
            android.widget.LinearLayout llSettings,
            android.widget.LinearLayout llSplitBillsRquest,
            android.widget.LinearLayout llStore,
            android.widget.LinearLayout llTermsAndConditions,
            android.widget.TextView tvName,
            android.widget.TextView tvPhoneNumber,
            android.widget.TextView tvTitle) {
        // localFieldCount tells ViewDataBinding how many observable values this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.btnLogout = btnLogout;
        this.constraintLayout = constraintLayout;
        this.header = header;
        this.llAboutGateToPay = llAboutGateToPay;
        this.llAtm = llAtm;
        this.llBcashy = llBcashy;
        this.llCashReloadHistory = llCashReloadHistory;
        this.llChat = llChat;
        this.llCloseAccount = llCloseAccount;
        this.llDiscounts = llDiscounts;
        this.llEfwateerkom = llEfwateerkom;
        this.llGiftCard = llGiftCard;
        this.llJomopay = llJomopay;
        this.llLoyelty = llLoyelty;
        this.llMoneyRquest = llMoneyRquest;
        this.llMyProfile = llMyProfile;
        this.llReachUs = llReachUs;
        this.llRquestCard = llRquestCard;
        this.llRss = llRss;
        this.llSettings = llSettings;
        this.llSplitBillsRquest = llSplitBillsRquest;
        this.llStore = llStore;
        this.llTermsAndConditions = llTermsAndConditions;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the Impl decides how the model reaches the views; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable MoreViewModel viewModel);

    /**
     * Passes null as the binding component; root supplies layout parameters, and attachToRoot
     * decides whether the inflated view is added to it.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FragmentMoreBindingImpl(null, inflater.inflate(R.layout.fragment_more, root, attachToRoot));
    }
}
