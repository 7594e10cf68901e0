/*
 * Builds the about screen. createView inflates the layout. After the base class work,
 * disableMotionEventSplitting fills in the version text and turns two credit strings into colored
 * links that open external sites through IntentHelper. The root view must already exist when that
 * second method runs, since it looks up views through getRootView.
 */
package app.ui.about;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.intent.IntentHelper;
import app.resources.ViewIds;
import app.rx.core.LinkTextHelper;
import app.ui.base.BaseGameFragment;

import com.ilyin.secret_crate2.R;

public final class AboutPresenter extends BaseGameFragment {

    public AboutPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so adding the returned view to parent is left to the caller.
        View view = inflater.inflate(R.layout.view_about, parent, false);
        return view;
    }

    @Override
    public void disableMotionEventSplitting() {
        super.disableMotionEventSplitting();

        TextView versionView = getRootView().findViewById(ViewIds.version);

        // The version line is formatted from a fixed version name and a build number, both passed
        // as format arguments.
        versionView.setText(getFormattedString(R.string.about_version, "1.0.20", Integer.valueOf(23)));

        // The same link color list is passed to both linkify calls.
        ColorStateList linkTextColor = ContextCompat.getColorStateList(getContext(), R.color.general_text_color_link);

        LinkTextHelper.INSTANCE.linkify(
                getRootView().findViewById(ViewIds.icon),
                getStringRes(R.string.freepik_artist),
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        visitFreepik();
                    }
                },
                linkTextColor);

        LinkTextHelper.INSTANCE.linkify(
                getRootView().findViewById(ViewIds.icon),
                getStringRes(R.string.flaticon_site),
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        visitFlaticon();
                    }
                },
                linkTextColor);
    }

    public final void visitFreepik() {
        IntentHelper.INSTANCE.openLink(getContext(), "https://www.freepik.com");
    }

    public final void visitFlaticon() {
        IntentHelper.INSTANCE.openLink(getContext(), "https://www.flaticon.com");
    }
}
