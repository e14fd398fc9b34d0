/*
 * Gson fills it from the status reply. ReviewReceiveRemittanceFragment shows the sender and amount
 * and builds one input for each RequiredField. The model, RequiredField and ArrayList are all
 * Serializable, so the whole object can go into a Bundle.
 */
package com.belnolia.gadha.user_flow.remittance.recieve_remittance.models;

import com.belnolia.gadha.mvp.models.BaseApiModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A remittance waiting to be received: who sent what, and the fields the receiver must fill.
 */
public class CheckRemittanceStatusResponseModel extends BaseApiModel implements Serializable {

    /**
     * Returned as read from the reply, or 0 if the key is absent; ReceiveRemittanceRequestModel
     * takes an int under the same JSON name.
     */
    @SerializedName("AgentApplicationType")
    private int agentApplicationType;

    @SerializedName("SenderName")
    private String senderName;

    /**
     * The review screen prints it with two decimals in US format, so 12.5 shows as "12.50".
     */
    @SerializedName("Amount")
    private double amount;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("RequiredFields")
    private ArrayList<RequiredField> requiredFields;

    public int getAgentApplicationType() {
        return agentApplicationType;
    }

    public String getSenderName() {
        return senderName;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public ArrayList<RequiredField> getRequiredFields() {
        return requiredFields;
    }

    public static class RequiredField implements Serializable {

        @SerializedName("XmlTag")
        private String xmlTag;

        @SerializedName("Label")
        private String label;

        /**
         * "country" for a field picked from the lookups' countries; any other type is typed text.
         */
        @SerializedName("Type")
        private String type;

        public String getXmlTag() {
            return xmlTag;
        }

        public String getLabel() {
            return label;
        }

        /**
         * equals is case-sensitive and null-safe, so only the exact lowercase "country" matches;
         * "Country" or a null type counts as text.
         */
        public boolean isCountry() {
            return "country".equals(type);
        }
    }
}
