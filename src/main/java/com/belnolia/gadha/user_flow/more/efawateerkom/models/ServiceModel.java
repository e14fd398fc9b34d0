/*
 * One service from a biller's Service list, described in English and Arabic; a description absent
 * from the JSON stays null.
 */
package com.belnolia.gadha.user_flow.more.efawateerkom.models;

import com.google.gson.annotations.SerializedName;

public class ServiceModel {

    @SerializedName("ServiceEnDesc")
    private String serviceEnDesc;

    @SerializedName("ServiceArDesc")
    private String serviceArDesc;

    public String getServiceEnDesc() {
        return serviceEnDesc;
    }

    public String getServiceArDesc() {
        return serviceArDesc;
    }
}
