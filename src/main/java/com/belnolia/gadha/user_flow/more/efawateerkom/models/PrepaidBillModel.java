/*
 * Adds the TotalAmount priced for a prepaid bill to the inquiry answer, so it also carries the
 * PrepaidCat list; an absent total reads 0.0.
 */
package com.belnolia.gadha.user_flow.more.efawateerkom.models;

import com.belnolia.gadha.user_flow.more.efawateerkom.models.request.BillInquiryModel;
import com.google.gson.annotations.SerializedName;

/**
 * A priced prepaid bill.
 */
public class PrepaidBillModel extends BillInquiryModel {

    @SerializedName("TotalAmount")
    private double totalAmount;

    public double getTotalAmount() {
        return totalAmount;
    }
}
