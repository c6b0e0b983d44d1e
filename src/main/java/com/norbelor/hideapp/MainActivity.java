/*
 * Runs the full-screen launch screen with a styled label and a progress bar. onCreate starts
 * loading an interstitial and a seven-second CountDownTimer. When the timer ends, it calls
 * showAdThenMoveOn, which opens ActivityType directly or after the loaded ad is closed. It then
 * finishes this activity. onDestroy cancels the timer.
 */
package com.norbelor.hideapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {


public InterstitialAd mInterstitial;
public Typeface mtype;
public TextView tx;

    ProgressBar pgs;
    /**
     * The timer is held in a field so onDestroy can cancel it.
     */
    private CountDownTimer timer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {






        super.onCreate(savedInstanceState);

        // Removing the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Removing notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_main);
        pgs = findViewById(R.id.progressBar);

        mtype= Typeface.createFromAsset(this.getAssets(), "mobily.ttf");
        tx= findViewById(R.id.editText);
        // The interstitial load begins before the typeface is applied, giving the load the full
        // seven seconds.
        chargeAd();
        tx.setTypeface(mtype);


        // With a 7000 ms interval and a 7000 ms total, onTick has no work; onFinish runs once,
        // seven seconds after start().
        timer = new CountDownTimer(7000, 7000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                showAdThenMoveOn();

                // This runs right after showAdThenMoveOn returns, whether or not an ad is still showing.
                finish();
            }
        }.start();


    }

    /**
     * Only forwards to super, so the timer keeps counting while the activity is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    protected void onDestroy() {
        // Leaving before the seven seconds end must not open the next screen or an ad.
        timer.cancel();
        super.onDestroy();
    }




    public void chargeAd(){
        mInterstitial = new InterstitialAd(getApplicationContext());
        mInterstitial.setAdUnitId(getResources().getString(R.string.inter));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest);

    }

    /**
     * Here the navigation depends on both con.isOnline returning true and the ad being loaded.
     * Otherwise ActivityType opens at once.
     */
    public void showAdThenMoveOn(){
        if (con.isOnline(MainActivity.this)) {

            if (mInterstitial.isLoaded()) {
                mInterstitial.show();
                // The listener is registered just after show(); closing the ad is what opens
                // ActivityType.
                mInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {




                        startActiv();


                    }
                });
            }else
            {
                startActiv();
            }

        }
        else
        {

            startActiv();

        }


    }
    /**
     * Opens ActivityType and finishes this screen, so Back from there does not return to the
     * launch screen.
     */
    public void startActiv(){
        Intent inte = new Intent(MainActivity.this,ActivityType.class);
        startActivity(inte);
        finish();}








}
