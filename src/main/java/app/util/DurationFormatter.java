/*
 * Formats a millisecond duration as zero-padded "MM:SS:mmm" text, using one shared stateless
 * instance.
 */
package app.util;

public final class DurationFormatter {
    public static final DurationFormatter INSTANCE = new DurationFormatter();

    public String format(long duration) {
        // Example: 125042 gives minutes 2, seconds 5 and mills 42, so "02:05:042"; minutes are not
        // capped, so 6000000 gives "100:00:000".
        long minutes = (duration / 60) / 1000;
        long seconds = ((duration - (60 * minutes) * 1000) / 1000);
        long mills = (duration - (seconds * 1000) - (60 * minutes) * 1000);
        return new StringBuilder()
                .append(minutes < 10 ? "0" + minutes : String.valueOf(minutes))
                .append(":")
                .append(seconds < 10 ? "0" + seconds : String.valueOf(seconds))
                .append(":")
                .append(mills == 0 ? "000" : mills < 10 ? "00" + mills : mills < 100 ? "0" + mills : String.valueOf(mills))
                .toString();
    }
}
