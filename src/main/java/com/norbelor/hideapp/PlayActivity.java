/*
 * Full-screen activity that only inflates activity_play; it has no fields, listeners or timers of
 * its own.
 */
package com.norbelor.hideapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Last screen, opened by ActivityWait2.
 */
public class PlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Removing notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both the no-title feature and the fullscreen flag are set before this inflation, the
        // order Android requires for the feature request.
        this.setContentView(R.layout.activity_play);
    }
}
