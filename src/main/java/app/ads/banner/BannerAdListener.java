/*
 * Banner ad listener that overrides each AdListener callback (close, load failure, impression,
 * leaving the app, load, open and click) and passes every one straight to the base class without
 * extra handling.
 */
package app.ads.banner;

import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener {
    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }
}
