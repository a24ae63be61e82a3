/*
 * Shows one chapter as a local HTML page inside a WebView, with an adaptive banner ad and a star
 * button that toggles a bookmark. onCreate reads the "titles" extra, records it through AdsManager
 * as the last chapter read, loads the page of the same name from the app's assets and sets the
 * star to match the stored bookmark state. Each star tap flips the bookmark in AdsManager and
 * redraws the icon. The back button and the system back press step back through the WebView's
 * history before leaving the screen.
 */
package com.zennetec.zawaji.yawemzifafi;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ActivityDescription extends AppCompatActivity {

    /**
     * Assigned in onCreate and read again by onBackPressed to check the page history.
     */
    private WebView simpleWebView;
    /**
     * Null when the intent has no extras or no "titles" string. Once set, it is the key for every
     * bookmark lookup and change on this screen.
     */
    private String chapterTitle;
    ImageView back , bookmarkButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.description_activity);


        // enable edge to edge mode and call backward compatability
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());

        // make navigation bar icons dark
        windowInsetsController.setAppearanceLightNavigationBars(true);
        windowInsetsController.setAppearanceLightNavigationBars(true);
        
        
        // The completion callback does nothing, so LoadBanner runs at once without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        LoadBanner();

        back = findViewById(R.id.back);
        bookmarkButton = findViewById(R.id.bookmark_button);

        // WebView
        simpleWebView = findViewById(R.id.desWebView);
        simpleWebView.setWebViewClient(new WebViewClient());

        // Receive data from ActivityMain
        Bundle b = getIntent().getExtras();
        if (b != null) {
            chapterTitle = b.getString("titles");
            if (chapterTitle != null) {
                // Saved before the page loads, so the chapter counts as last read as soon as it is
                // opened. ActivityMain reads this value to enable its last-read menu item.
                AdsManager.saveLastReadChapter(this, chapterTitle);
                String page = "file:///android_asset/" + chapterTitle + ".html";
                simpleWebView.loadUrl(page);
                
                // Only reached when a title arrived; otherwise the star keeps the icon set in the
                // layout.
                updateBookmarkButton();
            }
        }

        back.setOnClickListener(v -> onBackPressed());

        // Reads the current state, flips it, then redraws the icon from the stored state rather
        // than from a local flag.
        bookmarkButton.setOnClickListener(v -> {
            if (AdsManager.isBookmarked(this, chapterTitle)) {
                AdsManager.removeBookmark(this, chapterTitle);
                Toast.makeText(this, "تم إزالة الفصل من المفضلة", Toast.LENGTH_SHORT).show();
            } else {
                AdsManager.addBookmark(this, chapterTitle);
                Toast.makeText(this, "تم إضافة الفصل إلى المفضلة", Toast.LENGTH_SHORT).show();
            }
            updateBookmarkButton();
        });
        
        // Turn on zoom option and JavaScript
        WebSettings webSettings = simpleWebView.getSettings();
        // Pinch zoom is enabled, while the on-screen zoom buttons stay hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
    }

    /**
     * Shows the filled star when the title is in the stored bookmark set, and the outline star
     * otherwise.
     */
    private void updateBookmarkButton() {
        if (AdsManager.isBookmarked(this, chapterTitle)) {
            bookmarkButton.setImageResource(R.drawable.ic_star_filled);
        } else {
            bookmarkButton.setImageResource(R.drawable.ic_star_outline);
        }
        bookmarkButton.setColorFilter(null); // Ensure it's not tinted by a color state list if needed
    }

    /**
     * Builds a fresh AdView and places it inside the layout's adView placeholder. The placeholder
     * is cleared first, so a second call replaces the banner instead of stacking another one.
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

    /**
     * Returns a banner size whose width is the window width in dp. On API 30 and later, the
     * current window bounds are used instead of the display width, which differs in split-screen.
     * For example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            widthPixels = this.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }

        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        // Walks back through links followed inside the page before falling back to closing the
        // activity.
        if (simpleWebView.canGoBack()) {
            simpleWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
