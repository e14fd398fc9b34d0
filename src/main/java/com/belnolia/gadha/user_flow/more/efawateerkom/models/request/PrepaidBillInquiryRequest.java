/*
 * Request body asking to price a prepaid bill for a given amount. Gson writes BillerCode,
 * ServiceType and Amount; the amount is a primitive double, so it is written even when it is 0.0.
 */
package com.belnolia.gadha.user_flow.more.efawateerkom.models.request;

import com.google.gson.annotations.SerializedName;

public class PrepaidBillInquiryRequest {

    @SerializedName("BillerCode")
    private String billerCode;

    @SerializedName("ServiceType")
    private String serviceType;

    @SerializedName("Amount")
    private double amount;

    public PrepaidBillInquiryRequest(String billerCode, String serviceType, double amount) {
        this.billerCode = billerCode;
        this.serviceType = serviceType;
        this.amount = amount;
    }
}
