/*
 * On first creation it puts RegisterSelfieConfirmationFragment in the content area and starts
 * ScanDocActivity straight away. A returned photo path goes into the view model's selfiePath,
 * which the fragment reads through the same activity-scoped RegisterViewModel. The re-selfie event
 * starts capture again, and the confirm event returns the current path and finishes.
 */
package com.belnolia.gadha.user_flow.user_managment.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belnolia.gadha.user_flow.nav.ScanDocActivity;

/**
 * The registration's selfie step: takes a photo with ScanDocActivity, shows it for confirmation,
 * and returns its path under KEY_SELFIE_PATH once confirmed. A cancelled capture keeps the last
 * photo.
 */
public class RegisterActivity extends AppCompatActivity {
    public static final String KEY_SELFIE_PATH = "selfie_path";
    /**
     * Request code that onActivityResult checks to pick out the capture's result.
     */
    private static final int REQUEST_SELFIE = 1;

    private RegisterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        viewModel.getReSelfieEvent().observe(this, event -> {
            if (event.getContentIfNotHandled() != null) {
                takeSelfie();
            }
        });
        viewModel.getConfirmSelfieEvent().observe(this, event -> {
            if (event.getContentIfNotHandled() != null) {
                // The path is read when confirm fires, so the latest successful capture is
                // returned, or null if none has succeeded yet.
                setResult(RESULT_OK, new Intent().putExtra(KEY_SELFIE_PATH, viewModel.getSelfiePath().getValue()));
                finish();
            }
        });
        // A recreated activity gets its fragment back from the fragment manager, so this check
        // keeps a rotation from replacing it and launching capture again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new RegisterSelfieConfirmationFragment()).commit();
            takeSelfie();
        }
    }

    private void takeSelfie() {
        startActivityForResult(new Intent(this, ScanDocActivity.class), REQUEST_SELFIE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELFIE && resultCode == RESULT_OK) {
            // The front-ID key of ScanDocActivity is the one holding the captured photo's path,
            // and setValue updates the bound fragment.
            viewModel.getSelfiePath().setValue(data.getStringExtra(ScanDocActivity.KEY_FRONT_ID_PATH));
        }
    }
}
