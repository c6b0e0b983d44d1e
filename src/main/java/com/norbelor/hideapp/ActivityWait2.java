/*
 * Shows a full-screen waiting screen with a styled label and, when online, a banner ad. onCreate
 * starts loading an interstitial and a six-second CountDownTimer. When the timer ends,
 * showAdThenMoveOn shows the interstitial if it is loaded, then opens PlayActivity and finishes.
 * onDestroy cancels the timer.
 */
package com.norbelor.hideapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityWait2 extends AppCompatActivity {



    private InterstitialAd mInterstitial;
    public Typeface mtype;
    public TextView tx;
    /**
     * The timer is kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Removing the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Removing notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.setContentView(R.layout.activity_wait2);

        // The interstitial starts loading right away, so it has the full six seconds to become
        // ready.
        chargeAd();
        mtype= Typeface.createFromAsset(this.getAssets(), "mobily.ttf");
        tx= findViewById(R.id.textView2);
        tx.setTypeface(mtype);

        setUpLayoutAdmob();



        // The interval equals the total time, so the only work happens in onFinish, six seconds
        // after start().
        timer = new CountDownTimer(6000, 6000) {

            // Intentionally empty; the countdown drives no display.
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                showAdThenMoveOn();

            }
        }.start();



    }



    @Override
    protected void onDestroy() {
        // Leaving before the six seconds end must not open PlayActivity.
        timer.cancel();
        super.onDestroy();
    }

    private void setUpLayoutAdmob()
    {
        RelativeLayout layout = findViewById(R.id.layout_ad);
        // Same banner setup as the password screen: created and loaded only when online, otherwise
        // the container is hidden.
        if (con.isOnline(ActivityWait2.this)) {
            adView = new AdView(this);
            adView.setAdUnitId(getResources().getString(R.string.banner));
            adView.setAdSize(AdSize.SMART_BANNER);
            layout.addView(adView);
            AdRequest mAdRequest = new AdRequest.Builder().build();
            adView.loadAd(mAdRequest);
        }
        else {
            layout.setVisibility(View.GONE);
        }
    }

    private AdView adView;


    public void chargeAd(){
        mInterstitial = new InterstitialAd(getApplicationContext());
        mInterstitial.setAdUnitId(getResources().getString(R.string.inter));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest);

    }

    public void showAdThenMoveOn(){
        // If the ad is not loaded by the time six seconds pass, the user moves on at once rather
        // than waiting for it.
        if (con.isOnline(ActivityWait2.this)) {

            if (mInterstitial.isLoaded()) {
                mInterstitial.show();
                // With a loaded ad, PlayActivity opens only when onAdClosed fires after the user
                // dismisses the ad.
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
    public void startActiv(){
        Intent inte = new Intent(ActivityWait2.this,PlayActivity.class);
        startActivity(inte);
        // finish keeps this waiting screen out of the back stack.
        finish();}

}
