package com.belnolia.gadha.user_flow.user_managment.register;

import androidx.lifecycle.MutableLiveData;

import com.belnolia.gadha.bases.BaseViewModel;
import com.belnolia.gadha.utils.Event;

/**
 * Backs the registration's selfie step: the path of the photo shown, and one event per button for
 * the view to act on.
 */
public class RegisterViewModel extends BaseViewModel {

    private MutableLiveData<String> selfiePath = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> reSelfieEvent = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> confirmSelfieEvent = new MutableLiveData<>();

    public MutableLiveData<String> getSelfiePath() {
        return selfiePath;
    }

    public void onReSelfie() {
        reSelfieEvent.setValue(new Event<>(new Object()));
    }

    public void onConfirmSelfieClicked() {
        confirmSelfieEvent.setValue(new Event<>(new Object()));
    }

    public MutableLiveData<Event<Object>> getReSelfieEvent() {
        return reSelfieEvent;
    }

    public MutableLiveData<Event<Object>> getConfirmSelfieEvent() {
        return confirmSelfieEvent;
    }
}
