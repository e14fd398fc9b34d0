package com.belnolia.gadha.bases;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every reply from the wallet's server: a status code, 200 on success, and a
 * message for the user.
 */
public class BaseModel {

    @SerializedName("StatusCode")
    private int statusCode;

    @SerializedName("Message")
    private String message;

    public boolean isSuccess() {
        return statusCode == 200;
    }

    public String getMessage() {
        return message;
    }
}
