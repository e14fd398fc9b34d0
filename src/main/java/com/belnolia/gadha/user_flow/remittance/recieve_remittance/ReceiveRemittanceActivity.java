/*
 * Wires a view, a presenter and a data manager: the view is built from this activity and supplies
 * the content view, then the presenter is made from that view and a data manager. This activity
 * keeps no reference to the presenter.
 */
package com.belnolia.gadha.user_flow.remittance.recieve_remittance;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belnolia.gadha.mvp.interfaces.ContextInterface;

/**
 * Hosts the receive-remittance screen: started with the int extra "updateProfileStatus".
 */
public class ReceiveRemittanceActivity extends AppCompatActivity implements ContextInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReceiveRemittanceView view = new ReceiveRemittanceView(this);
        setContentView(view.getRootView());
        new ReceiveRemittancePresenter(view, new ReceiveRemittanceDataManager(this));
    }

    /**
     * ContextInterface asks for both a Context and an activity, and this activity returns itself
     * for each.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }
}
