/*
 * Builds the end-of-game dialogs. showVictory inflates a layout with two result blocks: the
 * current score, written plainly, and the best score, filled by fillResultViews through formatTime
 * and formatAttempts, which append a green improvement figure when the previous best was worse.
 * showFailure and showAccidentVictory show only fixed title and message strings. Each dialog calls
 * the caller's onDismiss when it is dismissed, however it is closed.
 */
package app.leaderboard.game;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.game.attempt.TryResult;
import app.game.score.Score;
import app.game.score.ScoreWriteResult;
import app.resources.ViewIds;
import app.rx.core.DialogFactory;
import app.rx.core.LinkTextHelper;
import app.util.DurationFormatter;

import com.ilyin.secret_crate2.R;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Factory for game result dialogs.
 */
public final class VictoryDialogs {
	@NonNull
	public static final VictoryDialogs INSTANCE = new VictoryDialogs();

	/**
	 * Formats the best time with the score-time string. When a previous best exists and was
	 * larger, it appends the amount saved in parentheses; e.g. a previous best of 90000 and a best
	 * of 60000 append " (-" plus the formatted 30000 and ")".
	 */
	@NonNull
	public CharSequence formatTime(@NonNull Context ctx,
	                               @NonNull Score bestScore,
	                               @Nullable Score prevBestScore) {
		final long bestTime = bestScore.getTime();
		final Long prevBestTime = prevBestScore != null ? prevBestScore.getTime() : null;
		final String bestTimeFormatted = DurationFormatter.INSTANCE.format(bestTime);
		final CharSequence seq = ctx.getString(R.string.victory_dialog_score_time, bestTimeFormatted);

		// No suffix when there is no previous best or the time did not improve, including equal
		// times.
		if (prevBestTime != null && prevBestTime > bestTime) {
			final long timeDiff = prevBestTime - bestTime;
			final String timeDiffFormatted = DurationFormatter.INSTANCE.format(timeDiff);
			final SpannableString res = new SpannableString(seq + " (-" + timeDiffFormatted + ")");
			// The span starts at the length of the original text and runs to the end, so only the
			// appended part, with its leading space, turns green.
			res.setSpan(
				new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.md_green_700)),
				StringsKt.getLastIndex(seq) + 1,
				StringsKt.getLastIndex(res) + 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			return res;
		} else {
			return seq;
		}
	}

	/**
	 * Follows the same scheme as formatTime for the attempt count; e.g. a previous best of 7 and a
	 * best of 5 append " (-2)" in green.
	 */
	@NonNull
	public CharSequence formatAttempts(@NonNull Context ctx,
	                                   @NonNull Score bestScore,
	                                   @Nullable Score prevBestScore) {
		final int bestAttempts = bestScore.getAttempts();
		final Integer prevBestAttempts = prevBestScore != null ? prevBestScore.getAttempts() : null;
		final String bestAttemptsFormatted = String.valueOf(bestAttempts);
		final CharSequence seq = ctx.getString(R.string.victory_dialog_score_attempts, bestAttemptsFormatted);

		if (prevBestAttempts != null && prevBestAttempts > bestAttempts) {
			final int attemptsDiff = prevBestAttempts - bestAttempts;
			final SpannableString res = new SpannableString(seq + " (-" + attemptsDiff + ")");
			res.setSpan(
				new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.md_green_700)),
				StringsKt.getLastIndex(seq) + 1,
				StringsKt.getLastIndex(res) + 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			return res;
		} else {
			return seq;
		}
	}

	/**
	 * Fills the block found by ViewIds.best_result. Its title, time and attempts views are looked
	 * up inside that block, so the same ids can appear in the current-result block without
	 * clashing.
	 */
	public void fillResultViews(@NonNull View root, @NonNull final ScoreWriteResult result) {
		final View brw = root.findViewById(ViewIds.best_result);
		final Context ctx = root.getContext();
		final Score bestScore = result.getBestScore();
		final Score prevBestScore = result.getPrevBestScore();

		((TextView) brw.findViewById(ViewIds.title)).setText(R.string.victory_dialog_best_score_title);

		final TextView brwTime = brw.findViewById(ViewIds.time);
		// Throws with the named view if the block has no time view, before setText is called.
		Intrinsics.checkNotNullExpressionValue(brwTime, "brw.time");
		brwTime.setText(formatTime(ctx, bestScore, prevBestScore));

		final TextView brwAttempts = brw.findViewById(ViewIds.attempts);
		Intrinsics.checkNotNullExpressionValue(brwAttempts, "brw.attempts");
		brwAttempts.setText(formatAttempts(ctx, bestScore, prevBestScore));
	}

	public void showVictory(@NonNull Context ctx,
	                        @NonNull ScoreWriteResult result,
	                        Function0<Unit> onDismiss) {
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		Intrinsics.checkNotNullParameter(result, "result");
		Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");

		// Inflated without a parent, so no layout params come from the XML root; they are set
		// explicitly below.
		final View root = LayoutInflater.from(ctx).inflate(R.layout.view_victory_dialog, null, false);
		Intrinsics.checkNotNullExpressionValue(root, "root");
		final Score curScore = result.getCurScore();

		// Width is set to LinkTextHelper's maximum width, and height wraps the content.
		root.setLayoutParams(
			new ViewGroup.LayoutParams(
				LinkTextHelper.INSTANCE.getMaxWidth(ctx),
				ViewGroup.LayoutParams.WRAP_CONTENT));

		// The current score is shown without any comparison, unlike the best-score block filled
		// next.
		final View crw = root.findViewById(ViewIds.cur_result);
		((TextView) crw.findViewById(ViewIds.title)).setText(R.string.victory_dialog_your_score_title);
		((TextView) crw.findViewById(ViewIds.time)).setText(
			ctx.getString(
				R.string.victory_dialog_score_time,
				DurationFormatter.INSTANCE.format(curScore.getTime())));
		((TextView) crw.findViewById(ViewIds.attempts)).setText(
			ctx.getString(
				R.string.victory_dialog_score_attempts,
				String.valueOf(curScore.getAttempts())));

		fillResultViews(root, result);

		final AlertDialog.Builder b = DialogFactory.INSTANCE.createMaterialDialog(ctx);
		b.setView(root);
		// The dismiss listener fires for every way of closing the dialog, so the caller's callback
		// always runs on dismissal.
		b.setOnDismissListener(dialog -> onDismiss.invoke());
		b.show();
	}

	/**
	 * The failure result is only null-checked; its time is not displayed.
	 */
	public void showFailure(@NonNull Context ctx,
	                        @NonNull TryResult.Failure result,
	                        Function0<Unit> onDismiss) {
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		Intrinsics.checkNotNullParameter(result, "result");
		Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");

		final AlertDialog.Builder b = DialogFactory.INSTANCE.createMaterialDialog(ctx);
		b.setTitle(R.string.game_result_failed_title);
		b.setMessage(ctx.getString(R.string.game_result_failed_message));
		b.setOnDismissListener(dialog -> onDismiss.invoke());
		b.show();
	}

	/**
	 * Takes no score, so nothing is compared or shown beyond the fixed title and message.
	 */
	public void showAccidentVictory(@NonNull Context ctx,
	                                Function0<Unit> onDismiss) {
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");

		final AlertDialog.Builder b = DialogFactory.INSTANCE.createMaterialDialog(ctx);
		b.setTitle(R.string.game_result_accident_victory_title);
		b.setMessage(ctx.getString(R.string.game_result_accident_victory_message));
		b.setOnDismissListener(dialog -> onDismiss.invoke());
		b.show();
	}
}
