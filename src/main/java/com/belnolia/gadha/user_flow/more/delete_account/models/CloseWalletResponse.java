/*
 * Gson maps a response's "UserId" value into this BaseModel subclass, which exposes it read-only.
 */
package com.belnolia.gadha.user_flow.more.delete_account.models;

import com.google.gson.annotations.SerializedName;
import com.belnolia.gadha.bases.BaseModel;

public class CloseWalletResponse extends BaseModel {

    @SerializedName("UserId")
    private int userId;

    public int getUserId() {
        return userId;
    }
}
