package com.belnolia.gadha.bases;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belnolia.gadha.utils.Event;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the subscriptions of a view model's calls, disposed with it, and tells the view when a
 * call is loading and which error to show.
 */
public class BaseViewModel extends ViewModel {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<Event<Throwable>> error = new MutableLiveData<>();

    public void showLoading() {
        loading.setValue(true);
    }

    public void hideLoading() {
        loading.setValue(false);
    }

    public void handleError(Throwable throwable) {
        error.setValue(new Event<>(throwable));
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Event<Throwable>> getError() {
        return error;
    }

    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }
}
