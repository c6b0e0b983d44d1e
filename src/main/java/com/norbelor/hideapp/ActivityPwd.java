/*
 * Runs a full-screen screen where the user types a value into two fields and taps a button.
 * onClick compares the two texts. A match goes through showAdThenMoveOn, which opens ActivityWait2
 * and finishes this screen, after an interstitial ad if one has loaded. A mismatch shows a toast
 * and keeps the user here. onCreate starts the interstitial load and, only when con.isOnline
 * returns true, adds a banner to layout_ad.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Screen where the user types a value twice. A match leads on to ActivityWait2, after the
 * interstitial if one is ready.
 */
public class ActivityPwd extends AppCompatActivity implements View.OnClickListener{



    public EditText ed1,ed2;
    public Button bt1;
    public Typeface mtype;
    public TextView tx;
    private InterstitialAd mInterstitial;






    /**
     * requestWindowFeature must run before setContentView, because Android refuses window features
     * once content has been added.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Removing the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Removing notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.setContentView(R.layout.activity_pwd);
        // Starting the interstitial load here gives it time to finish before the user taps the
        // button; showAdThenMoveOn only shows it if isLoaded is already true.
        chargeAd();
        // The one font loaded from assets is reused for the title, both fields and the button.
        mtype= Typeface.createFromAsset(this.getAssets(), "mobily.ttf");
        tx= findViewById(R.id.textView);
        tx.setTypeface(mtype);


      ed1= findViewById(R.id.ed1)   ;
        ed2= findViewById(R.id.ed2);
        ed1.setTypeface(mtype);
        ed2.setTypeface(mtype);

        bt1= findViewById(R.id.suivant);
        bt1.setTypeface(mtype);
        // The activity is its own listener, so onClick tells buttons apart by view id.
        bt1.setOnClickListener(this);
        setUpLayoutAdmob();


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.suivant:
           String p1=((EditText)findViewById(R.id.ed1)).getText().toString();
                String p2=((EditText)findViewById(R.id.ed2)).getText().toString();


                // String.equals is exact and case-sensitive, with no trimming: "abc" and "abc " do
                // not match. Two empty fields are equal and pass.
                if(p1.equals(p2)){
                    showAdThenMoveOn();

                    break;
                }
                else {
                    // On a mismatch the fields are left unchanged so the user can correct one.
                    Toast.makeText(this, getResources().getString(R.string.infoo), Toast.LENGTH_LONG).show();

                }

            default:
                break;
        }
    }

    /**
     * When offline the ad container is set to GONE so it takes no space, and no AdView is created.
     */
    private void setUpLayoutAdmob()
    {
        RelativeLayout layout = findViewById(R.id.layout_ad);
        if (con.isOnline(ActivityPwd.this)) {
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

    /**
     * There are three exits. Offline, or online with no loaded ad, navigation is immediate. Online
     * with a loaded ad, navigation waits for onAdClosed.
     */
    public void showAdThenMoveOn(){
        if (con.isOnline(ActivityPwd.this)) {

            if (mInterstitial.isLoaded()) {
                mInterstitial.show();
                // The listener is attached after show(), and its onAdClosed is the only place this
                // path calls startActiv.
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
        Intent inte = new Intent(ActivityPwd.this, ActivityWait2.class);
        startActivity(inte);
        // finish removes this screen, so Back from ActivityWait2 does not return to the two
        // fields.
        finish();}
}
