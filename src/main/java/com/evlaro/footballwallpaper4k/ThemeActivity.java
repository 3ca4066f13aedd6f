/*
 * Previews one of fifty bundled backgrounds, chosen by the string extra PATH_PICTURE, and sets it
 * as the device wallpaper when the save button is tapped. onCreate initializes both ad SDKs,
 * starts loading an interstitial and a banner, then walks an else-if chain that compares the extra
 * with btn_1 to btn_50, paints the matching bg_N drawable on the preview and attaches a save
 * listener bound to that same drawable. A tap either shows the loaded interstitial and waits for
 * it to close before writing the wallpaper and opening the success activity, or, with no ad ready,
 * does both at once and then shows a StartApp ad. The interstitial is the one piece of state every
 * save listener shares, and it is reloaded after each close. The toolbar menu handles sharing, the
 * developer page, the privacy policy and rating.
 */
package com.evlaro.footballwallpaper4k;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;

public class ThemeActivity extends AppCompatActivity {

    /**
     * Preview container whose background is swapped to the chosen bg_N drawable in onCreate; it is
     * the only on-screen sign of the choice before saving, since the wallpaper itself is written
     * later by the save listener.
     */
    LinearLayout theme_preview;
    /**
     * Holds the raw extra, or null when the intent has no extras. It is read again when the
     * activity is recreated.
     */
    String picturePath;

    /**
     * Back button; its listener just calls onBackPressed, so it behaves like the system back key
     * and needs no state of its own.
     */
    Button btn_back;
    /**
     * Save button; it gets its click listener only from the branch that matches picturePath, so
     * with an extra that matches none of btn_1 to btn_50 this code attaches no listener to it.
     */
    Button btn_save;

    /**
     * Banner view from the layout; it is loaded once per create with its own request and is not
     * touched again in this class.
     */
    private AdView mAdView;

    /**
     * Single interstitial shared by every save listener: each tap asks isLoaded, and the close
     * callback requests a new ad, so its loaded state at tap time decides which of the two save
     * paths runs.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * Sets up ads and views first, then configures the preview and save action from the intent;
     * btn_save must be looked up before the chain runs because every branch attaches its listener
     * to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView, as AppCompatActivity expects its own setup to happen first.
        super.onCreate(savedInstanceState);
        // bannertheme must supply btn_back, btn_save, adView and theme_preview; findViewById
        // returns null for an id the inflated layout lacks, and each of these views is used right
        // after lookup.
        setContentView(R.layout.bannertheme);
        // StartApp is initialized here so that StartAppAd.showAd in the no-ad save path has a
        // ready SDK when a tap reaches it.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        // Turns off the StartApp splash, so opening this screen goes straight to the preview.
        StartAppAd.disableSplash();

        // Initializes the Google Mobile Ads SDK before the interstitial and banner below issue
        // their first requests.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Back button lookup; its listener is attached at the end of onCreate, after the chain.
        btn_back = findViewById(R.id.btn_back);
        // Looked up before the chain, since every matching branch calls setOnClickListener on this
        // view.
        btn_save = findViewById(R.id.btn_save);

        // interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from string resources, so the unit can change without touching this
        // class.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // The first load starts at create time; until it completes, isLoaded stays false and any
        // save tap takes the no-ad path in its branch.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // banner ad
        mAdView = findViewById(R.id.adView);
        // The banner gets a request of its own, built with default settings like the
        // interstitial's.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Starts the banner load; it runs independently of the interstitial and neither save path
        // checks it.
        mAdView.loadAd(adRequest);

        // theme_preview must be a LinearLayout in the layout, or this assignment fails.
        theme_preview = findViewById(R.id.theme_preview);
        // The extra is read on every create. A rebuilt activity keeps its intent, so after a
        // rotation the preview background and the save action are set again.
        {
            // getExtras returns null when nothing was put on the starting intent; that case skips
            // the whole chain.
            Bundle extras = getIntent().getExtras();
            // With no extras, neither the preview background nor a save listener is set by this
            // code, so the layout's own background shows.
            if (extras == null) {
                // Kept explicit so the field is null on this path even if a later change reads it
                // elsewhere.
                picturePath = null;
            } else {
                // The value is matched with exact, case-sensitive String.equals against btn_1 to
                // btn_50: for example btn_01 or BTN_1 matches nothing, and btn_1 does not match
                // btn_10 because equals compares the whole string, not a prefix.
                picturePath = extras.getString("PATH_PICTURE");

                //set image on background
                if(picturePath.equals("btn_1") ){
                    // Key btn_1 is the first test in the chain, so it costs a single equals call;
                    // it paints bg_1, and the listener below writes that same bg_1, so the preview
                    // matches the saved wallpaper only while both ids in this branch stay equal.
                    theme_preview.setBackgroundResource(R.drawable.bg_1);
                    // setOnClickListener replaces any earlier listener on btn_save, so after this
                    // branch exactly one save action, the one for bg_1, is active.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        // Runs on the main thread for each tap; the ad check is repeated per tap,
                        // so a tap made after the create-time load finishes can still get the
                        // interstitial.
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // show comes first and the listener is attached right after; the
                                // wallpaper write happens only in onAdClosed, so while the ad is
                                // on screen nothing has been saved yet.
                                mInterstitialAd.show();
                                // setAdListener replaces the interstitial's previous listener, so
                                // only the listener from the most recent tap receives the close
                                // event.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    // Close callback order: write the wallpaper, open the success
                                    // activity, then request a new ad for later taps.
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        // getInstance is called with the application context, so
                                        // the manager is not tied to this activity instance.
                                        try {
                                            // setResource streams the raw bg_1 resource to the
                                            // wallpaper service and needs the SET_WALLPAPER
                                            // permission declared in the manifest; on API 24 and
                                            // later this one-argument form applies to both the
                                            // home and lock screens.
                                            myWallpaperManager.setResource(R.drawable.bg_1);
                                        } catch (IOException e) {
                                            // An IOException is only printed; control falls
                                            // through and the success activity is started whether
                                            // or not the write worked.
                                            e.printStackTrace();
                                        }
                                        // An explicit intent to the success class; if that class
                                        // is not declared in the manifest, startActivity throws
                                        // ActivityNotFoundException, which the empty catch below
                                        // absorbs.
                                        try{
                                            // ThemeActivity.this is needed because plain this
                                            // inside the anonymous AdListener refers to the
                                            // listener, not a Context.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            // No flags are set, so this activity stays on the back
                                            // stack and back from the success screen returns to
                                            // this preview.
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        // After show the interstitial is spent and isLoaded turns
                                        // false, so a fresh request is needed before a later tap
                                        // in this activity can show an ad again.
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Until this load completes, further save taps take the
                                        // no-ad path.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                // No-ad path, taken when the create-time load or the reload after
                                // a close has not finished yet or did not succeed.
                                try {
                                    // Same bg_1 write as in the close callback; the two copies
                                    // must name the same drawable or the two paths would save
                                    // different images.
                                    myWallpaperManager.setResource(R.drawable.bg_1);
                                } catch (IOException e) {
                                    // Printed only; a failed write still leads on to the success
                                    // activity and the StartApp ad.
                                    e.printStackTrace();
                                }
                                // The success screen opens before the StartApp ad is requested, in
                                // the same order on every branch.
                                try{
                                    // The outer instance is named explicitly because this inside
                                    // the click listener is the View.OnClickListener.
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    // A missing success activity is caught and ignored, so the tap
                                    // then goes on to the StartApp ad.
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }


                                // StartApp ad shown after the wallpaper write and after success
                                // was started, with this activity passed as the Context; no
                                // interstitial reload happens on this path, since no ad was
                                // consumed.
                                StartAppAd.showAd(ThemeActivity.this);
                            }

                        }
                    });


                } else if (picturePath.equals("btn_2")){
                    // Key btn_2 is reached only after the btn_1 test fails, so it costs two equals
                    // calls; it paints bg_2, the same drawable both save paths below write.
                    theme_preview.setBackgroundResource(R.drawable.bg_2);
                    // Replaces any earlier save listener, so only the bg_2 action is active after
                    // this branch runs.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // With an ad loaded, the wallpaper write is deferred to
                                // onAdClosed; if the user leaves the app from the ad instead of
                                // closing it, the write happens only when the close event arrives.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_2 through the system wallpaper service; it
                                            // needs the SET_WALLPAPER permission, like every other
                                            // write in this chain.
                                            myWallpaperManager.setResource(R.drawable.bg_2);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Requests a replacement ad after the close, because a
                                        // shown interstitial is no longer loaded and the next tap
                                        // would otherwise always take the no-ad path.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad copy of the bg_2 write; it must stay in step with the
                                    // copy in the close callback above.
                                    myWallpaperManager.setResource(R.drawable.bg_2);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad only on the path where no interstitial showed, so a
                                // single tap never shows both ads.
                                StartAppAd.showAd(ThemeActivity.this);
                            }

                        }
                    });


                }

                else if (picturePath.equals("btn_3")){
                    // Key btn_3 is reached after two failed equals tests (btn_1, btn_2); it paints
                    // bg_3 for the preview.
                    theme_preview.setBackgroundResource(R.drawable.bg_3);
                    // The save listener captures nothing but the enclosing activity; it reads
                    // mInterstitialAd at tap time, not a copy taken at create.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // The close listener is attached after show returns; it replaces
                                // whatever listener an earlier tap left on the shared
                                // interstitial.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_3, matching the preview set above.
                                            myWallpaperManager.setResource(R.drawable.bg_3);
                                        } catch (IOException e) {
                                            // The stack trace goes to standard error only; the
                                            // user sees no message about a failed write.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after close, so a later tap while this activity
                                        // is still open can show an interstitial again.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback write of bg_3 when isLoaded was false at tap time.
                                    myWallpaperManager.setResource(R.drawable.bg_3);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // The StartApp ad is requested after startActivity, with this
                                // activity as the Context.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }

                else if (picturePath.equals("btn_4")){
                    // Key btn_4 is reached after three failed equals tests; it paints bg_4, and
                    // both save paths below write bg_4 too.
                    theme_preview.setBackgroundResource(R.drawable.bg_4);
                    // Each create reruns this line, so after a rotation the new activity gets a
                    // fresh listener bound to its own interstitial field.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // The loaded check and show act on the shared interstitial; after
                                // show, isLoaded is false until the reload in the close callback
                                // completes.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Wallpaper write for bg_4 runs on the main thread
                                            // inside the ad callback.
                                            myWallpaperManager.setResource(R.drawable.bg_4);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // ThemeActivity.this serves as the Context here
                                            // because this inside the AdListener is the listener
                                            // itself.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload keeps later taps on the interstitial path once
                                        // the new ad has arrived.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // bg_4 written directly when no ad was ready at tap time.
                                    myWallpaperManager.setResource(R.drawable.bg_4);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // The StartApp ad follows the wallpaper write and the start of the
                                // success activity.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }

                else if (picturePath.equals("btn_5")){
                    // Key btn_5 is reached after four failed equals tests; it paints bg_5 on the
                    // preview.
                    theme_preview.setBackgroundResource(R.drawable.bg_5);
                    // setOnClickListener replaces any listener attached earlier, so btn_save
                    // carries only the bg_5 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // The interstitial covers the screen here; nothing is written
                                // until onAdClosed fires.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_5 when the interstitial closes.
                                            myWallpaperManager.setResource(R.drawable.bg_5);
                                        } catch (IOException e) {
                                            // On IOException the error is printed and the success
                                            // activity is still started.
                                            e.printStackTrace();
                                        }
                                        try{
                                            // An explicit intent to success; its absence from the
                                            // manifest would end in the empty catch below.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // The replacement load means the next tap gets an
                                        // interstitial only if this request finishes first.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback write of bg_5, identical to the one in the close
                                    // callback.
                                    myWallpaperManager.setResource(R.drawable.bg_5);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad for the no-ad path only.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }

                else if (picturePath.equals("btn_6")){
                    // Key btn_6 is reached after five failed equals tests; it paints bg_6.
                    theme_preview.setBackgroundResource(R.drawable.bg_6);
                    // The drawable id in this listener must match the preview id above, or the
                    // saved wallpaper would differ from what was shown.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Replaces the previous close listener on the shared interstitial
                                // with one that writes bg_6.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_6 after the ad closes.
                                            myWallpaperManager.setResource(R.drawable.bg_6);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // The success activity opens on top of this one, which
                                            // remains on the back stack.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Requests the next interstitial once this one has been
                                        // shown and closed.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_6 write when isLoaded returned false.
                                    myWallpaperManager.setResource(R.drawable.bg_6);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // The StartApp ad runs after startActivity has been called, in the
                                // same order as every other branch.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_7")){
                    // Key btn_7 is reached after six failed equals tests; it paints bg_7, the
                    // drawable both paths below save.
                    theme_preview.setBackgroundResource(R.drawable.bg_7);
                    // Only one of the fifty listener bodies is ever attached per create, the one
                    // whose key matched.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // Show first; the wallpaper work waits for the close callback.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_7; on API 24 and later the one-argument
                                            // setResource targets both the home and lock screens.
                                            myWallpaperManager.setResource(R.drawable.bg_7);
                                        } catch (IOException e) {
                                            // A failed write is printed but does not stop the
                                            // success activity from opening.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload so isLoaded can become true again for a later
                                        // tap.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_7, kept identical to the callback's copy.
                                    myWallpaperManager.setResource(R.drawable.bg_7);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad shown with this activity as its Context after the
                                // success screen was started.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_8")){
                    // Key btn_8 is reached after seven failed equals tests; it paints bg_8.
                    theme_preview.setBackgroundResource(R.drawable.bg_8);
                    // Replaces any earlier save listener with the bg_8 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Setting the listener after show still receives the close event,
                                // since closing happens later on the main thread.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_8 when the ad closes.
                                            myWallpaperManager.setResource(R.drawable.bg_8);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // The explicit intent targets success directly; no
                                            // extras are passed, so success receives nothing about
                                            // which drawable was saved.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Requests a new interstitial; until it loads, taps go to
                                        // the no-ad path.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_8 write when no ad was loaded.
                                    myWallpaperManager.setResource(R.drawable.bg_8);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad follows the wallpaper write on this path.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_9")){
                    // Key btn_9 is reached after eight failed equals tests; it paints bg_9.
                    theme_preview.setBackgroundResource(R.drawable.bg_9);
                    // The listener's drawable, bg_9, must stay equal to the preview id above.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // The interstitial shows only if its load has completed; a slow
                                // network sends the tap to the else branch instead.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_9 after the close.
                                            myWallpaperManager.setResource(R.drawable.bg_9);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // ThemeActivity.this is the Context for the intent
                                            // because this here is the AdListener.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after close keeps the interstitial path available
                                        // for later taps.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_9 write on the no-ad path.
                                    myWallpaperManager.setResource(R.drawable.bg_9);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad, requested only when no interstitial was shown on
                                // this tap.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_10")){
                    // Key btn_10 is reached after nine failed equals tests; btn_1 does not match
                    // it because equals compares whole strings. It paints bg_10.
                    theme_preview.setBackgroundResource(R.drawable.bg_10);
                    // Replaces any previous save listener with the bg_10 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // Show first, then attach the close listener that performs the
                                // write.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_10 once the ad closes.
                                            myWallpaperManager.setResource(R.drawable.bg_10);
                                        } catch (IOException e) {
                                            // The write failure is only printed; the flow
                                            // continues to the success activity.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New ad request after close, because the shown ad cannot
                                        // be shown again.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_10 write; it must name the same drawable as the
                                    // callback copy.
                                    myWallpaperManager.setResource(R.drawable.bg_10);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after the success activity was started.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_11")){
                    // Key btn_11 is reached after ten failed equals tests; it paints bg_11.
                    theme_preview.setBackgroundResource(R.drawable.bg_11);
                    // The listener reads mInterstitialAd when tapped, so a reload finished after
                    // create is seen here.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Replaces the prior close listener; only this tap's bg_11
                                // listener reacts to the close.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_11 after the ad closes.
                                            myWallpaperManager.setResource(R.drawable.bg_11);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // startActivity with an explicit success intent; a
                                            // missing manifest entry would be caught below and
                                            // ignored.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload so a later tap can show another interstitial.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_11.
                                    myWallpaperManager.setResource(R.drawable.bg_11);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad on the path where the interstitial was not ready.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }



                else if (picturePath.equals("btn_12")){
                    // Key btn_12 is reached after eleven failed equals tests; it paints bg_12.
                    theme_preview.setBackgroundResource(R.drawable.bg_12);
                    // setOnClickListener replaces any earlier listener, leaving just the bg_12
                    // action on btn_save.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // With the ad loaded, the write waits for the close callback.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_12 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_12);
                                        } catch (IOException e) {
                                            // Printed only; the success activity still opens after
                                            // a failed write.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Requests a fresh interstitial after this one closed.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // bg_12 written right away when isLoaded was false.
                                    myWallpaperManager.setResource(R.drawable.bg_12);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad shown after the wallpaper and success steps.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }



                else if (picturePath.equals("btn_13")){
                    // Key btn_13 is reached after twelve failed equals tests; it paints bg_13.
                    theme_preview.setBackgroundResource(R.drawable.bg_13);
                    // The preview id above and both write ids below must all stay bg_13.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Replaces any earlier close listener on the shared interstitial.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_13 after the ad closes.
                                            myWallpaperManager.setResource(R.drawable.bg_13);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // The success activity opens on top; back from it
                                            // returns here.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload, since the ad just shown no longer reports
                                        // isLoaded.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_13 write on the no-ad path.
                                    myWallpaperManager.setResource(R.drawable.bg_13);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad requested with this activity as its Context.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_14")){
                    // Key btn_14 is reached after thirteen failed equals tests; it paints bg_14.
                    theme_preview.setBackgroundResource(R.drawable.bg_14);
                    // Replaces any earlier save listener with the bg_14 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // Show first; the write and navigation happen in the listener set
                                // just after.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_14 on close; needs the SET_WALLPAPER
                                            // permission like every write here.
                                            myWallpaperManager.setResource(R.drawable.bg_14);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // Explicit intent to success with no extras.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Next interstitial requested after this close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_14 write when no interstitial was loaded.
                                    myWallpaperManager.setResource(R.drawable.bg_14);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after the success activity was started.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }




                else if (picturePath.equals("btn_15")){
                    // Key btn_15 is reached after fourteen failed equals tests; it paints bg_15.
                    theme_preview.setBackgroundResource(R.drawable.bg_15);
                    // The listener writes bg_15, the same id the preview uses.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // A loaded ad defers the write until the user closes it.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_15 after the close.
                                            myWallpaperManager.setResource(R.drawable.bg_15);
                                        } catch (IOException e) {
                                            // The error is printed and control goes on to the
                                            // success activity.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after close for later taps.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_15 write.
                                    myWallpaperManager.setResource(R.drawable.bg_15);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad only on the no-ad path.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_16")){
                    // Key btn_16 is reached after fifteen failed equals tests; it paints bg_16.
                    theme_preview.setBackgroundResource(R.drawable.bg_16);
                    // Replaces any earlier save listener, so btn_save carries only the bg_16
                    // action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // The close listener attached here replaces the one a previous tap
                                // set.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_16 once the ad closes.
                                            myWallpaperManager.setResource(R.drawable.bg_16);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // ThemeActivity.this supplies the Context because this
                                            // is the AdListener.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Requests a new ad so isLoaded can become true again.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_16.
                                    myWallpaperManager.setResource(R.drawable.bg_16);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after the wallpaper write and startActivity.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }



                else if (picturePath.equals("btn_17")){
                    // Key btn_17 is reached after sixteen failed equals tests; it paints bg_17.
                    theme_preview.setBackgroundResource(R.drawable.bg_17);
                    // The listener's drawable must stay equal to the preview's bg_17.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // Show first; until close, nothing has been written.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_17 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_17);
                                        } catch (IOException e) {
                                            // Printed only; the following steps run regardless of
                                            // the outcome.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after the ad was consumed.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_17 write when isLoaded was false.
                                    myWallpaperManager.setResource(R.drawable.bg_17);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad for the no-ad path.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }



                else if (picturePath.equals("btn_18")){
                    // Key btn_18 is reached after seventeen failed equals tests; it paints bg_18.
                    theme_preview.setBackgroundResource(R.drawable.bg_18);
                    // Replaces any earlier save listener with the bg_18 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Replaces the shared interstitial's previous close listener.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_18 after the ad closes.
                                            myWallpaperManager.setResource(R.drawable.bg_18);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // The success activity starts on top of this one.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New interstitial requested after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_18 write.
                                    myWallpaperManager.setResource(R.drawable.bg_18);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad requested after the success activity starts.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }



                else if (picturePath.equals("btn_19")){
                    // Key btn_19 is reached after eighteen failed equals tests; it paints bg_19.
                    theme_preview.setBackgroundResource(R.drawable.bg_19);
                    // Each create attaches a new listener, so after recreation the listener
                    // belongs to the new activity.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // The loaded ad is shown, and the write is deferred to onAdClosed.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_19 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_19);
                                        } catch (IOException e) {
                                            // The write error is printed; navigation still
                                            // follows.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload keeps the interstitial path available.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_19.
                                    myWallpaperManager.setResource(R.drawable.bg_19);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad with this activity as its Context.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_20")){
                    // Key btn_20 is reached after nineteen failed equals tests; it paints bg_20.
                    theme_preview.setBackgroundResource(R.drawable.bg_20);
                    // The bg_20 id here must match the preview id above.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // Show first; the listener attached next does the saving.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_20 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_20);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // Explicit success intent; a missing activity is
                                            // caught and ignored below.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New ad requested after this one closed.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_20 write on the no-ad path.
                                    myWallpaperManager.setResource(R.drawable.bg_20);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after the success activity starts.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_21")){
                    // Key btn_21 is reached after twenty failed equals tests; it paints bg_21.
                    theme_preview.setBackgroundResource(R.drawable.bg_21);
                    // Replaces any earlier save listener with the bg_21 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // The close listener from this tap replaces any earlier one.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_21 after the ad closes.
                                            myWallpaperManager.setResource(R.drawable.bg_21);
                                        } catch (IOException e) {
                                            // Printed only; the success activity still opens.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_21 write.
                                    myWallpaperManager.setResource(R.drawable.bg_21);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad on the no-ad path.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_22")){
                    // Key btn_22 is reached after twenty-one failed equals tests; it paints bg_22.
                    theme_preview.setBackgroundResource(R.drawable.bg_22);
                    // The save listener writes bg_22, matching the preview.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // With an ad ready, the write waits until it closes.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_22 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_22);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // ThemeActivity.this is required because this names
                                            // the AdListener here.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New ad request so a later tap can show one.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_22.
                                    myWallpaperManager.setResource(R.drawable.bg_22);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after startActivity.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_23")){
                    // Key btn_23 is reached after twenty-two failed equals tests; it paints bg_23.
                    theme_preview.setBackgroundResource(R.drawable.bg_23);
                    // Replaces any earlier save listener with the bg_23 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Replaces the previous close listener on the shared interstitial.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_23 after the close.
                                            myWallpaperManager.setResource(R.drawable.bg_23);
                                        } catch (IOException e) {
                                            // The failure is only printed; the success activity
                                            // still starts.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after the ad was shown.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_23 write when no ad was loaded.
                                    myWallpaperManager.setResource(R.drawable.bg_23);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad only when no interstitial showed on this tap.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_24")){
                    // Key btn_24 is reached after twenty-three failed equals tests; it paints
                    // bg_24.
                    theme_preview.setBackgroundResource(R.drawable.bg_24);
                    // The listener's bg_24 must stay equal to the preview id.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // The ad is shown; the write follows in onAdClosed.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_24 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_24);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // Success opens on top; this preview stays on the back
                                            // stack.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Next interstitial requested.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_24 write.
                                    myWallpaperManager.setResource(R.drawable.bg_24);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after the wallpaper write.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }


                else if (picturePath.equals("btn_25")){
                    // Key btn_25 is reached after twenty-four failed equals tests; it paints
                    // bg_25.
                    theme_preview.setBackgroundResource(R.drawable.bg_25);
                    // Replaces any earlier save listener with the bg_25 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // The loaded check sends this tap to the deferred path.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_25 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_25);
                                        } catch (IOException e) {
                                            // Printed only; the following steps still run.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after close for later taps.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_25.
                                    myWallpaperManager.setResource(R.drawable.bg_25);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad on the no-ad path.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }



                else if (picturePath.equals("btn_26")){
                    // Key btn_26 is reached after twenty-five failed equals tests; it paints
                    // bg_26.
                    theme_preview.setBackgroundResource(R.drawable.bg_26);
                    // bg_26 is written by both paths below, matching the preview.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Replaces the previous close listener.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_26 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_26);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // Explicit success intent with no extras.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New ad requested after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_26 write.
                                    myWallpaperManager.setResource(R.drawable.bg_26);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after startActivity.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_27")){
                    // Key btn_27 is reached after twenty-six failed equals tests; it paints bg_27.
                    theme_preview.setBackgroundResource(R.drawable.bg_27);
                    // Replaces any earlier save listener with the bg_27 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // Show first; nothing is saved until close.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_27 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_27);
                                        } catch (IOException e) {
                                            // The error is printed and the flow continues.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload so isLoaded can turn true again.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_27 write.
                                    myWallpaperManager.setResource(R.drawable.bg_27);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad for the no-ad path.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_28")){
                    // Key btn_28 is reached after twenty-seven failed equals tests; it paints
                    // bg_28.
                    theme_preview.setBackgroundResource(R.drawable.bg_28);
                    // The listener's bg_28 must match the preview's drawable.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Replaces the shared interstitial's previous close listener.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_28 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_28);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // ThemeActivity.this gives the intent its Context
                                            // here.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New ad request after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_28.
                                    myWallpaperManager.setResource(R.drawable.bg_28);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad with this activity as its Context.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_29")){
                    // Key btn_29 is reached after twenty-eight failed equals tests; it paints
                    // bg_29.
                    theme_preview.setBackgroundResource(R.drawable.bg_29);
                    // Replaces any earlier save listener with the bg_29 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // The ad is shown; the write waits for close.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_29 after the ad closes.
                                            myWallpaperManager.setResource(R.drawable.bg_29);
                                        } catch (IOException e) {
                                            // Printed only; the success activity still opens.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_29 write on the no-ad path.
                                    myWallpaperManager.setResource(R.drawable.bg_29);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after the success activity starts.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_30")){
                    // Key btn_30 is reached after twenty-nine failed equals tests; it paints
                    // bg_30.
                    theme_preview.setBackgroundResource(R.drawable.bg_30);
                    // The listener writes bg_30, the same id as the preview.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // Show first; the listener attached next performs the save.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_30 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_30);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // An explicit intent; a missing success entry ends in
                                            // the empty catch.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New interstitial requested.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_30 write.
                                    myWallpaperManager.setResource(R.drawable.bg_30);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad on the no-ad path.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_31")){
                    // Key btn_31 is reached after thirty failed equals tests; it paints bg_31.
                    theme_preview.setBackgroundResource(R.drawable.bg_31);
                    // Replaces any earlier save listener with the bg_31 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // This tap's close listener replaces any earlier one.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_31 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_31);
                                        } catch (IOException e) {
                                            // The failure is printed; the flow continues to the
                                            // success activity.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after the ad was consumed.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_31.
                                    myWallpaperManager.setResource(R.drawable.bg_31);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after startActivity.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_32")){
                    // Key btn_32 is reached after thirty-one failed equals tests; it paints bg_32.
                    theme_preview.setBackgroundResource(R.drawable.bg_32);
                    // bg_32 in this listener must stay equal to the preview id.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // A loaded ad defers the write to onAdClosed.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_32 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_32);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // The success activity opens on top of this one.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New ad request after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_32 write.
                                    myWallpaperManager.setResource(R.drawable.bg_32);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad only on the no-ad path.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_33")){
                    // Key btn_33 is reached after thirty-two failed equals tests; it paints bg_33.
                    theme_preview.setBackgroundResource(R.drawable.bg_33);
                    // Replaces any earlier save listener with the bg_33 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Replaces the previous close listener on the shared interstitial.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_33 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_33);
                                        } catch (IOException e) {
                                            // Printed only; the following steps still run.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload so later taps can use the interstitial.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_33 write.
                                    myWallpaperManager.setResource(R.drawable.bg_33);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after the wallpaper write.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_34")){
                    // Key btn_34 is reached after thirty-three failed equals tests; it paints
                    // bg_34.
                    theme_preview.setBackgroundResource(R.drawable.bg_34);
                    // The listener writes bg_34, matching the preview.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // Show first; nothing is written while the ad is up.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_34 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_34);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // ThemeActivity.this is the Context because this is
                                            // the AdListener.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New ad requested after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_34.
                                    myWallpaperManager.setResource(R.drawable.bg_34);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad with this activity as its Context.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_35")){
                    // Key btn_35 is reached after thirty-four failed equals tests; it paints
                    // bg_35.
                    theme_preview.setBackgroundResource(R.drawable.bg_35);
                    // Replaces any earlier save listener with the bg_35 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // This tap's close listener replaces the previous one.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_35 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_35);
                                        } catch (IOException e) {
                                            // The error is printed; the success activity still
                                            // starts.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_35 write.
                                    myWallpaperManager.setResource(R.drawable.bg_35);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after startActivity.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_36")){
                    // Key btn_36 is reached after thirty-five failed equals tests; it paints
                    // bg_36.
                    theme_preview.setBackgroundResource(R.drawable.bg_36);
                    // bg_36 in this listener must match the preview id.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // The ad is shown; the save waits for close.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_36 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_36);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // Explicit success intent carrying no extras.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Next interstitial requested.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_36 write.
                                    myWallpaperManager.setResource(R.drawable.bg_36);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad on the no-ad path.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_37")){
                    // Key btn_37 is reached after thirty-six failed equals tests; it paints bg_37.
                    theme_preview.setBackgroundResource(R.drawable.bg_37);
                    // Replaces any earlier save listener with the bg_37 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Replaces the shared interstitial's previous close listener.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_37 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_37);
                                        } catch (IOException e) {
                                            // Printed only; navigation still follows.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_37.
                                    myWallpaperManager.setResource(R.drawable.bg_37);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after the success activity starts.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_38")){
                    // Key btn_38 is reached after thirty-seven failed equals tests; it paints
                    // bg_38.
                    theme_preview.setBackgroundResource(R.drawable.bg_38);
                    // The listener's bg_38 must stay equal to the preview drawable.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // Show first; the close listener does the work.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_38 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_38);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // Success opens on top; back returns to this preview.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New ad request after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_38 write.
                                    myWallpaperManager.setResource(R.drawable.bg_38);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad only when no interstitial showed.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_39")){
                    // Key btn_39 is reached after thirty-eight failed equals tests; it paints
                    // bg_39.
                    theme_preview.setBackgroundResource(R.drawable.bg_39);
                    // Replaces any earlier save listener with the bg_39 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // This tap's listener replaces any earlier close listener.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_39 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_39);
                                        } catch (IOException e) {
                                            // The failure is printed; the flow continues.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload so isLoaded can become true again.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_39 write.
                                    myWallpaperManager.setResource(R.drawable.bg_39);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after startActivity.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_40")){
                    // Key btn_40 is reached after thirty-nine failed equals tests; it paints
                    // bg_40.
                    theme_preview.setBackgroundResource(R.drawable.bg_40);
                    // The listener writes bg_40, the same id as the preview.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // A loaded ad defers the write until close.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_40 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_40);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // ThemeActivity.this is used because this here is the
                                            // AdListener.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New ad requested after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_40.
                                    myWallpaperManager.setResource(R.drawable.bg_40);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad on the no-ad path.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_41")){
                    // Key btn_41 is reached after forty failed equals tests; it paints bg_41.
                    theme_preview.setBackgroundResource(R.drawable.bg_41);
                    // Replaces any earlier save listener with the bg_41 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Replaces the previous close listener.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_41 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_41);
                                        } catch (IOException e) {
                                            // Printed only; the success activity still opens.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after the ad was shown.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_41 write.
                                    myWallpaperManager.setResource(R.drawable.bg_41);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad with this activity as its Context.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_42")){
                    // Key btn_42 is reached after forty-one failed equals tests; it paints bg_42.
                    theme_preview.setBackgroundResource(R.drawable.bg_42);
                    // bg_42 in this listener must match the preview id.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // Show first; nothing is saved until close.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_42 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_42);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // Explicit success intent; a missing activity is
                                            // swallowed below.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Next interstitial requested.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_42 write.
                                    myWallpaperManager.setResource(R.drawable.bg_42);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after the wallpaper write.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_43")){
                    // Key btn_43 is reached after forty-two failed equals tests; it paints bg_43.
                    theme_preview.setBackgroundResource(R.drawable.bg_43);
                    // Replaces any earlier save listener with the bg_43 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // This tap's close listener replaces the earlier one.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_43 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_43);
                                        } catch (IOException e) {
                                            // The error is printed; the following steps still run.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_43.
                                    myWallpaperManager.setResource(R.drawable.bg_43);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after the success activity starts.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_44")){
                    // Key btn_44 is reached after forty-three failed equals tests; it paints
                    // bg_44.
                    theme_preview.setBackgroundResource(R.drawable.bg_44);
                    // The listener writes bg_44, matching the preview.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // The ad is shown; the save follows in onAdClosed.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_44 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_44);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // The success activity opens on top of this one.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New ad request after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_44 write.
                                    myWallpaperManager.setResource(R.drawable.bg_44);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad only on the no-ad path.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_45")){
                    // Key btn_45 is reached after forty-four failed equals tests; it paints bg_45.
                    theme_preview.setBackgroundResource(R.drawable.bg_45);
                    // Replaces any earlier save listener with the bg_45 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Replaces the shared interstitial's previous close listener.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_45 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_45);
                                        } catch (IOException e) {
                                            // Printed only; navigation continues.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload so later taps can use the interstitial.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_45 write.
                                    myWallpaperManager.setResource(R.drawable.bg_45);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after startActivity.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_46")){
                    // Key btn_46 is reached after forty-five failed equals tests; it paints bg_46.
                    theme_preview.setBackgroundResource(R.drawable.bg_46);
                    // bg_46 in this listener must stay equal to the preview id.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // Show first; the close listener set next does the saving.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_46 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_46);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // ThemeActivity.this gives the intent its Context.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New ad requested after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_46.
                                    myWallpaperManager.setResource(R.drawable.bg_46);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad with this activity as its Context.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_47")){
                    // Key btn_47 is reached after forty-six failed equals tests; it paints bg_47.
                    theme_preview.setBackgroundResource(R.drawable.bg_47);
                    // Replaces any earlier save listener with the bg_47 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // This tap's listener replaces any earlier close listener.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_47 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_47);
                                        } catch (IOException e) {
                                            // The failure is printed; the success activity still
                                            // starts.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_47 write.
                                    myWallpaperManager.setResource(R.drawable.bg_47);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad on the no-ad path.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_48")){
                    // Key btn_48 is reached after forty-seven failed equals tests; it paints
                    // bg_48.
                    theme_preview.setBackgroundResource(R.drawable.bg_48);
                    // The listener writes bg_48, the same id as the preview.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // A loaded ad defers the save until close.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_48 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_48);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // Explicit success intent with no extras.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Next interstitial requested.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Fallback bg_48 write.
                                    myWallpaperManager.setResource(R.drawable.bg_48);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after the wallpaper write.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_49")){
                    // Key btn_49 is reached after forty-eight failed equals tests; it paints
                    // bg_49.
                    theme_preview.setBackgroundResource(R.drawable.bg_49);
                    // Replaces any earlier save listener with the bg_49 action.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                // Replaces the previous close listener on the shared interstitial.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_49 after close.
                                            myWallpaperManager.setResource(R.drawable.bg_49);
                                        } catch (IOException e) {
                                            // Printed only; the following steps still run.
                                            e.printStackTrace();
                                        }
                                        try{
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Reload so isLoaded can turn true again.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // No-ad write of bg_49.
                                    myWallpaperManager.setResource(R.drawable.bg_49);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad after the success activity starts.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }
                else if (picturePath.equals("btn_50")){
                    // Key btn_50 is the last test, reached only after forty-nine failed equals
                    // calls; a value past it, such as btn_51, matches nothing and leaves the
                    // preview and save button unconfigured. It paints bg_50.
                    theme_preview.setBackgroundResource(R.drawable.bg_50);
                    // bg_50 in this listener must match the preview drawable.
                    btn_save.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //Save button event
                            if (mInterstitialAd.isLoaded()) {
                                // Show first; nothing is written while the ad is on screen.
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // set the wallpaper once the interstitial is closed
                                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        try {
                                            // Writes bg_50 on close.
                                            myWallpaperManager.setResource(R.drawable.bg_50);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try{
                                            // The success activity opens on top; this preview
                                            // stays on the back stack.
                                            Intent i = new Intent(ThemeActivity.this, success.class);
                                            startActivity(i);
                                        }
                                        catch (ActivityNotFoundException anfe){

                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // New ad requested after close.
                                        mInterstitialAd.loadAd(adRequest);
                                    }
                                });
                            } else {
                                // no interstitial ready: set the wallpaper right away
                                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    // Immediate bg_50 write when no interstitial was ready.
                                    myWallpaperManager.setResource(R.drawable.bg_50);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try{
                                    Intent i = new Intent(ThemeActivity.this, success.class);
                                    startActivity(i);
                                }
                                catch (ActivityNotFoundException anfe){

                                }

                                // StartApp ad only on the no-ad path, after startActivity.
                                StartAppAd.showAd(ThemeActivity.this);


                            }

                        }
                    });


                }








            }
    }

        // Attached after the chain, so the back button works even when no extras arrived or no key
        // matched.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed finishes this activity when nothing else handles back, returning
                // to whatever started it.
                onBackPressed();
            }
        });


    }

    /**
     * Adds the main_toolbar items to the app bar; the items are handled in onOptionsItemSelected
     * below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates into the menu the framework passes in, which starts empty on the first call.
        getMenuInflater().inflate(R.menu.main_toolbar, menu);
        // The base Activity implementation returns true, which keeps the inflated menu visible.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Share is tested in an if before the switch; because the switch has no share case, a share
     * tap falls through to default after the chooser opens.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.share) {
            // The whole share block sits in a catch-all, so any failure while building or starting
            // the intent is silently dropped.
            try {
                // ACTION_SEND with a text type lets any app that accepts plain text receive the
                // message.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The MIME type decides which apps the chooser lists.
                shareIntent.setType("text/plain");
                // The subject is used by apps such as mail clients that show one; others ignore
                // it.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Football Wallpaper 4K");
                // The body starts with a blank line and a heading line, followed by a blank line.
                String shareMessage= "\n Football Wallpaper 4K - Download Now\n\n";
                // Appends the store listing link for this package, then two more line breaks.
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.evlaro.footballwallpaper4k \n\n";
                // EXTRA_TEXT carries the full body built above.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // createChooser makes the system ask every time rather than reuse a default share
                // target.
                startActivity(Intent.createChooser(shareIntent, "choose"));
            } catch(Exception e) {
            }
        }

        // Dispatches the remaining menu ids; each case below returns true even when its page could
        // not be opened.
        switch (item.getItemId()) {

            // Opens the developer page in the store by appending the Devloper_ID string resource
            // to a fixed web prefix.
            case R.id.menu_more:
                // ActivityNotFoundException is the only exception caught here; it covers devices
                // with nothing that can open the address.
                try {
                    // ACTION_VIEW on a web Uri is handled by a browser or the store app, whichever
                    // the device resolves.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id="+getString(R.string.Devloper_ID)));
                    // Starts the viewer; this activity stays on the back stack.
                    startActivity(browserIntent);
                } catch (android.content.ActivityNotFoundException anfe) {
                }
                // Marks the item handled so the base class does not also process it.
                return true;
            // Opens the address stored in privacy_policy_url.
            case R.id.menu_privacy:
                // A missing viewer is caught and ignored, so the tap then does nothing visible.
                try {
                    // Uri.parse does not validate its input, so a malformed resource value yields
                    // a Uri that just finds no handler.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                    // Starts the viewer on top of this activity.
                    startActivity(browserIntent);
                } catch (android.content.ActivityNotFoundException anfe) {
                }
                // Handled, even if no viewer opened.
                return true;
            // Rating entry; unlike the developer page it uses the store scheme instead of a web
            // address.
            case R.id.menu_rate:
                // Uses the market scheme with the package name from resources. With no installed
                // app that handles that scheme, nothing opens.
                try {
                    // Package_Name comes from resources rather than getPackageName, so the
                    // resource must hold this app's package for the link to open its listing.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.Package_Name)));
                    // Starts whichever app handles the store scheme.
                    startActivity(browserIntent);
                } catch (android.content.ActivityNotFoundException anfe) {
                }
                // Handled, even if nothing opened.
                return true;

            // Any other id, including share, is passed to the base class.
            default:
                // Returns the base class result for ids this switch does not handle.
                return super.onOptionsItemSelected(item);
        }
    }
}
