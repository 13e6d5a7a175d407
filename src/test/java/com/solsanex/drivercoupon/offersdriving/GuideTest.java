/*
 * Robolectric tests that drive the launcher menu and the content screen and check what each one
 * starts, loads and shows. Every helper builds its activity with setup(), so the activity has
 * finished its start-up lifecycle before any assertion runs. A page is chosen by a "result" extra
 * from p1 to p4. The ad test changes the shadow connectivity state between builds, so each build
 * sees only the state set just before it.
 */
package com.solsanex.drivercoupon.offersdriving;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private static final int[] BUTTONS = {R.id.lbutton1, R.id.lbutton2, R.id.lbutton3, R.id.lbutton4, R.id.lbutton5};
    private final Context app = RuntimeEnvironment.getApplication();

    private HomeGuide launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Fails before building anything if the launcher intent resolves to another activity, so
        // the manifest entry is checked too.
        assertEquals(HomeGuide.class.getName(), app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        return Robolectric.buildActivity(HomeGuide.class, launcher).setup().get();
    }

    private Intent click(HomeGuide home, int button) {
        home.findViewById(button).performClick();
        // Takes the oldest intent from the shadow's queue of started activities, so each click is
        // read back once and in order.
        return shadowOf(home).getNextStartedActivity();
    }

    private ContentGuide open(String result) {
        return Robolectric.buildActivity(ContentGuide.class, new Intent(app, ContentGuide.class).putExtra("result", result)).setup().get();
    }

    private static String loaded(ContentGuide guide) {
        // Null when nothing was ever loaded into the WebView, which unknownPageLoadsNothing
        // depends on.
        return shadowOf((WebView) guide.findViewById(R.id.viewcontent)).getLastLoadedUrl();
    }

    private static int banner(android.app.Activity screen) {
        return screen.findViewById(R.id.adView).getVisibility();
    }

    @Test
    public void launcherOpensMenuWithButtonsAndBanner() {
        HomeGuide home = launch();
        for (int id : BUTTONS) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, banner(home));
    }

    @Test
    public void pageButtonsOpenContentGuideOnTheirPage() {
        HomeGuide home = launch();
        // Only the first four buttons open pages, and index i maps to extra "p"+(i+1): BUTTONS[2]
        // gives "p3". The fifth button has its own test.
        for (int i = 0; i < 4; i++) {
            Intent started = click(home, BUTTONS[i]);
            assertEquals(ContentGuide.class.getName(), started.getComponent().getClassName());
            assertEquals("p" + (i + 1), started.getStringExtra("result"));
        }
    }

    @Test
    public void playStoreButtonViewsTheSite() {
        Intent started = click(launch(), R.id.lbutton5);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/", started.getDataString());
    }

    @Test
    public void eachPageLoadsItsBundledAsset() throws Exception {
        String[] pages = {"introduction.html", "page2.html", "page3.html", "page4.html"};
        for (int i = 0; i < 4; i++) {
            assertEquals("file:///android_asset/" + pages[i], loaded(open("p" + (i + 1))));
            // Opening the asset throws if the file is not bundled, so each checked URL is backed
            // by a real file.
            app.getAssets().open(pages[i]).close();
        }
    }

    @Test
    public void unknownPageLoadsNothing() {
        assertNull(loaded(open("p5")));
    }

    @Test
    public void interstitialOnlineOrConnectingBannerHiddenOffline() {
        ContentGuide online = open("p1");
        assertEquals(View.VISIBLE, banner(online));
        assertNotNull(online.mInterstitialAd);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connecting network is still treated as online: the banner stays visible and the
        // interstitial is created.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        ContentGuide connecting = open("p1");
        assertEquals(View.VISIBLE, banner(connecting));
        assertNotNull(connecting.mInterstitialAd);

        // With no active network the screen hides the banner and leaves the interstitial field
        // null.
        shadowOf(cm).setActiveNetworkInfo(null);
        ContentGuide offline = open("p1");
        assertEquals(View.GONE, banner(offline));
        assertNull(offline.mInterstitialAd);
    }
}
