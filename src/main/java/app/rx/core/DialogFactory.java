package app.rx.core;

import android.content.Context;

import com.ilyin.secret_crate2.R;

import d.o.d.i;

public final class DialogFactory {
    public static final DialogFactory INSTANCE = new DialogFactory();

    /**
     * Every dialog built here uses MaterialAlertDialogStyle.
     */
    public final a.b.k.b_2.a_2 createMaterialDialog(Context context) {
        i.e(context, "context");
        return new a.b.k.b_2.a_2(context, R.style.MaterialAlertDialogStyle);
    }

    /**
     * Starts from createMaterialDialog, so this dialog shares its style. The OK button uses the
     * platform's android.R.string.ok.
     */
    public final a.b.k.b_2.a_2 createDialog(Context context, CharSequence charSequence, CharSequence charSequence2) {
        i.e(context, "context");
        i.e(charSequence, "title");
        i.e(charSequence2, "message");
        a.b.k.b_2.a_2 material = createMaterialDialog(context);
        material.l(charSequence);
        material.f(charSequence2);
        material.i(android.R.string.ok, null);
        i.d(material, "material(context).setTit…ndroid.R.string.ok, null)");
        return material;
    }
}
