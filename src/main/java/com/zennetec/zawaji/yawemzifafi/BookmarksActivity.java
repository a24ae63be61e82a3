/*
 * Shows the bookmarked chapter titles in a vertical list and opens ActivityDescription for a
 * tapped title. The titles are read from AdsManager once in onCreate and drawn by TitleAdapter.
 * The same list backs both the rows and the click handler.
 */
package com.zennetec.zawaji.yawemzifafi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class BookmarksActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ArrayList<String> bookmarkedChapters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);

        //bar icon adjust
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        final WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightNavigationBars(true);

        windowInsetsController.setAppearanceLightNavigationBars(true);

        ImageView backArrow = findViewById(R.id.back);

        // The on-screen back arrow goes through onBackPressed, so it closes the screen the same
        // way the system back key does.
        backArrow.setOnClickListener(v -> onBackPressed());

        recyclerView = findViewById(R.id.bookmarks_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // This is a snapshot copy, so bookmarks added or removed later do not appear until the
        // activity is created again.
        bookmarkedChapters = new ArrayList<>(AdsManager.getBookmarkedChapters(this));

        TitleAdapter adapter = new TitleAdapter(this, bookmarkedChapters, (view, position) -> {
            Intent intent = new Intent(BookmarksActivity.this, ActivityDescription.class);
            // The click position indexes the same list the adapter displays, so the extra carries
            // exactly the title shown in the tapped row.
            intent.putExtra("titles", bookmarkedChapters.get(position));
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(); // Back button
    }
}
