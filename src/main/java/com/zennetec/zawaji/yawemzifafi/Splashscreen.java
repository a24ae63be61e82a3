/*
 * Shows a progress bar and a percentage that climb from 0 to 99 over about three seconds, then
 * opens ActivityMain and closes itself. A Timer thread drives each tick and passes the text change
 * to the UI thread. onDestroy stops the timer if the screen goes away early.
 */
package com.zennetec.zawaji.yawemzifafi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Timer;
import java.util.TimerTask;

public class Splashscreen extends Activity {
    private ProgressBar progressBar;
    TextView textView;
    /**
     * This counter is advanced only on the timer thread and also serves as the displayed
     * percentage.
     */
    private int progress = 0;
    private Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen_activity);

        //bar icon adjust
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        final WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightNavigationBars(true);

        windowInsetsController.setAppearanceLightNavigationBars(true);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        textView = findViewById(R.id.textView);

        // The text stays blank until the first tick writes 0%.
        textView.setText("");

        timer = new Timer();
        // The first tick runs at 0 ms and then one runs every 30 ms, so progress 0 to 99 takes 100
        // ticks and the tick at 3000 ms sees 100 and leaves.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (progress < 100) {
                    // The text shows this tick's value; progress moves on before the UI thread runs.
                    final int percent = progress;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textView.setText(percent + "%");
                        }
                    });
                    progressBar.setProgress(progress);
                    progress++;
                } else {
                    // Cancelling first stops later ticks, so ActivityMain is started only once.
                    timer.cancel();
                    Intent intent=new Intent(Splashscreen.this, ActivityMain.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 0, 30);
    }

    @Override
    protected void onDestroy() {
        // A splash closed before its end opens no main screen.
        timer.cancel();
        super.onDestroy();
    }
}
