/*
 * A country from the remittance lookups. It is Serializable so a list of them can be put in a
 * fragment's Bundle. Its code is what the review form sends back, and toString returns the English
 * name, which is null if the JSON had none.
 */
package com.belnolia.gadha.user_flow.remittance.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryLookupModel implements Serializable {

    @SerializedName("Code")
    private String code;

    @SerializedName("EnglishName")
    private String englishName;

    public String getCode() {
        return code;
    }

    /**
     * What a country picker shows.
     */
    @Override
    public String toString() {
        return englishName;
    }
}
