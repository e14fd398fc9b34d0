/*
 * Gson response of the remittance lookups, carrying the country list under Countries together with
 * the fields inherited from BaseApiModel.
 */
package com.belnolia.gadha.user_flow.remittance.models;

import com.belnolia.gadha.mvp.models.BaseApiModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllRemittancesLookupsResponseModel extends BaseApiModel {

    @SerializedName("Countries")
    private ArrayList<CountryLookupModel> countries;

    public ArrayList<CountryLookupModel> getCountries() {
        return countries;
    }
}
