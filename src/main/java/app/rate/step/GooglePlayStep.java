/*
 * Shows the step that asks the user to rate the app in the store. On the ok click it notifies its
 * owner and then opens the store page. The market intent comes from IntentHelper using this
 * fragment's context and is started from the hosting activity.
 */
package app.rate.step;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.intent.IntentHelper;
import app.resources.ViewIds;
import app.ui.base.BaseGameFragment;

import com.ilyin.secret_crate2.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class GooglePlayStep extends BaseGameFragment {

    public final Function0<Unit> okListener;

    public GooglePlayStep(final AppCompatActivity activity, final float rating, final Function0<Unit> okListener) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(okListener, "okListener");
        this.okListener = okListener;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        final View root = inflater.inflate(R.layout.view_rate_us_ask_to_google, parent, false);
        root.findViewById(ViewIds.ok).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                GooglePlayStep.this.openStorePage();
            }
        });
        return root;
    }

    public final void openStorePage() {
        // The callback runs before the store activity is started, so it has already fired if
        // startActivity throws, as Android does when no app can handle the market intent.
        okListener.invoke();
        final Intent marketIntent = IntentHelper.INSTANCE.getMarketIntent(getContext());
        getActivity().startActivity(marketIntent);
    }
}
