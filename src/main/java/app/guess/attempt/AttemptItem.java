/*
 * Shows one mismatched guess as a list row: the item holds the attempt and a flag, and its holder
 * shows four guessed digits plus the exact and misplaced counts over a grid background. On an
 * item's first bind the holder plays a timed reveal that writes one digit per tick and then each
 * count; later binds write everything at once. Unbinding clears the text and disposes a running
 * reveal. Errors from the reveal stream reach Timber through FunctionConsumer and
 * ErrorLogFunction.
 */
package app.guess.attempt;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.game.attempt.TryResult;
import app.leaderboard.game.GridDrawable;
import app.resources.ViewIds;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.ilyin.secret_crate2.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class AttemptItem extends AbstractItem<AttemptItem.AttemptViewHolder> {
   /**
    * Set once the reveal has been started for this item, so rebinding the same item skips the
    * animation. It is kept on the item, not the holder, because holders are recycled between
    * items.
    */
   public boolean animated;
   public final TryResult.Mismatch attempt;
   public final int layoutRes;
   public final int viewType;

   public AttemptItem(TryResult.Mismatch attempt) {
      super();
      this.attempt = attempt;
      this.layoutRes = R.layout.view_attempt_list_item;
      // Must follow the layoutRes assignment because getLayoutRes() returns that field, which also serves as
      // the view type.
      this.viewType = this.getLayoutRes();
   }

   public final TryResult.Mismatch getAttempt() {
      return this.attempt;
   }

   @Override
   public int getType() {
      return this.viewType;
   }

   @Override
   public AttemptItem.AttemptViewHolder getViewHolder(View v) {
      return new AttemptItem.AttemptViewHolder(v);
   }

   @Override
   public int getLayoutRes() {
      return this.layoutRes;
   }

   public static final class AttemptViewHolder extends FastAdapter.ViewHolder<AttemptItem> {
      /**
       * The reveal in flight for this holder, kept so unbindView can stop it before the holder
       * shows another item.
       */
      public Disposable animationSubscription;

      @Override
      public void bindView(AttemptItem item, List<? extends Object> payloads) {
         String digits = item.getAttempt().getPassword().toString();
         int exactCount = item.getAttempt().getExactCount();
         int misplacedCount = item.getAttempt().getMisplacedCount();
         if (item.animated) {
            this.fillDigits(digits);
            TextView countView = this.itemView.findViewById(ViewIds.on_correct);
            countView.setText(String.valueOf(exactCount));
            countView = this.itemView.findViewById(ViewIds.on_incorrect);
            countView.setText(String.valueOf(misplacedCount));
         } else {
            // On first bind the reveal fills digits and counts over time, so none are written
            // directly here.
            this.animationSubscription = this.startRevealAnimation(digits, exactCount, misplacedCount);
            item.animated = true;
         }

      }

      @Override
      public void unbindView(AttemptItem item) {
         // Clears the digits and counts so a recycled holder shows no stale text, then stops any
         // pending reveal so its later ticks cannot write into the next item's views.
         this.fillDigits(null);
         TextView countView = this.itemView.findViewById(ViewIds.on_correct);
         countView.setText(null);
         countView = this.itemView.findViewById(ViewIds.on_incorrect);
         countView.setText(null);
         Disposable subscription = this.animationSubscription;
         if (subscription != null) {
            subscription.dispose();
         }

      }

      /**
       * Looks the four views up on each call, in display order; element i of this list receives
       * character i of the password text.
       */
      public final List<TextView> getDigitViews() {
         TextView[] digitViews = new TextView[]{this.itemView.findViewById(ViewIds.digit1), this.itemView.findViewById(ViewIds.digit2), this.itemView.findViewById(ViewIds.digit3), this.itemView.findViewById(ViewIds.digit4)};
         return CollectionsKt.listOf(digitViews);
      }

      public final Disposable startRevealAnimation(final String digits, final int exactCount, final int misplacedCount) {
         final List<TextView> digitViews = this.getDigitViews();
         final long count = digitViews.size();
         // Emits ticks 0, 1, 2 and so on every 75 ms and stops after count + 2 of them; with four
         // digit views that is six ticks over about 450 ms. observeOn delivers them on the main
         // thread, where setText must run.
         Observable ticks = Observable.interval(75L, TimeUnit.MILLISECONDS).take(2L + count).observeOn(AndroidSchedulers.mainThread());
         Consumer<Long> revealStep = new Consumer<Long>() {
            // Ticks below the digit count reveal one digit each, the next tick shows the exact count, the last one the misplaced count.
            @Override
            public final void accept(Long tick) {
               String text;
               TextView targetView;
               // With four views, ticks 0 to 3 are both the character position and the digit view
               // to fill.
               if (tick < count) {
                  int position = (int)tick.longValue();
                  text = String.valueOf(StringsKt.getOrNull(digits, position));
                  targetView = CollectionsKt.getOrNull(digitViews, position);
                  // A position that has no digit view is skipped.
                  if (targetView == null) {
                     return;
                  }
               } else {
                  int value;
                  if (tick != null && tick.longValue() == count) {
                     targetView = AttemptViewHolder.this.itemView.findViewById(ViewIds.on_correct);
                     value = exactCount;
                  } else {
                     // Tick count + 1 (5 with four digits) is the last one; any other value writes
                     // nothing.
                     long lastTick = count + 1L;
                     if (tick == null || tick.longValue() != lastTick) {
                        return;
                     }

                     targetView = AttemptViewHolder.this.itemView.findViewById(ViewIds.on_incorrect);
                     value = misplacedCount;
                  }

                  text = String.valueOf(value);
               }

               targetView.setText(text);
            }
         };
         return ticks.subscribe(revealStep, new FunctionConsumer(ErrorLogFunction.errorLogger));
      }

      public AttemptViewHolder(View itemView) {
         super(itemView);
         Context context = itemView.getContext();
         ViewCompat.setBackground(itemView, new GridDrawable(context));
      }

      /**
       * Writes character i of digits into digit view i. A null string clears every view, and a
       * shorter string clears the rest; for example, "12" fills two views and empties two.
       */
      public final void fillDigits(String digits) {
         Iterator<TextView> iterator = this.getDigitViews().iterator();

         for(int index = 0; iterator.hasNext(); ++index) {
            Object next = iterator.next();
            // Throws if the running index wraps past the int range.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            TextView digitView = (TextView)next;
            String digit;
            if (digits != null) {
               Character character = StringsKt.getOrNull(digits, index);
               if (character != null) {
                  digit = String.valueOf(character.charValue());
               } else {
                  digit = null;
               }
            } else {
               digit = null;
            }

            digitView.setText(digit);
         }

      }

      /**
       * A Kotlin function object bound to Timber.e(Throwable): invoke logs the throwable and
       * returns Unit, so FunctionConsumer can wrap it as an RxJava error handler.
       */
      public static final class ErrorLogFunction extends FunctionReferenceImpl implements Function1 {
          public static final ErrorLogFunction errorLogger =
                  new ErrorLogFunction();

           public ErrorLogFunction() {
               super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
           }

           public final void logError(Throwable th) {
               Timber.e(th);
           }

           @Override
           public Object invoke(Object obj) {
               logError((Throwable) obj);
               return Unit.INSTANCE;
           }
       }

   }
}
