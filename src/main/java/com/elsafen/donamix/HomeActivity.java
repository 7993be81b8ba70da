/*
 * Builds the home screen: seven cards, each of which opens MainActivity with the URL stored at the
 * matching index of the static items list. onClick turns a card's view id into a 0-based index,
 * and handleOnClick turns that index into an Intent, with extra flags for indexes 3 and 4. On
 * creation it loads a banner ad and an interstitial that shows itself once loaded. onStop removes
 * that listener if the interstitial is still loading. The card order in onClick, the cases in
 * handleOnClick and the order of items must stay in step.
 */
package com.elsafen.donamix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filled once, when the class loads, by the static block below; the position of each entry is
     * what handleOnClick indexes, so card N uses entry N-1. The list is public and mutable.
     */
    public static List<ListItem> items = new ArrayList<>();
    static{
        items.add(new ListItem("Full Chat Rooms List", "https://www.chatsite.example/chatrooms"));
        items.add(new ListItem("Chat Rooms Rules", "https://www.chatsite.example/chat/rules"));
        items.add(new ListItem("Chat Safety Tips", "https://www.chatsite.example/chat/safety"));
        items.add(new ListItem("The Blog", "https://www.chatsite.example/blog"));
        items.add(new ListItem("Become a Member", "https://www.chatsite.example"));
        items.add(new ListItem("How to be Chat Moderator", "https://www.chatsite.example/blog/how-to-be-admin-in-chat-room"));
        items.add(new ListItem("Apply For Chat Moderator", "https://www.chatsite.example/applications/moderator"));
    }
    /**
     * Created in initViews and read again in onStop to detach its listener.
     */
    private InterstitialAd interstitialAd;


    /**
     * One card per items entry, looked up and wired to this listener in initViews.
     */
    CardView card1;
    CardView card2;
    CardView card3;
    CardView card4;
    CardView card5;
    CardView card6;
    CardView card7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, because findViewById searches this layout; without it the
        // card lookups return null and setOnClickListener throws.
        setContentView(R.layout.activity_home);
        initViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If the ad is still loading when the screen stops, dropping the listener stops onAdLoaded
        // from calling show() after the user has left.
        if (interstitialAd != null && interstitialAd.isLoading()) {
            interstitialAd.setAdListener(null);
        }
    }


    private void initViews(){
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // showInterstitialAd sets the unit id, starts the load and installs a listener that shows
        // the ad as soon as it loads.
        interstitialAd = new InterstitialAd(this);

        showInterstitialAd(interstitialAd,this);

        card1 = findViewById(R.id.item1);
        card2 = findViewById(R.id.item2);
        card3 = findViewById(R.id.item3);
        card4 = findViewById(R.id.item4);
        card5 = findViewById(R.id.item5);
        card6 = findViewById(R.id.item6);
        card7 = findViewById(R.id.item7);

        // All seven cards share this activity as their listener; onClick tells them apart by view
        // id.
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        card5.setOnClickListener(this);
        card6.setOnClickListener(this);
        card7.setOnClickListener(this);

    }

    /**
     * Builds an Intent to MainActivity carrying the "url" of items[position]. For example,
     * position 3 gives "The Blog" plus the extra "blog"="Blog". Values outside 0..6 reach default
     * and start nothing.
     */
    private void handleOnClick(int position){
        switch (position){
            case 0:
                Intent intent = new Intent(HomeActivity.this, MainActivity.class);
                intent.putExtra("url", HomeActivity.items.get(position).getUrl());
                startActivity(intent);
                break;
            case 1:
                Intent intent1 = new Intent(HomeActivity.this, MainActivity.class);
                intent1.putExtra("url", HomeActivity.items.get(position).getUrl());
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(HomeActivity.this, MainActivity.class);
                intent2.putExtra("url", HomeActivity.items.get(position).getUrl());
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(HomeActivity.this, MainActivity.class);
                intent3.putExtra("url", HomeActivity.items.get(position).getUrl());
                // Only index 3 carries the "blog" extra.
                intent3.putExtra("blog", "Blog");
                startActivity(intent3);
                break;
            case 5:
                Intent intent5 = new Intent(HomeActivity.this, MainActivity.class);
                intent5.putExtra("url", HomeActivity.items.get(position).getUrl());
                startActivity(intent5);
                break;
            case 4:
                Intent intent4 = new Intent(HomeActivity.this, MainActivity.class);
                intent4.putExtra("url", HomeActivity.items.get(position).getUrl());
                // Index 4 also carries "reg". Keep this case in step with items if the list is
                // reordered.
                intent4.putExtra("reg", "reg");
                startActivity(intent4);
                break;
            case 6:
                Intent intent6 = new Intent(HomeActivity.this, MainActivity.class);
                intent6.putExtra("url", HomeActivity.items.get(position).getUrl());
                startActivity(intent6);
                break;
            // Reached for any other position, so items.get is never called with an out-of-range
            // index.
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Maps card ids item1..item7 to indexes 0..6. For example, item5 gives 4, which is "Become
        // a Member" with the "reg" extra.
        switch (view.getId()){
            case R.id.item1:
                handleOnClick(0);
                break;
            case R.id.item2:
                handleOnClick(1);
                break;
            case R.id.item3:
                handleOnClick(2);
                break;
            case R.id.item4:
                handleOnClick(3);
                break;
            case R.id.item5:
                handleOnClick(4);
                break;
            case R.id.item6:
                handleOnClick(5);
                break;
            case R.id.item7:
                handleOnClick(6);
                break;
            default:
                break;
        }
    }


    /**
     * Static so other activities can reuse it. It does nothing if either argument is null, and
     * otherwise reads the unit id from string resources, requests an ad and shows it from
     * onAdLoaded.
     */
    public static void showInterstitialAd(final InterstitialAd interstitialAd, Context context) {
        if (context != null && interstitialAd != null) {
            interstitialAd.setAdUnitId(context.getString(R.string.interstitial_banner_ad_unit_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Checks that the ad reports loaded before calling show().
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            });
        }

    }

}
