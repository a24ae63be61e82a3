/*
 * Tests the chapter reading screen under Robolectric, which is opened as the chapter list opens
 * it: an intent whose "titles" extra names the chapter. Each test checks one thing the screen
 * does: loading the chapter's HTML from the assets and recording it as last read, the back button
 * walking the WebView history before closing, the star toggling the bookmark with a toast and icon
 * change, and a banner placed in the ad container.
 */
package com.zennetec.zawaji.yawemzifafi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityDescriptionTest {
    private ActivityDescription reading;

    @Before
    public void open() {
        Intent intent = new Intent().putExtra("titles", Canstants.chapterTitle7);
        // setup() runs create, start and resume, so the page load and the last-read save have
        // already happened when a test begins.
        reading = Robolectric.buildActivity(ActivityDescription.class, intent).setup().get();
    }

    @Test
    public void loadsTheChapterFileAndSavesItAsLastRead() throws Exception {
        WebView page = reading.findViewById(R.id.desWebView);
        assertEquals("file:///android_asset/" + Canstants.chapterTitle7 + ".html", shadowOf(page).getLastLoadedUrl());
        assertEquals(Canstants.chapterTitle7, AdsManager.getLastReadChapter(reading));
        // Opening the asset throws IOException if no HTML file matches the title, so the URL
        // checked above must point at a real page.
        reading.getAssets().open(Canstants.chapterTitle7 + ".html").close();
    }

    @Test
    public void backStepsThroughThePageHistoryThenCloses() {
        WebView page = reading.findViewById(R.id.desWebView);
        // The shadow WebView keeps no history of its own: the chapter, then a link followed from it.
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory("file:///android_asset/" + Canstants.chapterTitle8 + ".html");
        // With two history entries the first press only steps back, so the activity keeps running.
        reading.findViewById(R.id.back).performClick();
        assertFalse(reading.isFinishing());
        // Only one entry is left now, so the press closes the screen instead.
        reading.findViewById(R.id.back).performClick();
        assertTrue(reading.isFinishing());
    }

    @Test
    public void starTogglesTheBookmark() {
        ImageView star = reading.findViewById(R.id.bookmark_button);
        // getCreatedFromResId tells which drawable the ImageView holds; the outline star means the
        // chapter starts unbookmarked.
        assertEquals(R.drawable.ic_star_outline, shadowOf(star.getDrawable()).getCreatedFromResId());

        star.performClick();
        assertTrue(AdsManager.isBookmarked(reading, Canstants.chapterTitle7));
        assertEquals("تم إضافة الفصل إلى المفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_star_filled, shadowOf(star.getDrawable()).getCreatedFromResId());

        star.performClick();
        assertFalse(AdsManager.isBookmarked(reading, Canstants.chapterTitle7));
        assertEquals("تم إزالة الفصل من المفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_star_outline, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bannerIsPutIntoTheAdViewContainer() {
        ViewGroup container = reading.findViewById(R.id.adView);
        // Exactly one child: the AdView is added in code into an empty container, not declared in
        // the layout.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
