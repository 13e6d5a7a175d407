/*
 * Shows one of four bundled HTML pages in a WebView, chosen by the "result" string extra from the
 * launching screen (HomeGuide sends p1 to p4), and requests a banner ad. The network check runs
 * first. When a network is active or connecting, it also requests a full-screen interstitial ad
 * and shows it once loading finishes. With no network, the banner view is hidden instead, and the
 * page still loads from local assets.
 */
package com.solsanex.drivercoupon.offersdriving;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ContentGuide extends AppCompatActivity {
    /**
     * Assigned only when the network check passes, so it stays null on an offline start.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_guide);
        AdView mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        String result=getIntent().getStringExtra("result");
        // The banner load has already been requested either way; only its visibility depends on
        // this result.
        if (isInternetAvailable()) {
            setupInterstialAdForSave();
        }
        else{
            mAdView.setVisibility(View.GONE);
        }
        // An extra other than p1 to p4 matches no branch and leaves the WebView without a page.
        if(result.equals("p1")) {
            WebView view = findViewById(R.id.viewcontent);
            view.loadUrl("file:///android_asset/introduction.html");
        }
        else if(result.equals("p2")) {
            WebView view = findViewById(R.id.viewcontent);
            view.loadUrl("file:///android_asset/page2.html");
        }
        else if(result.equals("p3")) {
            WebView view = findViewById(R.id.viewcontent);
            view.loadUrl("file:///android_asset/page3.html");
        }
        else if(result.equals("p4")) {
            WebView view = findViewById(R.id.viewcontent);
            view.loadUrl("file:///android_asset/page4.html");
        }
    }
    private void setupInterstialAdForSave() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ads_intertisial));
        AdRequest adRequestFull = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequestFull);
        // Calling show() from onAdLoaded keeps the interstitial hidden until its content is ready.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitialAd.show();
            }
        });
    }
    /**
     * Gives true only when an active network exists and reports connected or connecting; a null
     * NetworkInfo, meaning no active network, gives false.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else if(ni.isConnectedOrConnecting()) return true;
        else
            return false;

    }
}
