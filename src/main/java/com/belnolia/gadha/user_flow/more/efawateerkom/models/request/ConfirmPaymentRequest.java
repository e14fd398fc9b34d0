package com.belnolia.gadha.user_flow.more.efawateerkom.models.request;

import com.google.gson.annotations.SerializedName;

/**
 * Pays the open bill of a billing number from one of the user's cards.
 */
public class ConfirmPaymentRequest {

    @SerializedName("BillerCode")
    private String billerCode;

    @SerializedName("BillingNo")
    private String billingNo;

    @SerializedName("CardId")
    private String cardId;

    public ConfirmPaymentRequest(String billerCode, String billingNo, String cardId) {
        this.billerCode = billerCode;
        this.billingNo = billingNo;
        this.cardId = cardId;
    }
}
