/*
 * Checks that the bookmarks screen lists the bookmarks saved through AdsManager and opens the
 * tapped one in the reading screen. It also checks that its back button closes it.
 */
package com.zennetec.zawaji.yawemzifafi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarksActivityTest {
    @Test
    public void listsTheBookmarksOpensOneAndCloses() {
        Context app = RuntimeEnvironment.getApplication();
        // The bookmark is saved before the screen is built, because the list is filled during
        // setup; with one bookmark the list holds exactly one row.
        AdsManager.addBookmark(app, Canstants.chapterTitle9);
        BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        RecyclerView list = bookmarks.findViewById(R.id.bookmarks_recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        // The row's click handler starts the reading screen with the chapter title in the "titles"
        // extra, the same extra the chapter list uses.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(ActivityDescription.class.getName(), next.getComponent().getClassName());
        assertEquals(Canstants.chapterTitle9, next.getStringExtra("titles"));

        // Back closes the bookmarks screen itself rather than starting another screen.
        bookmarks.findViewById(R.id.back).performClick();
        assertTrue(bookmarks.isFinishing());
    }
}
