package com.google.android.gms.games;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for Play Games' leaderboard screen (play-services-games is not served): the board's id
 * and, one a line, the scores kept for it.
 */
public final class LeaderboardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final StringBuilder text = new StringBuilder(getIntent().getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));
        // Lists every submitted score unsorted, duplicates included, unlike Play Games' ranked
        // board.
        for (long score : getIntent().getLongArrayExtra(LeaderboardsClient.EXTRA_SCORES)) {
            text.append('\n').append(score);
        }
        final TextView board = new TextView(this);
        board.setText(text);
        setContentView(board);
    }
}
