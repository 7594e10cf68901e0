/*
 * Puts one lazily built banner AdView into a host container and keeps it there only while the
 * shared ads-enabled stream reports true. attachContainer stores the container and subscribes to
 * that stream with repeats dropped. Each new value goes through a function-reference callback to
 * onAvailabilityChanged and then to updateAdVisibility, which either adds and loads the banner or
 * empties the container. The AdView is cached in a field, so the same instance is reused across
 * containers. The subscription is kept in the given SubscriptionContainer under a key built from
 * the ad unit id.
 */
package app.ads.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.AdLoader;
import app.rx.core.SubscriptionContainer;
import app.rx.core.TrackableExtensionsKt;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BannerAdController {

    public final String adUnitId;
    public final SubscriptionContainer rxTrackable;
    public ViewGroup adContainer;
    public AdView adView;
    public final AdAvailabilitySource interactor = new AdAvailabilitySource();

    // shows the banner while ads are enabled and clears the container otherwise
    public final void updateAdVisibility(boolean visible) {
        ViewGroup viewGroup = this.adContainer;
        if (viewGroup != null) {
            if (visible) {
                // A container that already has children is left alone, so a repeated true neither
                // adds a second banner nor sends a second load request.
                if (!(viewGroup.getChildCount() > 0)) {
                    Context context = viewGroup.getContext();
                    AdView bannerAd = getAdView(context);
                    // The cached AdView may still sit in a container attached earlier, and Android
                    // refuses to add a view that already has a parent, so it is detached from that
                    // parent first.
                    ViewParent parent = bannerAd.getParent();
                    if (!(parent instanceof ViewGroup)) {
                        parent = null;
                    }
                    ViewGroup parentGroup = (ViewGroup) parent;
                    if (parentGroup != null) {
                        parentGroup.removeView(bannerAd);
                    }
                    viewGroup.addView(bannerAd);
                    // A new request goes out each time the banner is put back, for example after
                    // ads turn off and then on again.
                    AdLoader.INSTANCE.loadAd(bannerAd);
                }
            } else {
                viewGroup.removeAllViews();
            }
        }
    }

    public final void attachContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
        // distinctUntilChanged drops consecutive repeats, so the values true, true, false cause
        // only two visibility updates.
        Observable<Boolean> availability = interactor.getStateChanged().distinctUntilChanged();

        class AvailabilityCallback extends FunctionReferenceImpl implements Function1 {

            AvailabilityCallback(BannerAdController receiver) {
                super(1, receiver, BannerAdController.class, "onAdAvailabilityChanged", "onAdAvailabilityChanged(Z)V", 0);
            }

            @Override
            public Object invoke(Object o) {
                onAvailabilityChanged((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void onAvailabilityChanged(boolean available) {
                BannerAdController.onAvailabilityChanged((BannerAdController) receiver, available);
            }
        }
        AvailabilityCallback callback = new AvailabilityCallback(this);
        Disposable availabilitySubscription = availability.subscribe(new ConsumerAdapter(callback), new ConsumerAdapter(ErrorLogger.INSTANCE));
        // The subscription is stored in rxTrackable under AD_BANNER_TAG_ followed by the unit id,
        // so attaching another container for the same unit reuses that key.
        TrackableExtensionsKt.trackReplace(availabilitySubscription, "AD_BANNER_TAG_" + adUnitId, rxTrackable);
    }

    public final AdView createAdView(Context ctx) {
        AdView banner = new AdView(ctx);
        banner.setAdSize(AdSize.SMART_BANNER);
        banner.setAdUnitId(adUnitId);
        banner.setAdListener(new BannerAdListener());
        return banner;
    }

    public final AdView getAdView(Context ctx) {
        AdView ad = adView;
        if (ad == null) {
            ad = createAdView(ctx);
            adView = ad;
        }
        return ad;
    }

    public BannerAdController(String adUnitId, SubscriptionContainer rxTrackable) {
        this.adUnitId = adUnitId;
        this.rxTrackable = rxTrackable;
    }

    public static final void onAvailabilityChanged(BannerAdController bannerAdController, boolean available) {
        bannerAdController.updateAdVisibility(available);
    }
}
