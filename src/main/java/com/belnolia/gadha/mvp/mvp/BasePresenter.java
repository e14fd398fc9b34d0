/*
 * Base for presenters: holds the view and data manager given at construction, for subclasses.
 */
package com.belnolia.gadha.mvp.mvp;

public class BasePresenter<V extends ViewInterface, D extends DataManagerInterface> {
    protected V view;
    protected D dataManager;

    public BasePresenter(V view, D dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }
}
