/*
 * Handles taps on rows of the attempt list and shows a dialog that explains an attempt's score.
 * onBindMany registers the row and its question view as click targets, and onClick passes the
 * tapped item to showResultMessage. The message is built from plural string resources chosen by
 * how the exact and misplaced counts split. The guessed password's text goes to the dialog factory
 * alongside the message.
 */
package app.guess.attempt;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.core.DialogFactory;
import app.resources.ViewIds;

import com.ilyin.secret_crate2.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AttemptEventHook extends ClickEventHook<AttemptItem> {
   @Override
   public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
      AttemptItem.AttemptViewHolder attemptHolder;
      if (viewHolder instanceof AttemptItem.AttemptViewHolder) {
         attemptHolder = (AttemptItem.AttemptViewHolder)viewHolder;
      } else {
         attemptHolder = null;
      }

      View itemView;
      if (attemptHolder != null) {
         itemView = attemptHolder.itemView;
      } else {
         itemView = null;
      }

      View questionView;
      if (itemView != null) {
         questionView = itemView.findViewById(ViewIds.question);
      } else {
         questionView = null;
      }

      List<View> views = CollectionsKt.listOfNotNull(itemView, questionView);
      if (views.isEmpty()) {
         views = null;
      }

      return views;
   }

   @Override
   public void onClick(View v, int position, FastAdapter<AttemptItem> fastAdapter, AttemptItem item) {
      Context context = v.getContext();
      this.showResultMessage(context, item);
   }

   public final void showResultMessage(Context context, AttemptItem item) {
      Resources resources = context.getResources();
      int exactCount = item.getAttempt().getExactCount();
      int misplacedCount = item.getAttempt().getMisplacedCount();
      // The summary's plural form is picked by total; for example, exact 2 and misplaced 1 give
      // total 3, so the summary uses quantity 3 and the final partial branch is taken.
      int total = exactCount + misplacedCount;
      String summary = resources.getQuantityString(R.plurals.guessed_digits, total, total);
      String message;
      // With zero matches, only the summary is shown.
      if (total == 0) {
         message = summary;
      } else if (total == exactCount) {
         String detail = resources.getQuantityString(R.plurals.all_digits_correct, exactCount, exactCount);
         message = CollectionsKt.joinToString(CollectionsKt.listOf(summary, detail), "\n\n", "", "", -1, "...", null);
      } else if (total == misplacedCount) {
         String detail = resources.getQuantityString(R.plurals.all_digits_incorrect, misplacedCount, misplacedCount);
         message = CollectionsKt.joinToString(CollectionsKt.listOf(summary, detail), "\n\n", "", "", -1, "...", null);
      } else {
         String correctPart = resources.getQuantityString(R.plurals.digits_correct_partial, exactCount, exactCount);
         String incorrectPart = resources.getQuantityString(R.plurals.digits_incorrect_partial, misplacedCount, misplacedCount);
         // The two partial lines sit on consecutive lines, and the whole block follows the summary
         // after a blank line.
         String details = CollectionsKt.joinToString(CollectionsKt.listOf(correctPart, incorrectPart), "\n", "", "", -1, "...", null);
         message = CollectionsKt.joinToString(CollectionsKt.listOf(summary, details), "\n\n", "", "", -1, "...", null);
      }

      DialogFactory.INSTANCE.createDialog(context, item.getAttempt().getPassword().toString(), message).show();
   }
}
