/*
 * Binds the menu screen's layout to a MoreViewModel: twenty-one rows and a logout button get click
 * listeners, and fourteen of the rows can be hidden. Each listener carries a fixed source id, and
 * every click goes through _internalCallbackOnClick. That method switches on the id and calls the
 * matching view-model method. The shared mDirtyFlags word, guarded by synchronized(this), decides
 * what executeBindings redoes. Bit 0x2 (a full rebind) wires all listeners and sets
 * resource-configured visibility. Bit 0x1 (setViewModel) or 0x2 re-reads seven Boolean flags from
 * the view model and shows or hides the matching rows.
 */
package com.belnolia.gadha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnolia.gadha.R;

/**
 * Implements the callback Listener so one dispatch method can serve all twenty-one row listeners,
 * rather than each listener holding its own view-model call.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding implements com.belnolia.gadha.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout embeds no included sub-layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take part in no expression are found by id, not by binding tag; the title
        // goes to slot 22 and the scroll container to slot 23 of the 24-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.constraintLayout, 23);
    }
    // listeners
    private final android.view.View.OnClickListener mTermsAndConditionsClickListener;
    /**
     * Like the other listener fields, this one is built once in the constructor with a fixed
     * source id and attached to its view only on a full rebind.
     */
    private final android.view.View.OnClickListener mMoneyRquestClickListener;
    private final android.view.View.OnClickListener mSettingsClickListener;
    private final android.view.View.OnClickListener mBcashyClickListener;
    private final android.view.View.OnClickListener mDiscountsClickListener;
    private final android.view.View.OnClickListener mLoyeltyClickListener;
    private final android.view.View.OnClickListener mCashReloadHistoryClickListener;
    private final android.view.View.OnClickListener mAtmClickListener;
    private final android.view.View.OnClickListener mChatClickListener;
    private final android.view.View.OnClickListener mGiftCardClickListener;
    private final android.view.View.OnClickListener mEfwateerkomClickListener;
    private final android.view.View.OnClickListener mReachUsClickListener;
    private final android.view.View.OnClickListener mRquestCardClickListener;
    private final android.view.View.OnClickListener mRssClickListener;
    private final android.view.View.OnClickListener mCloseAccountClickListener;
    private final android.view.View.OnClickListener mSplitBillsRquestClickListener;
    private final android.view.View.OnClickListener mAboutGateToPayClickListener;
    private final android.view.View.OnClickListener mMyProfileClickListener;
    private final android.view.View.OnClickListener mStoreClickListener;
    private final android.view.View.OnClickListener mLogoutClickListener;
    private final android.view.View.OnClickListener mJomopayClickListener;

    /**
     * mapBindings walks the inflated tree and fills an array of 24 slots (indices 0 to 23), using
     * view tags plus sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 after root is the count of observed fields: this binding watches no LiveData or
     * observable, which is why onFieldChange has nothing to handle.
     */
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three null arguments leave those superclass view fields null in this binding, so
        // code using them here must handle null.
        super(bindingComponent, root, 0
            , null
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ScrollView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , null
            , null
            , (android.widget.TextView) bindings[22]
            );
        // Clearing the tags that mapBindings used to locate each view frees the tag for other use
        // once the views are held in fields.
        this.btnLogout.setTag(null);
        this.header.setTag(null);
        this.llAboutGateToPay.setTag(null);
        this.llAtm.setTag(null);
        this.llBcashy.setTag(null);
        this.llCashReloadHistory.setTag(null);
        this.llChat.setTag(null);
        this.llCloseAccount.setTag(null);
        this.llDiscounts.setTag(null);
        this.llEfwateerkom.setTag(null);
        this.llGiftCard.setTag(null);
        this.llJomopay.setTag(null);
        this.llLoyelty.setTag(null);
        this.llMoneyRquest.setTag(null);
        this.llMyProfile.setTag(null);
        this.llReachUs.setTag(null);
        this.llRquestCard.setTag(null);
        this.llRss.setTag(null);
        this.llSettings.setTag(null);
        this.llSplitBillsRquest.setTag(null);
        this.llStore.setTag(null);
        this.llTermsAndConditions.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mTermsAndConditionsClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 18);
        // The ids here must match the case labels in _internalCallbackOnClick; for example, terms
        // and conditions uses 18 and logout uses 21. Reusing an id would send two rows to the same
        // action.
        mMoneyRquestClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 6);
        mSettingsClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 14);
        mBcashyClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 2);
        mDiscountsClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 10);
        mLoyeltyClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 7);
        mCashReloadHistoryClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 3);
        mAtmClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 15);
        mChatClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 11);
        mGiftCardClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 19);
        mEfwateerkomClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 8);
        mReachUsClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 16);
        mRquestCardClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 4);
        mRssClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 12);
        mCloseAccountClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 20);
        mSplitBillsRquestClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 5);
        mAboutGateToPayClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 17);
        mMyProfileClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 1);
        mStoreClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 13);
        mLogoutClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 21);
        mJomopayClickListener = new com.belnolia.gadha.generated.callback.OnClickListener(this, 9);
        // Replaces the all-ones initial flag word with 0x2 and schedules the first full bind, so
        // listeners and visibility are applied before the view is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1, but nothing is lost:
                // executeBindings tests 0x2 again inside the 0x3 mask, so the view-model rows are
                // refreshed on a full rebind too.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. executeBindings clears the field under the same lock, so this
            // turns false only after a bind has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted; any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (10 == variableId) {
            setViewModel((com.belnolia.gadha.user_flow.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnolia.gadha.user_flow.more.MoreViewModel viewModel) {
        // The field is written before the flag is raised, so the next executeBindings, which reads
        // mViewModel after clearing the flags, always sees the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 means only the view model changed. The next bind recomputes the seven
            // view-model rows but does not rewire listeners or re-read resource flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 10 changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the field under the lock means a setViewModel or
            // invalidateAll that arrives during this pass raises fresh bits and triggers another
            // pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declarations
        com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;

        // The int locals start at 0, which equals View.VISIBLE, but they are only applied under
        // the 0x3 mask, where each one is first assigned VISIBLE or GONE.
        boolean viewModelCashReloadServicesEnableGetValue = false;
        int viewModelCashReloadServicesEnableLlBcashyAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = 0;
        boolean viewModelIsEfawateercomEnableGetValue = false;
        int viewModelIsEfawateercomEnableLlEfwateerkomAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.Boolean viewModelCanSplitBill = null;
        boolean viewModelIsCashReloadHistoryEnableGetValue = false;
        int viewModelIsCashReloadHistoryEnableLlCashReloadHistoryAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = 0;
        boolean viewModelCanSplitBillGetValue = false;
        int viewModelHasDiscountsLlDiscountsAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = 0;
        boolean viewModelIsGiftCardsOrNumnyEnableGetValue = false;
        int viewModelIsGiftCardsOrNumnyEnableLlGiftCardAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.Boolean viewModelCanRequestMoney = null;
        java.lang.Boolean viewModelIsCashReloadHistoryEnable = null;
        int viewModelCanRequestMoneyLlMoneyRquestAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = 0;
        boolean viewModelHasDiscountsGetValue = false;
        java.lang.Boolean viewModelCashReloadServicesEnable = null;
        int viewModelCanSplitBillLlSplitBillsRquestAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.Boolean viewModelIsGiftCardsOrNumnyEnable = null;
        java.lang.Boolean viewModelIsEfawateercomEnable = null;
        boolean viewModelCanRequestMoneyGetValue = false;
        java.lang.Boolean viewModelHasDiscounts = null;

        // Only on a full rebind: reads eight feature switches from boolean resources and records
        // which way each went as extra bits in the local flag copy; the stored field is not
        // changed.
        if ((dirtyFlags & 0x2L) != 0) {
            boolean configStore = this.llStore.getResources().getBoolean(R.bool.config_store);
            boolean configAtmLocator = this.llAtm.getResources().getBoolean(R.bool.config_atm_locator);
            boolean configChat = this.llChat.getResources().getBoolean(R.bool.config_chat);
            boolean configNews = this.llRss.getResources().getBoolean(R.bool.config_news);
            boolean configContactUs = this.llReachUs.getResources().getBoolean(R.bool.config_contact_us);
            boolean configLoyalty = this.llLoyelty.getResources().getBoolean(R.bool.config_loyalty);
            boolean configJomopay = this.llJomopay.getResources().getBoolean(R.bool.config_jomopay);
            boolean configAboutUs = this.llAboutGateToPay.getResources().getBoolean(R.bool.config_about_us);
            if(configStore) {
                    dirtyFlags |= 0x20L;
            } else {
                    dirtyFlags |= 0x10L;
            }
            if(configAtmLocator) {
                    dirtyFlags |= 0x80000000L;
            } else {
                    dirtyFlags |= 0x40000000L;
            }
            if(configChat) {
                    dirtyFlags |= 0x800L;
            } else {
                    dirtyFlags |= 0x400L;
            }
            if(configNews) {
                    dirtyFlags |= 0x200000L;
            } else {
                    dirtyFlags |= 0x100000L;
            }
            if(configContactUs) {
                    dirtyFlags |= 0x8L;
            } else {
                    dirtyFlags |= 0x4L;
            }
            if(configLoyalty) {
                    dirtyFlags |= 0x2000000L;
            } else {
                    dirtyFlags |= 0x1000000L;
            }
            if(configJomopay) {
                    dirtyFlags |= 0x20000000L;
            } else {
                    dirtyFlags |= 0x10000000L;
            }
            if(configAboutUs) {
                    dirtyFlags |= 0x80L;
            } else {
                    dirtyFlags |= 0x40L;
            }
        }

        // Runs when either the view model changed (0x1) or a full rebind was asked for (0x2); each
        // of the seven flags is read through a getter that returns a Boolean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all seven Booleans stay null. safeUnbox below turns each
                // into false, so every view-model-driven row ends up GONE.
                if (viewModel != null) {
                    // read viewModel.cashReloadServicesEnable
                    viewModelCashReloadServicesEnable = viewModel.isCashReloadServicesEnable();
                    // read viewModel.isEfawateercomEnable
                    viewModelIsEfawateercomEnable = viewModel.isEfawateercomEnable();
                    // read viewModel.canSplitBill
                    viewModelCanSplitBill = viewModel.canSplitBill();
                    // read viewModel.isCashReloadHistoryEnable
                    viewModelIsCashReloadHistoryEnable = viewModel.isCashReloadHistoryEnable();
                    // read viewModel.isGiftCardsOrNumnyEnable
                    viewModelIsGiftCardsOrNumnyEnable = viewModel.isGiftCardsOrNumnyEnable();
                    // read viewModel.getCanRequestMoney()
                    viewModelCanRequestMoney = viewModel.getCanRequestMoney();
                    // read viewModel.hasDiscounts
                    viewModelHasDiscounts = viewModel.hasDiscounts();
                }


                // safeUnbox maps null to false, so a getter that returns null hides its row
                // instead of throwing on unboxing.
                viewModelCashReloadServicesEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCashReloadServicesEnable);
                viewModelIsEfawateercomEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEfawateercomEnable);
                viewModelCanSplitBillGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSplitBill);
                viewModelIsCashReloadHistoryEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCashReloadHistoryEnable);
                viewModelIsGiftCardsOrNumnyEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGiftCardsOrNumnyEnable);
                viewModelCanRequestMoneyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRequestMoney);
                viewModelHasDiscountsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDiscounts);
            if((dirtyFlags & 0x3L) != 0) {
                // The bits recorded here mark which branch each view-model flag took. They live
                // only in the local copy and clear when the method returns.
                if(viewModelCashReloadServicesEnableGetValue) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
                if(viewModelIsEfawateercomEnableGetValue) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
                if(viewModelCanSplitBillGetValue) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
                if(viewModelIsCashReloadHistoryEnableGetValue) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
                if(viewModelIsGiftCardsOrNumnyEnableGetValue) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
                if(viewModelCanRequestMoneyGetValue) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
                if(viewModelHasDiscountsGetValue) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
                if(viewModelCashReloadServicesEnableGetValue) {
                    // GONE, unlike INVISIBLE, also removes the row from layout, so the remaining
                    // rows close up with no gap.
                    viewModelCashReloadServicesEnableLlBcashyAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelCashReloadServicesEnableLlBcashyAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.GONE;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsEfawateercomEnableGetValue) {
                        viewModelIsEfawateercomEnableLlEfwateerkomAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.VISIBLE;
                    } else {
                        viewModelIsEfawateercomEnableLlEfwateerkomAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.GONE;
                    }
                }
                if(viewModelCanSplitBillGetValue) {
                    viewModelCanSplitBillLlSplitBillsRquestAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelCanSplitBillLlSplitBillsRquestAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.GONE;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsCashReloadHistoryEnableGetValue) {
                        viewModelIsCashReloadHistoryEnableLlCashReloadHistoryAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.VISIBLE;
                    } else {
                        viewModelIsCashReloadHistoryEnableLlCashReloadHistoryAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.GONE;
                    }
                }
                if(viewModelHasDiscountsGetValue) {
                    viewModelHasDiscountsLlDiscountsAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelHasDiscountsLlDiscountsAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.GONE;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsGiftCardsOrNumnyEnableGetValue) {
                        viewModelIsGiftCardsOrNumnyEnableLlGiftCardAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.VISIBLE;
                    } else {
                        viewModelIsGiftCardsOrNumnyEnableLlGiftCardAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.GONE;
                    }
                }
                if(viewModelCanRequestMoneyGetValue) {
                    viewModelCanRequestMoneyLlMoneyRquestAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelCanRequestMoneyLlMoneyRquestAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE = android.view.View.GONE;
                }
            }
        }
        // Listeners are attached only on a full rebind. Six rows get their visibility straight
        // from the same boolean resources read above; for example, if config_chat is false, the
        // chat row is GONE whatever the view model says.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogout.setOnClickListener(mLogoutClickListener);
            this.llAboutGateToPay.setOnClickListener(mAboutGateToPayClickListener);
            this.llAboutGateToPay.setVisibility(this.llAboutGateToPay.getResources().getBoolean(R.bool.config_about_us) ? View.VISIBLE : View.GONE);
            this.llAtm.setOnClickListener(mAtmClickListener);
            this.llAtm.setVisibility(this.llAtm.getResources().getBoolean(R.bool.config_atm_locator) ? View.VISIBLE : View.GONE);
            this.llBcashy.setOnClickListener(mBcashyClickListener);
            this.llCashReloadHistory.setOnClickListener(mCashReloadHistoryClickListener);
            this.llChat.setOnClickListener(mChatClickListener);
            this.llChat.setVisibility(this.llChat.getResources().getBoolean(R.bool.config_chat) ? View.VISIBLE : View.GONE);
            this.llCloseAccount.setOnClickListener(mCloseAccountClickListener);
            this.llDiscounts.setOnClickListener(mDiscountsClickListener);
            this.llEfwateerkom.setOnClickListener(mEfwateerkomClickListener);
            this.llGiftCard.setOnClickListener(mGiftCardClickListener);
            this.llJomopay.setOnClickListener(mJomopayClickListener);
            this.llJomopay.setVisibility(this.llJomopay.getResources().getBoolean(R.bool.config_jomopay) ? View.VISIBLE : View.GONE);
            this.llLoyelty.setOnClickListener(mLoyeltyClickListener);
            this.llLoyelty.setVisibility(this.llLoyelty.getResources().getBoolean(R.bool.config_loyalty) ? View.VISIBLE : View.GONE);
            this.llMoneyRquest.setOnClickListener(mMoneyRquestClickListener);
            this.llMyProfile.setOnClickListener(mMyProfileClickListener);
            this.llReachUs.setOnClickListener(mReachUsClickListener);
            this.llReachUs.setVisibility(this.llReachUs.getResources().getBoolean(R.bool.config_contact_us) ? View.VISIBLE : View.GONE);
            this.llRquestCard.setOnClickListener(mRquestCardClickListener);
            this.llRss.setOnClickListener(mRssClickListener);
            this.llRss.setVisibility(this.llRss.getResources().getBoolean(R.bool.config_news) ? View.VISIBLE : View.GONE);
            this.llSettings.setOnClickListener(mSettingsClickListener);
            this.llSplitBillsRquest.setOnClickListener(mSplitBillsRquestClickListener);
            this.llStore.setOnClickListener(mStoreClickListener);
            this.llStore.setVisibility(this.llStore.getResources().getBoolean(R.bool.config_store) ? View.VISIBLE : View.GONE);
            this.llTermsAndConditions.setOnClickListener(mTermsAndConditionsClickListener);
        }
        // Applies the seven computed visibilities. With only 0x1 set, this block runs but the
        // listener and resource block above is skipped, so resource-hidden rows stay as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llBcashy.setVisibility(viewModelCashReloadServicesEnableLlBcashyAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE);
            this.llCashReloadHistory.setVisibility(viewModelIsCashReloadHistoryEnableLlCashReloadHistoryAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE);
            this.llDiscounts.setVisibility(viewModelHasDiscountsLlDiscountsAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE);
            this.llEfwateerkom.setVisibility(viewModelIsEfawateercomEnableLlEfwateerkomAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE);
            this.llMoneyRquest.setVisibility(viewModelCanRequestMoneyLlMoneyRquestAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE);
            this.llSplitBillsRquest.setVisibility(viewModelCanSplitBillLlSplitBillsRquestAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE);
            this.llGiftCard.setVisibility(viewModelIsGiftCardsOrNumnyEnableLlGiftCardAndroidViewVisibilityViewVISIBLEAndroidViewViewGONE);
        }
    }
    /**
     * sourceId is the id a listener was built with. mViewModel is read at click time, so a click
     * before setViewModel, or after it is set to null, does nothing. An id with no case is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case copies the field into a local before the null check, so the call uses the
            // same reference that was checked, even if setViewModel runs on another thread
            // meanwhile.
            case 18: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openTermsAndConditions();
                }
                break;
            }
            case 6: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchMoneyRequestsActivity();
                }
                break;
            }
            case 14: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchSettingsActivity();
                }
                break;
            }
            case 2: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchBCashy();
                }
                break;
            }
            case 10: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchDiscountsActivity();
                }
                break;
            }
            case 7: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchLoyaltyActivity();
                }
                break;
            }
            case 3: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchCashReloadHistory();
                }
                break;
            }
            case 15: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchAtmActivity();
                }
                break;
            }
            case 11: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchChatActivity();
                }
                break;
            }
            case 19: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchGiftCards();
                }
                break;
            }
            case 8: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchEfawateerkomActivity();
                }
                break;
            }
            case 16: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchReachUsActivity();
                }
                break;
            }
            case 4: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchRequestCardActivity();
                }
                break;
            }
            case 12: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchNewsActivity();
                }
                break;
            }
            // Id 20 belongs to the close-account row; its action on the view model is closeWallet.
            case 20: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.closeWallet();
                }
                break;
            }
            case 5: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchSplitBillsRequestsActivity();
                }
                break;
            }
            case 17: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchAboutActivity();
                }
                break;
            }
            case 1: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchUserProfileActivity();
                }
                break;
            }
            case 13: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchStoreActivity();
                }
                break;
            }
            // Id 21 is the only one attached to the MaterialButton rather than a row layout; it
            // calls logoutClicked.
            case 21: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.logoutClicked();
                }
                break;
            }
            case 9: {
                com.belnolia.gadha.user_flow.more.MoreViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.launchJomopayActivity();
                }
                break;
            }
        }
    }

    /**
     * Always false: with zero observed fields there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
