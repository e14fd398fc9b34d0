package com.belnolia.gadha.user_flow.more.efawateerkom.models.request;

import com.belnolia.gadha.bases.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * What a bill inquiry answers for every bill: the prepaid categories the biller's service offers.
 */
public class BillInquiryModel extends BaseModel {

    @SerializedName("PrepaidCat")
    private ArrayList<PrepaidCategoryModel> prepaidCat;

    public ArrayList<PrepaidCategoryModel> getPrepaidCat() {
        return prepaidCat;
    }

    public static class PrepaidCategoryModel {

        @SerializedName("PrepaidCatName")
        private String prepaidCatName;

        public String getPrepaidCatName() {
            return prepaidCatName;
        }
    }
}
