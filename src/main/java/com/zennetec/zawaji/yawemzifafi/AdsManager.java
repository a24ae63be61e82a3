/*
 * Stores reader state in the private "AdPrefs" SharedPreferences file: a set of bookmarked chapter
 * titles and the title of the last chapter opened. Each method fetches the preferences from the
 * given Context, so callers need no setup. It also holds the in-memory tap counter that
 * ActivityMain uses to pace interstitials.
 */
package com.zennetec.zawaji.yawemzifafi;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class AdsManager {
    private static final String PREFS_NAME = "AdPrefs";
    private static final String BOOKMARKED_CHAPTERS = "bookmarked_chapters";
    private static final String LAST_READ_CHAPTER = "last_read_chapter";
    /**
     * Held only in memory, so it goes back to 1 in each new process. ActivityMain compares it with
     * 3 and resets it on ad attempts.
     */
    public static int clicked = 1;

    public static void addBookmark(Context context, String chapterTitle) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The set from getStringSet must not be modified in place, so a copy is changed and then
        // written back. A missing key yields an empty set.
        Set<String> bookmarks = new HashSet<>(prefs.getStringSet(BOOKMARKED_CHAPTERS, new HashSet<>()));
        // Adding a title that is already present leaves the set unchanged.
        bookmarks.add(chapterTitle);
        prefs.edit().putStringSet(BOOKMARKED_CHAPTERS, bookmarks).apply();
    }

    public static void removeBookmark(Context context, String chapterTitle) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Set<String> bookmarks = new HashSet<>(prefs.getStringSet(BOOKMARKED_CHAPTERS, new HashSet<>()));
        // Removing a title that is not stored is a no-op, and the same set is written back.
        bookmarks.remove(chapterTitle);
        prefs.edit().putStringSet(BOOKMARKED_CHAPTERS, bookmarks).apply();
    }

    public static boolean isBookmarked(Context context, String chapterTitle) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Read-only lookup, so the returned set is used without copying.
        Set<String> bookmarks = prefs.getStringSet(BOOKMARKED_CHAPTERS, new HashSet<>());
        return bookmarks.contains(chapterTitle);
    }

    public static Set<String> getBookmarkedChapters(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Callers must not modify the returned set; changes go through addBookmark and
        // removeBookmark.
        return prefs.getStringSet(BOOKMARKED_CHAPTERS, new HashSet<>());
    }

    public static void saveLastReadChapter(Context context, String chapterTitle) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Overwrites any earlier value. apply writes to disk asynchronously, but later reads in
        // the same process see the new value.
        prefs.edit().putString(LAST_READ_CHAPTER, chapterTitle).apply();
    }

    public static String getLastReadChapter(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns null when no chapter has been opened; ActivityMain uses this to disable its
        // last-read item.
        return prefs.getString(LAST_READ_CHAPTER, null);
    }
}
