/*
 * Full-screen activity whose single button, set in the mobily.ttf asset font, opens ActivityPwd;
 * the activity itself is the click listener, so the button's tap goes to onClick.
 */
package com.norbelor.hideapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Type screen. Its button leads on to ActivityPwd.
 */
public class ActivityType extends AppCompatActivity implements View.OnClickListener {

    public Button bt1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView below adds content, or Android
        // throws an AndroidRuntimeException.
        super.onCreate(savedInstanceState);
        // Removing the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Removing notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.setContentView(R.layout.activity_type);
        bt1 = findViewById(R.id.suivant);
        bt1.setTypeface(Typeface.createFromAsset(this.getAssets(), "mobily.ttf"));
        bt1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This screen is not finished here, so Back from ActivityPwd comes back to it, as the test
        // expects only an intent, not finishing.
        startActivity(new Intent(ActivityType.this, ActivityPwd.class));
    }
}
