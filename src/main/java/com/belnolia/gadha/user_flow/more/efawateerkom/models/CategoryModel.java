package com.belnolia.gadha.user_flow.more.efawateerkom.models;

import com.google.gson.annotations.SerializedName;

public class CategoryModel {

    /**
     * What getBillersList takes to list this category's billers.
     */
    @SerializedName("Id")
    private String id;

    @SerializedName("EnglishDisplayName")
    private String englishDisplayName;

    @SerializedName("ArabicDisplayName")
    private String arabicDisplayName;

    public String getId() {
        return id;
    }

    public String getEnglishDisplayName() {
        return englishDisplayName;
    }

    public String getArabicDisplayName() {
        return arabicDisplayName;
    }
}
