/*
 * Tests the chapter list screen under Robolectric: the coloured chapter rows, the interstitial
 * shown on some chapter opens, the end-edge drawer and its links, the banner, the consent dialog
 * and the push setup. The helpers row, open and drawerItem tap a view or menu item and then take
 * the next started intent from the shadow activity. AdsManager.clicked is a static counter shared
 * across tests, and saved reads and bookmarks are read when the screen is built, so several tests
 * set state first and then build a fresh ActivityMain.
 */
package com.zennetec.zawaji.yawemzifafi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.onesignal.OneSignal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    private ActivityMain main;

    @Before
    public void start() {
        // Static state survives from one test to the next, so the open counter is reset here to
        // give each test the same starting count.
        AdsManager.clicked = 1;
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock so posted and delayed callbacks run, such as the
        // interstitial load, which answers 500 ms after it is requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private TextView row(int position) {
        RecyclerView list = main.findViewById(R.id.title_layout_recyclerView);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and this
        // line then throws, so only visible positions can be used.
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row and returns the chapter that opened, or null. */
    private String open(int position) {
        row(position).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what the
        // last tap started.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        assertEquals(ActivityDescription.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("titles");
    }

    private Intent drawerItem(int id) {
        NavigationView navigation = main.findViewById(R.id.navigationView);
        navigation.getMenu().performIdentifierAction(id, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listsTheChaptersColouredByLastReadThenBookmark() {
        AdsManager.saveLastReadChapter(main, Canstants.chapterTitle2);
        AdsManager.addBookmark(main, Canstants.chapterTitle2);
        AdsManager.addBookmark(main, Canstants.chapterTitle3);
        // The colours are chosen when rows are bound, so the screen is rebuilt after saving the
        // last read chapter and the bookmarks.
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();

        RecyclerView list = main.findViewById(R.id.title_layout_recyclerView);
        assertEquals(33, list.getAdapter().getItemCount());
        assertEquals(Canstants.chapterTitle1, row(0).getText().toString());
        assertEquals(Color.BLACK, row(0).getCurrentTextColor());
        // Chapter 2 is both last read and bookmarked yet shows red, so last-read colouring wins
        // over bookmark blue.
        assertEquals(Color.RED, row(1).getCurrentTextColor());
        assertEquals(Color.BLUE, row(2).getCurrentTextColor());
    }

    @Test
    public void everyFourthOpenShowsTheInterstitialAndOpensTheChapterWhenItCloses() {
        // One second lets the ads SDK start and the first interstitial finish its 500 ms load
        // before any tap.
        idleFor(1000);
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 3; i++) {
                assertEquals(row(i).getText().toString(), open(i));
            }
            // From clicked = 1, three taps open directly and the fourth starts nothing while the
            // ad dialog is up.
            assertNull(open(3));
            AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(ad.isShowing());
            ad.dismiss();
            // Closing the ad lets the held chapter open, and the second round shows that the count
            // restarts and another ad is ready.
            idleFor(1000);
            assertEquals(Canstants.chapterTitle4, shadowOf(main).getNextStartedActivity().getStringExtra("titles"));
        }
    }

    @Test
    public void withNoInterstitialLoadedTheFourthOpenGoesStraightThrough() {
        // The looper was never idled, so no interstitial has loaded: the tap that would show one
        // opens the chapter and still resets the counter to 1.
        AdsManager.clicked = 4;
        assertEquals(Canstants.chapterTitle1, open(0));
        assertEquals(1, AdsManager.clicked);
    }

    @Test
    public void menuButtonOpensAndClosesTheDrawerAtTheEndEdge() {
        DrawerLayout drawer = main.findViewById(R.id.layout_drawer);
        for (boolean open : new boolean[] {true, false}) {
            main.findViewById(R.id.menu).performClick();
            // The drawer slides by animation, so frames are driven by hand, 16 ms each and at most
            // 100, until the drawer reaches the wanted state.
            for (int i = 0; i < 100 && drawer.isDrawerOpen(GravityCompat.END) != open; i++) {
                drawer.computeScroll();
                idleFor(16);
            }
            assertEquals(open, drawer.isDrawerOpen(GravityCompat.END));
        }
    }

    @Test
    public void lastReadIsDisabledUntilAChapterIsReadThenOpensIt() {
        NavigationView navigation = main.findViewById(R.id.navigationView);
        assertFalse(navigation.getMenu().findItem(R.id.last_read).isEnabled());

        // Building the reading screen saves chapter 5 as last read, and the main screen has to be
        // rebuilt before its menu item reflects that.
        Robolectric.buildActivity(ActivityDescription.class, new Intent().putExtra("titles", Canstants.chapterTitle5)).setup();
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        navigation = main.findViewById(R.id.navigationView);
        assertTrue(navigation.getMenu().findItem(R.id.last_read).isEnabled());
        assertEquals(Canstants.chapterTitle5, drawerItem(R.id.last_read).getStringExtra("titles"));
    }

    @Test
    public void drawerLinksShareAndOpenTheStoreAndPolicyPages() {
        // Share goes through a system chooser whose EXTRA_INTENT holds the actual plain-text
        // ACTION_SEND.
        Intent chooser = drawerItem(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        assertEquals("https://play.google.com/store/apps/details?id=com.zennetec.zawaji.yawemzifafi",
                drawerItem(R.id.rate).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", drawerItem(R.id.more).getDataString());
        Intent privacy = drawerItem(R.id.privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://example-studio.example/privacy-policy", privacy.getDataString());
    }

    @Test
    public void drawerAboutShowsTheCopyrightAndBookmarksOpensTheList() {
        // About starts no activity; it only shows a toast.
        assertNull(drawerItem(R.id.about));
        assertEquals("Copyright © Example Studio", ShadowToast.getTextOfLatestToast());
        assertEquals(BookmarksActivity.class.getName(), drawerItem(R.id.bookmarks).getComponent().getClassName());
    }

    @Test
    public void bannerIsPutIntoTheAdViewContainer() {
        ViewGroup container = main.findViewById(R.id.adView);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void consentFormIsShownUntilItIsDismissedOnce() {
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(main);
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, consent.getConsentStatus());
        // After setup the consent status is REQUIRED and the form has been shown once as a dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the form marks consent as obtained; the shown-dialog count stays at one, so
        // no second form follows.
        idleFor(100);
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.getConsentStatus());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    private static Object field(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null owner reads a static field; setAccessible lets the test read the SDK's private
        // state.
        return field.get(owner);
    }

    @Test
    public void pushIsSetUpWithLogLevelContextAndAppId() throws ReflectiveOperationException {
        assertEquals(OneSignal.LOG_LEVEL.VERBOSE, field(OneSignal.class, null, "logCatLevel"));
        assertEquals(main.getApplicationContext(), field(OneSignal.class, null, "appContext"));
        // Offline, the SDK parks the app id until its remote parameters arrive.
        Object delayed = field(OneSignal.class, null, "delayedInitParams");
        assertEquals("YOUR_ONESIGNAL_APP_ID", field(delayed.getClass(), delayed, "appId"));
    }

    @Test
    public void optionsMenuIsTheDrawerMenu() {
        // A PopupMenu is built only to obtain an empty Menu to inflate into.
        Menu menu = new PopupMenu(main, null).getMenu();
        assertTrue(main.onCreateOptionsMenu(menu));
        assertEquals(7, menu.size());
        assertEquals(R.id.about, menu.findItem(R.id.about).getItemId());
    }
}
