package com.belnolia.gadha.user_flow.more.efawateerkom.models;

import com.google.gson.annotations.SerializedName;

public class ServiceModel {

    /**
     * "Prepaid" or "Postpaid": which inquiry the service takes.
     */
    @SerializedName("ServiceType")
    private String serviceType;

    @SerializedName("ServiceEnDesc")
    private String serviceEnDesc;

    @SerializedName("ServiceArDesc")
    private String serviceArDesc;

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceEnDesc() {
        return serviceEnDesc;
    }

    public String getServiceArDesc() {
        return serviceArDesc;
    }
}
