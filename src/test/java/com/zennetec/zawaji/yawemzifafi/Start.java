package com.zennetec.zawaji.yawemzifafi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as its launcher would, in Robolectric: the splash screen runs to its end, then
 * the main screen opens and what it lists is printed. Run it with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Launches the splash screen and runs it until it finishes, for at most 20 s. */
    static Splashscreen runSplash() throws InterruptedException {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        long deadline = System.currentTimeMillis() + 20_000;
        while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void start() throws InterruptedException {
        Splashscreen splash = runSplash();
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.title_layout_recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        System.out.println(main.getString(R.string.app_name) + ": " + adapter.getItemCount() + " chapters");
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            System.out.println(((TextView) row.itemView).getText());
        }
    }
}
