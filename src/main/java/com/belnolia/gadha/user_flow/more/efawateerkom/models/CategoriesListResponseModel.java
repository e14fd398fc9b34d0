/*
 * Gson response carrying the bill categories as a flat list under CategoriesList, alongside the
 * fields inherited from BaseModel.
 */
package com.belnolia.gadha.user_flow.more.efawateerkom.models;

import com.belnolia.gadha.bases.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoriesListResponseModel extends BaseModel {

    @SerializedName("CategoriesList")
    private ArrayList<CategoryModel> categoriesList;

    public ArrayList<CategoryModel> getCategoriesList() {
        return categoriesList;
    }
}
