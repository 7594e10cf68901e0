/*
 * Shows the feedback view of the rating flow and turns its two button clicks into calls of the two
 * callbacks passed at construction. The step keeps no state of its own, so what going back or
 * sending means is decided entirely by the caller. RateDialog, for example, re-shows its rating
 * step on back and forwards the send event to its own listener.
 */
package app.rate.step;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.ViewIds;
import app.ui.base.BaseGameFragment;

import com.ilyin.secret_crate2.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class FeedbackStep extends BaseGameFragment {

    public final Function0<Unit> backListener;
    public final Function0<Unit> sendListener;

    /**
     * Both callbacks are stored unchanged after the base constructor runs, and each is checked for
     * null by Intrinsics.
     */
    public FeedbackStep(
            final AppCompatActivity activity,
            final Function0<Unit> backListener,
            final Function0<Unit> sendListener) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(backListener, "backListener");
        Intrinsics.checkNotNullParameter(sendListener, "sendListener");
        this.backListener = backListener;
        this.sendListener = sendListener;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without being attached to parent, which only supplies layout
        // parameters here.
        final View root = inflater.inflate(R.layout.view_rate_us_feedback, parent, false);
        // The later button serves as back, and the click goes through onBackClicked so the same
        // action can also be called directly.
        root.findViewById(ViewIds.later).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                FeedbackStep.this.onBackClicked();
            }
        });
        root.findViewById(ViewIds.send_btn).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                FeedbackStep.this.onSendClicked();
            }
        });
        return root;
    }

    public final void onBackClicked() {
        backListener.invoke();
    }

    public final void onSendClicked() {
        sendListener.invoke();
    }
}
