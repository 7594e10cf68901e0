/*
 * Stateless helpers reached through INSTANCE. They show a short toast, open a link in whatever
 * activity handles a view intent, build a store intent for the calling app's own package, and read
 * a text asset into one string.
 */
package app.intent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class IntentHelper {

	public static final IntentHelper INSTANCE = new IntentHelper();

	public void showToast(Context ctx, String text) {
		Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
	}

	public void openLink(Context ctx, String address) {
		try {
			// If no activity can handle the view intent, startActivity throws
			// ActivityNotFoundException; the catch turns that into a toast.
			ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
		} catch (ActivityNotFoundException ex) {
			showToast(ctx, "Install any web-browser to open this link");
		}
	}

	public Intent getMarketIntent(Context ctx) {
		Intent res;
		String pkg = ctx.getPackageName();
		try {
			//Check play market
			Uri uri = Uri.parse("market://details?id=" + pkg);
			res = new Intent(Intent.ACTION_VIEW, uri);
		} catch (ActivityNotFoundException ex) {
			//Check web
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + pkg);
			res = new Intent(Intent.ACTION_VIEW, uri);
		}
		return res;
	}

	public String readAsset(Context ctx, String filename) {

		AssetManager am = ctx.getAssets();
		StringBuilder sb = new StringBuilder();

		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(am.open(filename)));
			String str;
			// readLine drops the line terminators and nothing re-adds them, so "a\nb" comes back
			// as "ab". On an IOException the trace is printed and the text read so far is
			// returned, which is an empty string if opening the asset failed.
			while ((str = br.readLine()) != null) {
				sb.append(str);
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return sb.toString();
	}
}
