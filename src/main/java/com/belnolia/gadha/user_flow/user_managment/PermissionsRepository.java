/*
 * Reads on/off flags from the same SharedPreferences file that UserManagementRepository clears on
 * logout or on closing the wallet, so those clears turn every flag off. Each getter reads at call
 * time, so a later write shows on the next call. getBoolean returns a primitive, so the boxed
 * Boolean results are never null.
 */
package com.belnolia.gadha.user_flow.user_managment;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnolia.gadha.di.Qualifiers;

import javax.inject.Inject;

/**
 * What the signed-in user may use, as sign-in stored it with the session. A flag that was not
 * stored is off.
 */
public class PermissionsRepository {
    private SharedPreferences session;

    @Inject
    public PermissionsRepository(@Qualifiers.ActivityContext Context context) {
        // Uses UserManagementRepository's file-name constant, so both repositories read one
        // session file.
        this.session = context.getSharedPreferences(UserManagementRepository.SESSION_PREFERENCES, Context.MODE_PRIVATE);
    }

    public Boolean isDiscountsAndPromotions() {
        // Each key must match the key sign-in wrote; any other key reads as false.
        return session.getBoolean("discounts_and_promotions", false);
    }

    public Boolean isRequestCard() {
        return session.getBoolean("request_card", false);
    }

    public Boolean isEfawateercomEnable() {
        return session.getBoolean("efawateercom", false);
    }

    public Boolean isCashReloadServicesEnable() {
        return session.getBoolean("cash_reload_services", false);
    }

    public Boolean isCashReloadHistoryEnable() {
        return session.getBoolean("cash_reload_history", false);
    }

    public Boolean isGiftCardsOrNumnyEnable() {
        return session.getBoolean("gift_cards_or_numny", false);
    }

    public Boolean isSplitBillRequests() {
        return session.getBoolean("split_bill_requests", false);
    }

    public Boolean isOldUser() {
        return session.getBoolean("old_user", false);
    }

    public Boolean isRequestMoney() {
        return session.getBoolean("request_money", false);
    }
}
