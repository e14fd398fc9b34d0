/*
 * Gson-mapped BaseModel response carrying a list of DataItem entries under "Data" plus a "UserId".
 */
package com.belnolia.gadha.user_flow.more.delete_account.models;

import com.google.gson.annotations.SerializedName;
import com.belnolia.gadha.bases.BaseModel;

import java.util.ArrayList;

public class GetCloseAccountReasonsResponse extends BaseModel {

    @SerializedName("Data")
    private ArrayList<DataItem> data;

    @SerializedName("UserId")
    private int userId;

    public int getUserId() {
        return userId;
    }

    /**
     * Returns the stored list itself, which is null if the JSON had no "Data".
     */
    public ArrayList<DataItem> getData() {
        return data;
    }
}
