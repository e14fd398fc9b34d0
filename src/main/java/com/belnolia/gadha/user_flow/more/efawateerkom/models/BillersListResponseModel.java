/*
 * Gson response holding the billers two levels deep, under BillersList and then BillerModel, on
 * top of the fields inherited from BaseModel.
 */
package com.belnolia.gadha.user_flow.more.efawateerkom.models;

import com.belnolia.gadha.bases.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BillersListResponseModel extends BaseModel {

    @SerializedName("BillersList")
    private BillersList billersList;

    public BillersList getBillersList() {
        return billersList;
    }

    /**
     * A wrapper kept only to match the JSON nesting; it is null if BillersList is absent.
     */
    public static class BillersList {

        @SerializedName("BillerModel")
        private ArrayList<BillerModel> billerModel;

        public ArrayList<BillerModel> getBillerModel() {
            return billerModel;
        }
    }
}
