/*
 * Runs the splash screen through to its end and checks where its progress stops and which screen
 * it opens next.
 */
package com.zennetec.zawaji.yawemzifafi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {
    @Test
    public void countsToNinetyNineThenOpensTheChapterList() throws InterruptedException {
        // runSplash advances the main looper in 5 ms steps, for at most 20 seconds, until the
        // splash finishes.
        Splashscreen splash = Start.runSplash();
        TextView text = splash.findViewById(R.id.textView);
        ProgressBar bar = splash.findViewById(R.id.progressBar);

        // The counter ends at 99, not 100, both in the text and on the progress bar.
        assertEquals("99%", text.getText().toString());
        assertEquals(99, bar.getProgress());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }
}
