package com.belnolia.gadha.user_flow.more.efawateerkom.models;

import com.belnolia.gadha.bases.BaseModel;
import com.google.gson.annotations.SerializedName;

public class ConfirmPaymentResponseModel extends BaseModel {

    @SerializedName("ReferenceNumber")
    private String referenceNumber;

    @SerializedName("PaidAmount")
    private double paidAmount;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public double getPaidAmount() {
        return paidAmount;
    }
}
