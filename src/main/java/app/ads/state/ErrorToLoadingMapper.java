/*
 * Replaces any error of the ad state stream with a single AD_LOADING, after which the stream
 * completes, so subscribers see loading instead of an error.
 */
package app.ads.state;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public final class ErrorToLoadingMapper<T, R> implements Function<Throwable, ObservableSource<? extends VideoAdState>> {
    public static final ErrorToLoadingMapper INSTANCE = new ErrorToLoadingMapper();

    public ErrorToLoadingMapper() {
    }

    @Override
    public final ObservableSource<? extends VideoAdState> apply(Throwable it) {
        return Observable.just(VideoAdState.AD_LOADING);
    }
}
