package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play Games' leaderboards (play-services-games is not served): the scores submitted
 * to each board are kept on the device, in the order they came.
 */
public final class LeaderboardsClient {
    static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
    static final String EXTRA_SCORES = "scores";

    private final Context context;
    private final SharedPreferences boards;

    LeaderboardsClient(Context context) {
        this.context = context;
        boards = context.getSharedPreferences("leaderboards", Context.MODE_PRIVATE);
    }

    public void submitScore(String leaderboardId, long score) {
        final String kept = boards.getString(leaderboardId, "");
        // Appends every score, where the library keeps only each player's best on a board.
        boards.edit().putString(leaderboardId, kept.isEmpty() ? String.valueOf(score) : kept + "," + score).apply();
    }

    /**
     * The board's screen (LeaderboardActivity), given the board's id and its scores.
     */
    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        final String kept = boards.getString(leaderboardId, "");
        final String[] parts = kept.isEmpty() ? new String[0] : kept.split(",");
        final long[] scores = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            scores[i] = Long.parseLong(parts[i]);
        }
        // The task is already complete, so it never fails for lack of sign-in or network.
        return Tasks.forResult(new Intent(context, LeaderboardActivity.class)
                .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
                .putExtra(EXTRA_SCORES, scores));
    }
}
