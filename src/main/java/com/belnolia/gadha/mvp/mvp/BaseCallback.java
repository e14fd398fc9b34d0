package com.belnolia.gadha.mvp.mvp;

/**
 * The failures every data manager reports.
 */
public interface BaseCallback {
    void onSessionTimeout();

    void onUnknownError();

    void onClearApiErrorMessage(String message);
}
