package com.zennetec.zawaji.yawemzifafi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {
    @Test
    public void countsToNinetyNineThenOpensTheChapterList() throws InterruptedException {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        TextView text = splash.findViewById(R.id.textView);
        ProgressBar bar = splash.findViewById(R.id.progressBar);
        long deadline = System.currentTimeMillis() + 20_000;
        while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("99%", text.getText().toString());
        assertEquals(99, bar.getProgress());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }
}
