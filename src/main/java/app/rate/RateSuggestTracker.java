package app.rate;

import app.game.GameStats;
import app.prefs.PrefProperties;
import app.prefs.PreferenceStore;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * A tracker to decide whether to suggest rating the app.
 * It stores the session in which the suggestion was last made and the rating the user gave.
 * A suggestion is due once at least three sessions have passed.
 */
public final class RateSuggestTracker implements PreferenceStore {

    /**
     * Filled in the static block. Index 0 belongs to lastSessionSuggested and index 1 to lastRate,
     * and the accessors below rely on that order.
     */
    public static final KProperty[] delegates;

    public final GameStats sessionCounter;
    /**
     * Every getter, setter and put in this class goes to this store, named "RateSuggestWatcher"
     * rather than after the class.
     */
    public final app.util.PreferenceStore prefs = new app.util.PreferenceStore("RateSuggestWatcher");

    public final PrefProperties.PrefProperty lastSessionSuggested = new PrefProperties.PrefProperty(this, "LAST_SESSION_SUGGESTED");
    public final PrefProperties.PrefProperty lastRate = new PrefProperties.PrefProperty(this, "LAST_RATE");

    static {
        final MutablePropertyReference1Impl proxyLastSessionSuggested = new MutablePropertyReference1Impl(RateSuggestTracker.class, "lastSessionSuggested", "getLastSessionSuggested()Ljava/lang/Integer;", 0);
        Reflection.mutableProperty1(proxyLastSessionSuggested);
        final MutablePropertyReference1Impl proxyLastRate = new MutablePropertyReference1Impl(RateSuggestTracker.class, "lastRate", "getLastRate()Ljava/lang/Integer;", 0);
        Reflection.mutableProperty1(proxyLastRate);
        delegates = new KProperty[]{proxyLastSessionSuggested, proxyLastRate};
    }

    /**
     * Creates a {@link RateSuggestTracker} with separated internal preference storage
     * and a new {@link GameStats}.
     */
    public RateSuggestTracker() {
        this(new GameStats());
    }

    /**
     * Creates a {@link RateSuggestTracker} with separated internal preference storage
     * and uses the provided {@code gameSessionCounter} to get the needed session number.
     */
    public RateSuggestTracker(final GameStats gameSessionCounter) {
        sessionCounter = gameSessionCounter;
    }

    /**
     * Checks the history and current game stats to decide whether to open a popup to suggest to rate the app.
     */
    public final boolean shouldSuggest() {
        // Any stored rating, even a low one, makes this false for good, whatever the session
        // count.
        return (getLastRate() == null) && isSessionThresholdReached(getLastSessionSuggested());
    }

    /**
     * Null means never suggested, so the suggestion is due from session 3 on. Otherwise at least 3
     * sessions must pass, e.g. suggested at 5, due again at 8.
     */
    public final boolean isSessionThresholdReached(final Integer lastSuggested) {
        final int sessions = sessionCounter.getSessions();
        return lastSuggested == null
                ? sessions >= 3
                : ((sessions - lastSuggested) >= 3);
    }

    /**
     * Writes that the suggestion to rate was made in the current session. The next suggestion
     * is due three sessions later.
     */
    public final void markSuggested() {
        // Stores the current session count, which isSessionThresholdReached later subtracts from
        // the live count.
        setLastSessionSuggested(sessionCounter.getSessions());
    }

    /**
     * Writes that the user rated the app with {@code rating}.
     * It prevents receiving further suggestions for store rating.
     */
    public final void markRated(final int rating) {
        // Any value, including 0, counts as rated and stops shouldSuggest from returning true.
        setLastRate(rating);
    }

    // Delegation to the preference storage

    @Override
    public final long getLong(final String key, final long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public final Long getLongOrNull(final String key) {
        return prefs.getLongOrNull(key);
    }

    @Override
    public final int getInt(final String key, final int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public final Integer getIntOrNull(final String key) {
        return prefs.getIntOrNull(key);
    }

    @Override
    public final boolean hasKey(final String key) {
        return prefs.hasKey(key);
    }

    @Override
    public final boolean getBool(final String key, final boolean defaultValue) {
        return prefs.getBool(key, defaultValue);
    }

    @Override
    public final void put(final String key, final Object value) {
        prefs.put(key, value);
    }

    public final Integer getLastSessionSuggested() {
        return (Integer) lastSessionSuggested.getValue(this, delegates[0]);
    }

    public final Integer getLastRate() {
        return (Integer) lastRate.getValue(this, delegates[1]);
    }

    public final void setLastSessionSuggested(Integer value) {
        lastSessionSuggested.setValue(this, delegates[0], value);
    }

    public final void setLastRate(Integer value) {
        lastRate.setValue(this, delegates[1], value);
    }
}
