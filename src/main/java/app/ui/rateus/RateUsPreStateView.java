/*
 * Inline rate-us prompt placed into a parent container. Companion.show builds it and attaches it
 * to that parent, and the view is visible only while the tracker's shouldSuggest is true. Both
 * buttons first clear the container and mark the suggestion as made in the tracker. Yes then opens
 * RateUsDialog through the activity's support fragment manager, and no does nothing more.
 */
package app.ui.rateus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.resources.ViewIds;
import app.rx.core.DimensionsKt;
import app.ui.consent.RateUsDialog;
import app.ui.base.BaseGameFragment;
import app.rate.RateSuggestTracker;

import com.ilyin.secret_crate2.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsPreStateView extends BaseGameFragment {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The same ViewGroup is both the stored container and the attach target, so clearContainer
         * later empties this parent.
         */
        public final void show(AppCompatActivity appCompatActivity, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
            Intrinsics.checkNotNullParameter(viewGroup, "parentView");
            new RateUsPreStateView(appCompatActivity, viewGroup).attachTo(viewGroup);
        }
    }

    public final ViewGroup container;

    public final RateSuggestTracker stateHolder;

    public RateUsPreStateView(AppCompatActivity appCompatActivity, ViewGroup viewGroup) {
        super(appCompatActivity);
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        this.container = viewGroup;
        // The no-argument constructor gives the tracker its own GameStats.
        this.stateHolder = new RateSuggestTracker();
    }

    public static final void onNoClicked(RateUsPreStateView rateUsPreStateView) {
        rateUsPreStateView.dismiss();
    }

    public static final void onYesClicked(RateUsPreStateView rateUsPreStateView) {
        rateUsPreStateView.openRateDialog();
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.rate_us_pre_state, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(root, "root");
        root.findViewById(ViewIds.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RateUsPreStateView.onYesClicked(RateUsPreStateView.this);
            }
        });
        root.findViewById(ViewIds.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RateUsPreStateView.onNoClicked(RateUsPreStateView.this);
            }
        });
        return root;
    }

    @Override
    public void disableMotionEventSplitting() {
        super.disableMotionEventSplitting();
        // Visibility is set after the base call: visible when shouldSuggest is true, gone
        // otherwise.
        DimensionsKt.setVisibleOrGone(getRootView(), this.stateHolder.shouldSuggest());
    }

    public final void clearContainer() {
        // removeAllViews drops every child of the container, not only this prompt. markSuggested
        // then records the suggestion for both yes and no.
        this.container.removeAllViews();
        this.stateHolder.markSuggested();
    }

    public final void dismiss() {
        clearContainer();
    }

    public final void openRateDialog() {
        clearContainer();
        RateUsDialog dialog = new RateUsDialog();
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        // No tag is given, so the dialog cannot be found by tag afterwards.
        dialog.show(supportFragmentManager, null);
    }
}
