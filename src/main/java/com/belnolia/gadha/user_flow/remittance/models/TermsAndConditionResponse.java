/*
 * Gson response whose Result key holds text sent by the server, alongside the fields inherited
 * from BaseApiModel.
 */
package com.belnolia.gadha.user_flow.remittance.models;

import com.belnolia.gadha.mvp.models.BaseApiModel;
import com.google.gson.annotations.SerializedName;

public class TermsAndConditionResponse extends BaseApiModel {

    @SerializedName("Result")
    private String result;

    public String getResult() {
        return result;
    }
}
