/*
 * Request body that asks for a remittance's status by its reference number, which Gson writes
 * under ReferenceNumber.
 */
package com.belnolia.gadha.user_flow.remittance.recieve_remittance.models;

import com.google.gson.annotations.SerializedName;

public class CheckRemittanceStatusRequestModel {

    @SerializedName("ReferenceNumber")
    private String referenceNumber;

    public CheckRemittanceStatusRequestModel(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
