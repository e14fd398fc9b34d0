/*
 * Gson response to a bill payment giving the amount paid; a missing PaidAmount key leaves it at
 * 0.0.
 */
package com.belnolia.gadha.user_flow.more.efawateerkom.models;

import com.belnolia.gadha.bases.BaseModel;
import com.google.gson.annotations.SerializedName;

public class ConfirmPaymentResponseModel extends BaseModel {

    @SerializedName("PaidAmount")
    private double paidAmount;

    public double getPaidAmount() {
        return paidAmount;
    }
}
