/*
 * Immutable holder for a single restore timestamp in epoch seconds, with value-based equals,
 * hashCode and toString.
 */
package app.donate.adsdisable;

public final class AdsRestoreVm {
    public final long restoreSeconds;

    public AdsRestoreVm(long restoreSeconds) {
        this.restoreSeconds = restoreSeconds;
    }

    public final long getRestoreSeconds() {
        return this.restoreSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AdsRestoreVm) && this.restoreSeconds == ((AdsRestoreVm) other).restoreSeconds;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long seconds = this.restoreSeconds;
        // Folds the high 32 bits into the low 32 bits before the int cast. For 1L << 32, that is
        // 0x100000001, and the result is 1.
        return (int) (seconds ^ (seconds >>> 32));
    }

    @Override
    public String toString() {
        return "AdsRestoreVm(restoreSeconds=" + this.restoreSeconds + ")";
    }
}
