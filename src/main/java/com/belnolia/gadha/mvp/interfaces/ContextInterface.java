package com.belnolia.gadha.mvp.interfaces;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * What an MVP screen's host activity gives its view and data manager.
 */
public interface ContextInterface {
    Context getContext();

    AppCompatActivity getActivity();
}
