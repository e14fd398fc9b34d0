/*
 * Base MVP view that reaches its host activity through the ContextInterface it is built with. It
 * sets up the toolbar and swaps fragments into R.id.container. It keeps at most one progress
 * dialog and shows errors and successes as alert dialogs. On showLanding it restarts the app's
 * launch activity in a fresh task.
 */
package com.belnolia.gadha.mvp.mvp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belnolia.gadha.R;
import com.belnolia.gadha.mvp.interfaces.ContextInterface;

/**
 * An MVP screen's view: rootView is what the host activity shows, and fragments go into its
 * container. Messages are dialogs; loading is a progress dialog.
 */
public class BaseView implements ViewInterface {
    /**
     * Nothing in this class assigns it, so getRootView returns null until it is set.
     */
    protected View rootView;
    private ContextInterface contextInterface;
    private ProgressDialog progressDialog;

    public BaseView(ContextInterface contextInterface) {
        this.contextInterface = contextInterface;
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return contextInterface.getContext();
    }

    @Override
    public AppCompatActivity getActivity() {
        return contextInterface.getActivity();
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * setSupportActionBar must come first, or getSupportActionBar has no bar to change; with
     * showBack, the up arrow's tap runs the activity's back handling.
     */
    protected void initToolbar(Toolbar toolbar, boolean showBack) {
        getActivity().setSupportActionBar(toolbar);
        if (showBack) {
            getActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        }
    }

    /**
     * replace removes whatever fragment the container holds; with addToBackStack, back restores
     * it.
     */
    protected void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps one progress dialog at a time; otherwise a second call would
        // leave the first one showing with no reference to it.
        dismissLoading();
        progressDialog = ProgressDialog.show(getContext(), null, getString(R.string.loading));
    }

    @Override
    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showLanding() {
        // The flags clear the current task, so back cannot return to this screen once the landing
        // screen opens.
        Intent landing = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
        landing.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(landing);
        getActivity().finish();
    }

    @Override
    public void showUnknownErrorMessage() {
        showErrorMessage(getString(R.string.unknown_error));
    }

    @Override
    public void showErrorMessage(String message) {
        new AlertDialog.Builder(getContext()).setMessage(message).setPositiveButton(R.string.ok, null).show();
    }

    @Override
    public void showSuccessMessage(String message, DialogInterface.OnClickListener onOkClicked) {
        new AlertDialog.Builder(getContext()).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.ok, onOkClicked).show();
    }
}
