/*
 * One bill category from the categories response, with display names in English and Arabic; a name
 * absent from the JSON stays null.
 */
package com.belnolia.gadha.user_flow.more.efawateerkom.models;

import com.google.gson.annotations.SerializedName;

public class CategoryModel {

    @SerializedName("EnglishDisplayName")
    private String englishDisplayName;

    @SerializedName("ArabicDisplayName")
    private String arabicDisplayName;

    public String getEnglishDisplayName() {
        return englishDisplayName;
    }

    public String getArabicDisplayName() {
        return arabicDisplayName;
    }
}
