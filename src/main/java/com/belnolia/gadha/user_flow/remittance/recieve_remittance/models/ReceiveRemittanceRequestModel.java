/*
 * Request body that completes receiving a remittance; Gson writes the three constructor values
 * under DynamicFields, CodeResult and AgentApplicationType.
 */
package com.belnolia.gadha.user_flow.remittance.recieve_remittance.models;

import com.google.gson.annotations.SerializedName;

public class ReceiveRemittanceRequestModel {

    /**
     * The receiver's field values, as one JSON string.
     */
    @SerializedName("DynamicFields")
    private String dynamicFields;

    @SerializedName("CodeResult")
    private String codeResult;

    @SerializedName("AgentApplicationType")
    private int agentApplicationType;

    public ReceiveRemittanceRequestModel(String dynamicFields, String codeResult, int agentApplicationType) {
        this.dynamicFields = dynamicFields;
        this.codeResult = codeResult;
        this.agentApplicationType = agentApplicationType;
    }
}
