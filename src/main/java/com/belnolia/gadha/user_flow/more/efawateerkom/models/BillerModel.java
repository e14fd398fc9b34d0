/*
 * Gson model of one biller: its English and Arabic names and its services, which the JSON nests
 * under ServicesListModel and then its Service list. A key absent from the JSON leaves its field
 * null.
 */
package com.belnolia.gadha.user_flow.more.efawateerkom.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BillerModel {

    @SerializedName("BillerEnName")
    private String billerEnName;

    @SerializedName("BillerArName")
    private String billerArName;

    @SerializedName("ServicesListModel")
    private ServicesListModel servicesListModel;

    public String getBillerEnName() {
        return billerEnName;
    }

    public String getBillerArName() {
        return billerArName;
    }

    public ServicesListModel getServicesListModel() {
        return servicesListModel;
    }

    /**
     * Mirrors the JSON nesting, so callers reach the services through
     * getServicesListModel().getService().
     */
    public static class ServicesListModel {

        @SerializedName("Service")
        private ArrayList<ServiceModel> service;

        public ArrayList<ServiceModel> getService() {
            return service;
        }
    }
}
