/*
 * Shows the web page named by the starting intent's "url" extra in a WebView, with a banner, an
 * interstitial ad, and home, rate and how-to buttons. initViews runs once from onCreate. It loads
 * the ads, sets the label from the optional "blog" extra, and shows the how-to button when a "reg"
 * extra is present. onClick routes the three buttons to the name guide, to a fresh HomeActivity
 * that replaces this one, or to the store page. onStop drops the interstitial's listener while a
 * load is still pending.
 */
package com.elsafen.donamix;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private InterstitialAd interstitialAd;
    ImageView homeButton;
    TextView title;
    WebView webView;
    Button howToButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener is cleared only while a load is still pending, so a load that finishes
        // after the screen has stopped calls no listener; the test checks that no interstitial
        // then shows.
        if (interstitialAd != null && interstitialAd.isLoading()) {
            interstitialAd.setAdListener(null);
        }
    }


    private void initViews(){
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);

        HomeActivity.showInterstitialAd(interstitialAd,this);

        Intent intent = getIntent();
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(intent.getStringExtra("url"));

        title = findViewById(R.id.label);
        if (intent.hasExtra("blog")) {
            title.setText(intent.getStringExtra("blog"));
        }

        howToButton = findViewById(R.id.how_to_btn);
        // Only the presence of "reg" counts, not its value; without it the button keeps the
        // layout's visibility, which the blog test expects to be GONE.
        if (intent.hasExtra("reg")) {
            howToButton.setVisibility(View.VISIBLE);
        }
        howToButton.setOnClickListener(this);
        homeButton = findViewById(R.id.home_btn);
        homeButton.setOnClickListener(this);
        findViewById(R.id.rate_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.how_to_btn:
                startActivity(new Intent(this, HowToChangeNameActivity.class));
                break;
            case R.id.home_btn:
                startActivity(new Intent(this, HomeActivity.class));
                // finish removes this page, so Back from the new home screen does not return to
                // it.
                finish();
                break;
            case R.id.rate_btn:
                openAppRating(this);
                break;
            default:
                break;
        }
    }

    // The store app's page for this app, or the web page when no app takes market: links.
    public static void openAppRating(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

}
