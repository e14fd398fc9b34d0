/*
 * Gson reply model of the user's cards, each exposing only its masked number, inside the usual
 * status envelope.
 */
package com.belnolia.gadha.user_flow.home.models;

import com.belnolia.gadha.bases.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's cards.
 */
public class CardListModel extends BaseModel {

    @SerializedName("Cards")
    private ArrayList<CardModel> cards;

    /**
     * Null when the reply has no Cards field.
     */
    public ArrayList<CardModel> getCards() {
        return cards;
    }

    public static class CardModel {

        @SerializedName("MaskedNumber")
        private String maskedNumber;

        public String getMaskedNumber() {
            return maskedNumber;
        }
    }
}
