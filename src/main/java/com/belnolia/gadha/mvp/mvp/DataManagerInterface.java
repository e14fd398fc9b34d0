/*
 * Marker type bounding BasePresenter's data manager; it declares no methods.
 */
package com.belnolia.gadha.mvp.mvp;

public interface DataManagerInterface {
}
