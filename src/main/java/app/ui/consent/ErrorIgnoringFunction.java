/*
 * Maps any Throwable to false, so onErrorReturn turns a failed Boolean stream into a plain false
 * answer. A single shared instance serves every caller.
 */
package app.ui.consent;

import io.reactivex.rxjava3.functions.Function;

public final class ErrorIgnoringFunction<T, R> implements Function<Throwable, Boolean> {

    public static final ErrorIgnoringFunction instance = new ErrorIgnoringFunction<>();

    @Override
    public final Boolean apply(Throwable it) {
        return Boolean.FALSE;
    }
}
