/*
 * Gson model of the amount due, read from DueAmount, plus the fields inherited from BaseModel; an
 * absent key reads 0.0.
 */
package com.belnolia.gadha.user_flow.more.efawateerkom.models;

import com.belnolia.gadha.bases.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * The open bill of a billing number.
 */
public class PostpaidBillModel extends BaseModel {

    @SerializedName("DueAmount")
    private double dueAmount;

    public double getDueAmount() {
        return dueAmount;
    }
}
