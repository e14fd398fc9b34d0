/*
 * Holds one Gson-mapped option: an id plus English and Arabic display names. It also implements
 * Parcelable, so an instance can be written to and rebuilt from an Android Parcel, as with Intent
 * extras.
 */
package com.belnolia.gadha.user_flow.more.delete_account.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DataItem implements Parcelable {

    @SerializedName("Id")
    private int id;

    @SerializedName("EnglishDisplayName")
    private String englishDisplayName;

    /**
     * Gson matches this key exactly as spelled, so it must equal the JSON key character for
     * character.
     */
    @SerializedName("ArabichDisplayName")
    private String arabichDisplayName;

    public String getArabichDisplayName() {
        return arabichDisplayName;
    }

    public String getEnglishDisplayName() {
        return englishDisplayName;
    }

    public int getId() {
        return id;
    }

    /**
     * Writes the Arabic name, then the English name, then the id; both readers below must use this
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(arabichDisplayName);
        dest.writeString(englishDisplayName);
        dest.writeInt(id);
    }

    /**
     * Refills an existing instance in writeToParcel's order. Reading fields in another order would
     * swap the names or misread the int.
     */
    public void readFromParcel(Parcel source) {
        arabichDisplayName = source.readString();
        englishDisplayName = source.readString();
        id = source.readInt();
    }

    public DataItem() {
    }

    /**
     * Used by CREATOR to rebuild an instance, reading fields in writeToParcel's order.
     */
    protected DataItem(Parcel in) {
        this.arabichDisplayName = in.readString();
        this.englishDisplayName = in.readString();
        this.id = in.readInt();
    }

    public static final Parcelable.Creator<DataItem> CREATOR = new Parcelable.Creator<DataItem>() {
        @Override
        public DataItem createFromParcel(Parcel source) {
            return new DataItem(source);
        }

        @Override
        public DataItem[] newArray(int size) {
            return new DataItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
