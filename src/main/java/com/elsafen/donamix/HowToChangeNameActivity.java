/*
 * Shows a titled vertical list of three drawable images through ImageListAdapter, with a banner ad
 * and a self-showing interstitial loaded through HomeActivity's static helper. The home button
 * goes back to HomeActivity and closes this screen. The rate button hands off to
 * MainActivity.openAppRating. onStop drops the interstitial listener while it is still loading.
 */
package com.elsafen.donamix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HowToChangeNameActivity extends AppCompatActivity{
    private InterstitialAd interstitialAd;
    ImageView homeButton;
    TextView title;
    RecyclerView recyclerView;
    ImageListAdapter imageListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_change_name);
        initViews();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops a still-loading interstitial from appearing after this screen is left.
        if (interstitialAd != null && interstitialAd.isLoading()) {
            interstitialAd.setAdListener(null);
        }
    }


    private void initViews(){
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);

        // Sets the unit id, loads the interstitial and shows it once loaded.
        HomeActivity.showInterstitialAd(interstitialAd,this);

        recyclerView=findViewById(R.id.imageList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        title = findViewById(R.id.label);


        // These three drawable ids are the only content given to the adapter.
        int[] idsArray = new int[]{
                R.drawable.i1,
                R.drawable.i2,
                R.drawable.i3,
        };
        // The click callback has an empty body, so tapping an image does nothing.
        imageListAdapter = new ImageListAdapter(idsArray, new RecyclerViewItemClickListener() {
            @Override
            public void onClick(int position) {
            }
        });

        title.setText("HOW TO CHANGE NAME");

        homeButton = findViewById(R.id.home_btn);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HowToChangeNameActivity.this, HomeActivity.class);
                startActivity(intent);
                // Finishing keeps this screen from staying on the back stack under the new
                // HomeActivity.
                finish();
            }
        });

        findViewById(R.id.rate_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.openAppRating(HowToChangeNameActivity.this);
            }
        });

        // Attached after the layout manager set earlier on the same RecyclerView.
        recyclerView.setAdapter(imageListAdapter);
    }

}
