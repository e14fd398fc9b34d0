/*
 * Fetches the user's cards from the server and fails the Single unless the reply reports success.
 */
package com.belnolia.gadha.user_flow.card_managment;

import android.content.Context;

import com.belnolia.gadha.di.Qualifiers;
import com.belnolia.gadha.network.GadhaEndPoint;
import com.belnolia.gadha.network.StatusCodeVerifierTransformer;
import com.belnolia.gadha.user_flow.home.models.CardListModel;

import io.reactivex.Single;

import javax.inject.Inject;

public class CardsRepository {
    private Context context;
    private GadhaEndPoint cardHolderEndpoint;

    @Inject
    public CardsRepository(@Qualifiers.ActivityContext Context context, GadhaEndPoint cardHolderEndpoint) {
        this.context = context;
        this.cardHolderEndpoint = cardHolderEndpoint;
    }

    /**
     * A reply whose status code is not 200 arrives as an error carrying the server's message;
     * nothing is sent until the Single is subscribed.
     */
    public Single<CardListModel> getCardsList() {
        return cardHolderEndpoint.getCardsList()
                .compose(new StatusCodeVerifierTransformer<>(context));
    }
}
