/*
 * Runs the main screen: a list of chapter titles, a side drawer menu, a banner ad and paced
 * interstitial ads. onCreate sets up push notifications, starts the consent check, initializes ads
 * and preloads an interstitial. It then wires the drawer and fills the RecyclerView. Tapping a
 * title opens ActivityDescription with that title; the tap counter AdsManager.clicked decides when
 * an interstitial is shown first. mInterstitialAd is shared between the load callback in intersAds
 * and the tap handler: it is filled when a load succeeds and cleared after a shown ad closes, and
 * a new load then begins.
 */
package com.zennetec.zawaji.yawemzifafi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.onesignal.OneSignal;

import java.util.ArrayList;

public class ActivityMain extends AppCompatActivity {

    ///// for recyclerView /////
    private Context mContext;
    /**
     * Built with a LinearLayoutManager and filled once in onCreate.
     */
    private RecyclerView mRecyclerView;
    /**
     * Each entry is shown in the list and is also the asset page name that ActivityDescription
     * loads, so the text must match a file name exactly.
     */
    private ArrayList<String> titleText;

    ImageView menuButton;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    /**
     * Stays null until a load succeeds. It is reset to null after a shown ad closes and when a
     * load fails.
     */
    private InterstitialAd mInterstitialAd;
    
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    public static int clicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // enable edge to edge mode and call backward compatability
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());

        // make navigation bar icons dark
        windowInsetsController.setAppearanceLightNavigationBars(true);
        windowInsetsController.setAppearanceLightNavigationBars(true);
        
        // Logs everything to logcat while showing no on-screen alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        
        // The consent check runs asynchronously; the ad setup below does not wait for its result.
        getConsentStatus();
        
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        LoadBanner();
        // Starts the first interstitial load early, so an ad has time to arrive before the fourth
        // list tap.
        intersAds();
        
        menuButton = findViewById(R.id.menu);
        navigationView = findViewById(R.id.navigationView);
        drawerLayout = findViewById(R.id.layout_drawer);

        // lastReadChapter is read once here, and the item listener below uses that same value. A
        // chapter read later becomes visible only when onCreate runs again.
        MenuItem lastReadItem = navigationView.getMenu().findItem(R.id.last_read);
        
        String lastReadChapter = AdsManager.getLastReadChapter(this);
        lastReadItem.setEnabled(lastReadChapter != null);
        // Toggles the drawer, which sits on the END side of the layout.
        menuButton.setOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END);
            } else {
                drawerLayout.openDrawer(GravityCompat.END);
            }
        });

        navigationView.setNavigationItemSelectedListener(item -> {
            // Handle menu item clicks here
            int id = item.getItemId();
            // Each branch closes the drawer after handling its item.
            if (id == R.id.last_read) {
                if (lastReadChapter != null) {
                    Intent intent = new Intent(this, ActivityDescription.class);
                    intent.putExtra("titles", lastReadChapter);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "لم يتم قراءة أي فصل بعد", Toast.LENGTH_SHORT).show();
                }
                drawerLayout.closeDrawer(GravityCompat.END);
            } else if (id == R.id.share) {
                // Sends fixed text through the system chooser, so the user picks the target app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "أفضل الروايات بين يديك...");
                share.putExtra(Intent.EXTRA_SUBJECT, "أفضل الروايات بين يديك...");
                startActivity(Intent.createChooser(share, "Share Using"));
                drawerLayout.closeDrawer(GravityCompat.END);
            } else if (id == R.id.rate) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.zennetec.zawaji.yawemzifafi"));
                startActivity(intent);
                drawerLayout.closeDrawer(GravityCompat.END);
            } else if (id == R.id.more) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(intent);
                drawerLayout.closeDrawer(GravityCompat.END);
            } else if (id == R.id.privacy) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://example-studio.example/privacy-policy"));
                startActivity(intent);
                drawerLayout.closeDrawer(GravityCompat.END);
            } else if (id == R.id.about) {
                Toast.makeText(this, "Copyright © Example Studio", Toast.LENGTH_SHORT).show();
                drawerLayout.closeDrawer(GravityCompat.END);
            } else if (id == R.id.bookmarks) {
                Intent intent = new Intent(this, BookmarksActivity.class);
                startActivity(intent);
                drawerLayout.closeDrawer(GravityCompat.END);
            }

            // Reports every selection as handled, including ids that match no branch.
            return true;

        });
        
        // Declaration
        mContext = this;
        // List order fixes the positions that the click handler passes to titleText.get.
        titleText = new ArrayList<>();

        // Adding chapter titles to the array list to introduce it to the adapter
        titleText.add("الفصل الأول");
        titleText.add("الفصل الثاني");
        titleText.add("الفصل الثالث");
        titleText.add("الفصل الرابع");
        titleText.add("الفصل الخامس");
        titleText.add("الفصل السادس");
        titleText.add("الفصل السابع");
        titleText.add("الفصل الثامن");
        titleText.add("الفصل التاسع");
        titleText.add("الفصل العاشر");
        titleText.add("الفصل الحادي عشر");
        titleText.add("الفصل الثاني عشر");
        titleText.add("الفصل الثالث عشر");
        titleText.add("الفصل الرابع عشر");
        titleText.add("الفصل الخامس عشر");
        titleText.add("الفصل السادس عشر");
        titleText.add("الفصل السابع عشر");
        titleText.add("الفصل الثامن عشر");
        titleText.add("الفصل التاسع عشر");
        titleText.add("الفصل العشرون");
        titleText.add("الفصل الحادي و العشرون");
        titleText.add("الفصل الثاني و العشرون");
        titleText.add("الفصل الثالث و العشرون");
        titleText.add("الفصل الرابع و العشرون");
        titleText.add("الفصل الخامس و العشرون");
        titleText.add("الفصل السادس و العشرون");
        titleText.add("الفصل السابع و العشرون");
        titleText.add("الفصل الثامن و العشرون");
        titleText.add("الفصل التاسع و العشرون");
        titleText.add("الفصل الثلاثون");
        titleText.add("الفصل الحادي و الثلاثون");
        titleText.add("الفصل الثاني و الثلاثون");
        titleText.add("الفصل الأخير");

        // RecyclerView
        mRecyclerView = findViewById(R.id.title_layout_recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The list is filled once and never changes size afterwards.
        mRecyclerView.setHasFixedSize(true);

        // set adapter on recyclerView
        TitleAdapter mAdapter = new TitleAdapter(mContext, titleText, (v, position) -> {
            if (AdsManager.clicked>3) {
                // The reset happens even when no ad is loaded, so an ad attempt with no ad still
                // starts a new cycle of four.
                AdsManager.clicked = 1;
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(ActivityMain.this);
                    // The chapter opens only after the ad is dismissed or fails to show, and the
                    // next interstitial is preloaded then.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                                Intent intent = new Intent(mContext, ActivityDescription.class);
                                intent.putExtra("titles", titleText.get(position));
                                startActivity(intent);
                                // Cleared so this used ad is not shown again; intersAds refills
                                // the field when the next load completes.
                                mInterstitialAd = null;
                                intersAds();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show takes the same path as a dismissal, so the chapter
                            // still opens and a new ad is requested.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    // No ad is ready: the chapter opens directly, and three more plain taps pass
                    // before the next ad attempt.
                    Intent intent = new Intent(mContext, ActivityDescription.class);
                    intent.putExtra("titles", titleText.get(position));
                    startActivity(intent);
                }
            } else {
                    Intent intent = new Intent(mContext, ActivityDescription.class);
                    intent.putExtra("titles", titleText.get(position));
                    startActivity(intent);
                    // The counter rises only after a plain open, never on an ad-attempt tap.
                    AdsManager.clicked++;
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    /**
     * Asks the consent SDK for the current consent state, with the debug geography set to the EEA.
     * When a form is available, loadForm handles it. Update errors are ignored, and ad loading
     * goes on regardless.
     */
    private void getConsentStatus() {
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .build();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                        .setConsentDebugSettings(debugSettings)
                        .setTagForUnderAgeOfConsent(false)
                        .build();

        consentInformation.requestConsentInfoUpdate(this, params, () -> {
            if (consentInformation.isConsentFormAvailable()) {
                loadForm();
            }

        }, e -> {

        });
    } 
     /**
      * Shows the form while the status is UNKNOWN or REQUIRED. Each dismissal reloads it, so it
      * reappears until the status becomes something else. A load error is dropped; the next
      * onCreate asks again.
      */
     private void loadForm() {
        UserMessagingPlatform.loadConsentForm(this, consentForm -> {
            // Kept in the field, though the show call below uses the callback's own parameter.
            this.consentForm = consentForm;
            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN || consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED ) {
                consentForm.show(ActivityMain.this, dismissError -> {
                    loadForm();
                });
            }

        }, error -> {

        });
    }  
    /**
     * Same flow as on the chapter screen: a fresh AdView replaces whatever the adView placeholder
     * held, then requests an ad.
     */
    private void LoadBanner() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ads));
        adView.setAdSize(getAdSize());

        AdView mAdView = findViewById(R.id.adView);
        mAdView.removeAllViews();
        mAdView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Get the display metrics
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        // Determine the screen width (in pixels)
        float widthPixels = outMetrics.widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            widthPixels = this.getWindowManager().getCurrentWindowMetrics().getBounds().width();

        }
        // Convert pixels to density-independent pixels (dp)
        float density = outMetrics.density;
        // For example, 1440 px at density 3.5 gives 411.4, truncated to 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Return the adaptive banner ad size for the determined width
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Starts an asynchronous load; mInterstitialAd is set only in the callback. It is called once
     * in onCreate and again after each shown ad closes.
     */
    private void intersAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_ads), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }

}
