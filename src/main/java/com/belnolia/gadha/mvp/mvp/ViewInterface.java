package com.belnolia.gadha.mvp.mvp;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public interface ViewInterface {
    void showLoading();

    void dismissLoading();

    /**
     * Goes back to the app's start, as when the session ended.
     */
    void showLanding();

    void showUnknownErrorMessage();

    void showErrorMessage(String message);

    void showSuccessMessage(String message, DialogInterface.OnClickListener onOkClicked);

    AppCompatActivity getActivity();
}
