/*
 * Lookup table that turns operation values into switch indices 1 to 7, with zero left in any slot
 * that no operation maps to.
 */
package ads.injection;

public final class EnumOrdinalMap {
    // Maps each operation's ordinal to its switch index.
    public static final int[] statusMap = new int[ProtoMessage.Operation.values().length];

    static {
        // Each entry sits in its own try block, so a missing constant only leaves its slot at zero
        // while the remaining entries are still filled. The slot is the constant minus one; for
        // example, a constant of 1 lands in slot 0.
        try {
            statusMap[ProtoMessage.Operation.CREATE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            statusMap[ProtoMessage.Operation.COPY - 1] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            statusMap[ProtoMessage.Operation.DESCRIBE - 1] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            statusMap[ProtoMessage.Operation.DEFAULTS - 1] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            statusMap[ProtoMessage.Operation.PARSE - 1] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            statusMap[ProtoMessage.Operation.QUERY - 1] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            statusMap[ProtoMessage.Operation.UPDATE - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
