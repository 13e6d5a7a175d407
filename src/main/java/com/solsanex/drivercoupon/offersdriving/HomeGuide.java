/*
 * Acts as a menu screen with five tappable rows. The first four each start ContentGuide with the
 * extra "result" set to p1, p2, p3 or p4, which ContentGuide maps to a bundled HTML page. The
 * fifth opens a fixed web address through an ACTION_VIEW intent. A banner ad is requested on
 * creation without any connectivity check. The page keys here must match the strings ContentGuide
 * compares against, or the content screen shows no page.
 */
package com.solsanex.drivercoupon.offersdriving;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HomeGuide extends AppCompatActivity {
    /**
     * These values travel under the "result" extra key, so renaming one requires changing the
     * matching equals branch in ContentGuide.
     */
    private String Guidepage1="p1";
    private String Guidepage2="p2";
    private String Guidepage3="p3";
    private String Guidepage4="p4";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_guide);
        // Unlike ContentGuide, this screen keeps its banner visible even when offline.
        AdView mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        LinearLayout l1 = findViewById(R.id.lbutton1);
        l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh explicit intent, so repeated taps stack new ContentGuide
                // instances.
                Intent in = new Intent(HomeGuide.this, ContentGuide.class);
                in.putExtra("result", Guidepage1);
                startActivity(in);
            }
        });
        LinearLayout l2 = findViewById(R.id.lbutton2);
        l2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(HomeGuide.this, ContentGuide.class);
                in.putExtra("result", Guidepage2);
                startActivity(in);
            }
        });
        LinearLayout l3 = findViewById(R.id.lbutton3);
        l3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(HomeGuide.this, ContentGuide.class);
                in.putExtra("result", Guidepage3);
                startActivity(in);
            }
        });
        LinearLayout l4 = findViewById(R.id.lbutton4);
        l4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(HomeGuide.this, ContentGuide.class);
                in.putExtra("result", Guidepage4);
                startActivity(in);
            }
        });
        LinearLayout l5 = findViewById(R.id.lbutton5);
        l5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address goes to whichever installed app handles ACTION_VIEW for web links,
                // usually a browser.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/"));
                startActivity(browserIntent);
            }
        });

    }

}
