/*
 * Launcher activity that places a MoreFragment in the content view on first creation.
 */
package com.belnolia.gadha.user_flow.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belnolia.gadha.user_flow.more.MoreFragment;

/**
 * The app's launcher: shows the More menu.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MoreFragment()).commit();
        }
    }
}
