/*
 * Request body asking for the open bill of a billing number. Gson writes the three constructor
 * values under BillerCode, ServiceType and BillingNo, and with default settings it leaves out any
 * that are null.
 */
package com.belnolia.gadha.user_flow.more.efawateerkom.models.request;

import com.google.gson.annotations.SerializedName;

public class PostpaidBillInquiryRequest {

    @SerializedName("BillerCode")
    private String billerCode;

    @SerializedName("ServiceType")
    private String serviceType;

    @SerializedName("BillingNo")
    private String billingNo;

    public PostpaidBillInquiryRequest(String billerCode, String serviceType, String billingNo) {
        this.billerCode = billerCode;
        this.serviceType = serviceType;
        this.billingNo = billingNo;
    }
}
