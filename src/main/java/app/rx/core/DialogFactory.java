/*
 * Builds AppCompat AlertDialog builders styled with R.style.MaterialAlertDialogStyle. createDialog
 * starts from createMaterialDialog and adds a title, a message and an OK button. The builder is
 * returned without being shown, so callers can still add to it before calling create or show.
 */
package app.rx.core;

import android.content.Context;

import com.ilyin.secret_crate2.R;

import kotlin.jvm.internal.Intrinsics;

public final class DialogFactory {
    public static final DialogFactory INSTANCE = new DialogFactory();

    public final androidx.appcompat.app.AlertDialog.Builder createMaterialDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MaterialAlertDialogStyle);
    }

    public final androidx.appcompat.app.AlertDialog.Builder createDialog(Context context, CharSequence title, CharSequence message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        androidx.appcompat.app.AlertDialog.Builder material = createMaterialDialog(context);
        material.setTitle(title);
        material.setMessage(message);
        // A null listener means tapping OK only dismisses the dialog.
        material.setPositiveButton(android.R.string.ok, null);
        Intrinsics.checkNotNullExpressionValue(material, "material(context).setTit…ndroid.R.string.ok, null)");
        return material;
    }
}
