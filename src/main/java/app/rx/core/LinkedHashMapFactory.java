/*
 * Gives a new empty insertion-ordered LinkedHashMap from tag to Disposable on each invoke().
 * SubscriptionManager passes INSTANCE to a lazy delegate, so each manager builds its map on first
 * use.
 */
package app.rx.core;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedHashMapFactory extends Lambda<Map<String, io.reactivex.rxjava3.disposables.Disposable>> implements kotlin.jvm.functions.Function0<Map<String, io.reactivex.rxjava3.disposables.Disposable>> {
    public static final LinkedHashMapFactory INSTANCE = new LinkedHashMapFactory();

    public LinkedHashMapFactory() {
        super(0);
    }

    @Override
    public final Map<String, io.reactivex.rxjava3.disposables.Disposable> invoke() {
        return new LinkedHashMap<>();
    }
}
