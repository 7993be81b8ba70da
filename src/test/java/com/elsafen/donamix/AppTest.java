/*
 * Robolectric tests drive the app from its launcher entry through the HomeActivity cards, the
 * MainActivity web page, the name guide and the rate link. The helpers chain: launch builds
 * HomeActivity from the package's launch intent, started takes the next started intent and checks
 * its target, open builds that target from it, and openCard joins these for one card. The
 * interstitial test relies on the stub InterstitialAd's delayed load and its log line.
 */
package com.elsafen.donamix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Card view ids in order; index i must match HomeActivity.items.get(i), so reordering either
     * list breaks the first test.
     */
    static final int[] CARDS = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6, R.id.item7};

    /**
     * Checks that the launcher intent names HomeActivity, then runs it through setup, which
     * creates, starts and resumes it.
     */
    static ActivityController<HomeActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.elsafen.donamix");
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    /**
     * getNextStartedActivity consumes the intent, so each call sees the next one; if nothing was
     * started it gives null and getComponent throws.
     */
    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    static MainActivity openCard(int card) {
        HomeActivity home = launch().get();
        home.findViewById(CARDS[card]).performClick();
        return open(home, MainActivity.class);
    }

    static String label(Activity activity) {
        return ((TextView) activity.findViewById(R.id.label)).getText().toString();
    }

    @Test
    public void launcherStartsHomeAndEachCardOpensItsPage() {
        HomeActivity home = launch().get();
        for (int i = 0; i < CARDS.length; i++) {
            home.findViewById(CARDS[i]).performClick();
            Intent intent = started(home, MainActivity.class);
            assertEquals(HomeActivity.items.get(i).getUrl(), intent.getStringExtra("url"));
            // Only card 3 carries "blog" and only card 4 carries "reg"; every other card must
            // carry neither extra.
            assertEquals(i == 3 ? "Blog" : null, intent.getStringExtra("blog"));
            assertEquals(i == 4 ? "reg" : null, intent.getStringExtra("reg"));
        }
        // A plain View has none of the card ids, so HomeActivity's onClick must start nothing.
        home.onClick(new View(home));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void interstitialShowsOnceLoadedUnlessStoppedFirst() {
        launch();
        // One second covers the stub's 100 ms load delay, so the first launch's ad loads and logs
        // exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        // The second screen is stopped before the looper runs; the count staying at 1 shows that
        // its pending ad never showed.
        launch().pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void registrationPageLeadsToNameGuide() {
        MainActivity main = openCard(4);
        WebView webView = main.findViewById(R.id.webView);
        assertEquals(HomeActivity.items.get(4).getUrl(), shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled() && shadowOf(webView).getWebViewClient() != null);
        // With no "blog" extra the label keeps its layout text, expected to be app_name.
        assertEquals(main.getString(R.string.app_name), label(main));
        View button = main.findViewById(R.id.how_to_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        HowToChangeNameActivity guide = open(main, HowToChangeNameActivity.class);

        assertEquals("HOW TO CHANGE NAME", label(guide));
        RecyclerView list = guide.findViewById(R.id.imageList);
        // No window lays the list out here, so it is measured and laid out by hand to make it
        // create its rows as children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int[] images = {R.drawable.i1, R.drawable.i2, R.drawable.i3};
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(images[i], shadowOf(((ImageView) list.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        guide.findViewById(R.id.rate_btn).performClick();
        // Robolectric records the market intent without throwing, so this sees the first branch of
        // openAppRating.
        assertEquals(Uri.parse("market://details?id=com.elsafen.donamix"), shadowOf(guide).getNextStartedActivity().getData());
        guide.findViewById(R.id.home_btn).performClick();
        started(guide, HomeActivity.class);
        // The guide's home button must also finish the guide, as MainActivity's does.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void blogPageShowsBlogLabelAndNoGuideButton() {
        MainActivity main = openCard(3);
        assertEquals("Blog", label(main));
        assertEquals(View.GONE, main.findViewById(R.id.how_to_btn).getVisibility());
    }

    @Test
    public void rateFallsBackToWebPageWhenNoAppTakesMarketLinks() {
        final Intent[] started = new Intent[1];
        MainActivity.openAppRating(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                // Throwing only for the market scheme forces the fallback branch; the one-slot
                // array holds the result because the anonymous class can capture only effectively
                // final locals.
                if ("market".equals(intent.getScheme())) throw new ActivityNotFoundException();
                started[0] = intent;
            }
        });
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.elsafen.donamix"), started[0].getData());
    }
}
