/*
 * Screen with two checkboxes whose on/off state is kept as the text "true" or "false" under the
 * keys chkboxeachbead and chkboxmalabead, through Utility's package-named preferences, plus an
 * adaptive banner ad. onCreate restores both boxes before attaching their change listeners. Ad
 * settings are read as comma-separated strings from a separate "MyPref" file. The banner is only
 * created when a network is reported, and its pause, resume and destroy follow the activity's own
 * lifecycle.
 */
package com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.R;
import com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music.Common.Utility;

public class SoundAndNotification extends Activity
{
    private static final String tag = SoundAndNotification.class.getSimpleName();
    CheckBox vibrateEachBeadCheckBox, malaCompCheckBox;
    String eachBeadChecked, malaBeadsChecked, vibrateEachBeadState, malaCompState ;
    ImageButton backButton;
    Context appContext;
    SharedPreferences sharedPrefs;
    SharedPreferences.Editor prefsEditor;

    AdView bannerAd;
    RelativeLayout adaptiveContainer,adViewContainer;
    TextView adSpaceText;
    /**
     * These start as empty arrays so they are non-null before loadAds fills them from the stored
     * strings.
     */
    String[] interstitialConfig=new String[0], bannerConfig=new String[0];

    /**
     * Anchored adaptive banners need their width in dp. The container width is 0 before layout,
     * and it is when called from onCreate, so the full screen width is used instead.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adViewContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The cast truncates; for example, 1080 px at density 2.75 gives 392.7, so the width is
        // 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    private void loadAds() {

        // Each value holds comma-separated fields, with the ad unit id first. A stored banner
        // value needs at least two fields, because bannerConfig[1] is read below.
        String interstitialStr = sharedPrefs.getString("Admob_Int_04", "ca-app-pub-0000000000000000/0000000000,0,60000");
        String bannerStr = sharedPrefs.getString("Admob_Ban_04", "ca-app-pub-0000000000000000/0000000000,0");
        interstitialConfig = interstitialStr.split(",");
        bannerConfig = bannerStr.split(",");
        // The banner is created with the application context and placed in its container before
        // the code decides whether to load it.
        bannerAd = new AdView(getApplicationContext());
        bannerAd.setAdUnitId(bannerConfig[0]);
        adaptiveContainer = findViewById(R.id.adaptiveMain);
        adSpaceText = findViewById(R.id.adSpace);
        adViewContainer = findViewById(R.id.adView);
        adViewContainer.removeAllViews();
        adViewContainer.addView(bannerAd);

        // A flag of "1" hides the whole ad area and nothing is loaded; any other value requests a
        // banner.
        if (bannerConfig[1].equals("1")) {
            adSpaceText.setVisibility(View.GONE);
            adViewContainer.setVisibility(View.GONE);
            adaptiveContainer.setVisibility(View.GONE);
        }
        else{
            loadBanner();
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);

                    // On failure the placeholder text and both containers are hidden, so no empty
                    // ad space remains on screen.
                    adSpaceText.setVisibility(View.GONE);
                    adViewContainer.setVisibility(View.GONE);
                    adaptiveContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                    // Once the ad loads, the placeholder text is replaced by the banner container;
                    // adaptiveContainer was never hidden on this path.
                    adSpaceText.setVisibility(View.GONE);
                    adViewContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    super.onAdOpened();
                }
            });
        }
    }

    private void loadBanner() {

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        bannerAd.setAdSize(adSize);

        // Start loading the ad in the background.
        bannerAd.loadAd(adRequest);
    }
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline. Otherwise the result is true while the network is
        // connected or still connecting.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soundandnotification);
        appContext = this;
        // Ad settings live in "MyPref", which is a different file from the package-named one
        // Utility uses for the checkbox states.
        sharedPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        prefsEditor = sharedPrefs.edit();

        // When offline, the ad area is hidden without creating a banner. bannerAd then stays null,
        // so the pause, resume and destroy methods skip it.
        if(isOnline()){
            loadAds();
        }
        else{
            adaptiveContainer = findViewById(R.id.adaptiveMain);
            adSpaceText = findViewById(R.id.adSpace);
            adSpaceText.setVisibility(View.GONE);
            adaptiveContainer.setVisibility(View.GONE);
        }
        backButton = findViewById(R.id.btnback);
        vibrateEachBeadCheckBox = findViewById(R.id.chkboxvibrateoneachbead);
        malaCompCheckBox = findViewById(R.id.chkboxonmalacomp);
        // Any stored value other than "true" (case ignored) leaves its box unchecked. That
        // includes the empty string returned for a key never saved.
        try
        {
            eachBeadChecked = Utility.getSharedKey("chkboxeachbead", appContext);
            malaBeadsChecked = Utility.getSharedKey("chkboxmalabead", appContext);

            if(eachBeadChecked.equalsIgnoreCase("true"))
            {
                vibrateEachBeadCheckBox.setChecked(true);
            }
            else
            {
                vibrateEachBeadCheckBox.setChecked(false);
            }

            if(malaBeadsChecked.equalsIgnoreCase("true"))
            {
                malaCompCheckBox.setChecked(true);
            }
            else
            {
                malaCompCheckBox.setChecked(false);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The listeners are attached after the setChecked calls above, so restoring the saved
        // state does not write it back to preferences.
        vibrateEachBeadCheckBox.setOnCheckedChangeListener(new EachBeadCheckListener());
        malaCompCheckBox.setOnCheckedChangeListener(new MalaCompCheckListener());
        backButton.setOnClickListener(new BackButtonClickListener());
    }
    @Override
    protected void onDestroy() {
        // Destroying releases the banner's resources; nulling the fields keeps any later lifecycle
        // call from touching it.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
            adViewContainer = null;
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
    class BackButtonClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            Intent intent=new Intent(SoundAndNotification.this,SettingsScreen.class);
            // CLEAR_TOP finishes the activities above an existing SettingsScreen in the task
            // instead of stacking a second copy on top of this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
    class EachBeadCheckListener implements CheckBox.OnCheckedChangeListener
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            // The state is stored as the text "true" or "false", the same form onCreate compares
            // against when it restores the box.
            if (vibrateEachBeadCheckBox.isChecked())
            {
                vibrateEachBeadState = "true";
            } else {
                vibrateEachBeadState = "false";
            }
                Utility.setSharedKey("chkboxeachbead", vibrateEachBeadState, appContext);
        }
    }
    class MalaCompCheckListener implements CheckBox.OnCheckedChangeListener
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            // This box uses its own key, chkboxmalabead, and the same "true"/"false" text form
            // that onCreate reads back.
            if (malaCompCheckBox.isChecked())
            {
                malaCompState = "true";
            } else {
                malaCompState = "false";
            }
            Utility.setSharedKey("chkboxmalabead", malaCompState, appContext);
        }
    }
}
