package com.belnolia.gadha.network;

import android.content.Context;

import com.belnolia.gadha.R;
import com.belnolia.gadha.bases.BaseModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Fails a reply that the server did not flag as a success, with the server's message, or a
 * generic one when it sent none.
 */
public class StatusCodeVerifierTransformer<T extends BaseModel> implements SingleTransformer<T, T> {
    private Context context;

    public StatusCodeVerifierTransformer(Context context) {
        this.context = context;
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.flatMap(reply -> {
            if (reply.isSuccess()) {
                return Single.just(reply);
            }
            String message = reply.getMessage();
            return Single.error(new Exception(message != null ? message : context.getString(R.string.unknown_error)));
        });
    }
}
