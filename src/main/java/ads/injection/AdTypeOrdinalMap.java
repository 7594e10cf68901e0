/*
 * Builds at class load a table from v62.e_2 constants to case numbers 1 to 7. Its size is the
 * length of the array from v62.e_2.a(), and it holds the same entries as AdSizeOrdinalMap.
 */
package ads.injection;

import ads.injection.v62;

public final class AdTypeOrdinalMap {

    // Maps each v62.e_2 constant to its switch case index
    public static final int[] ordinals = new int[v62.e_2.a().length];

    static {
        try {
            // Each index is the constant minus one. For example, a constant of 3 writes slot 2.
            // When a constant is missing at run time, its NoSuchFieldError is swallowed and that
            // slot stays 0.
            ordinals[v62.e_2.d - 1] = 1;
        } catch(NoSuchFieldError ignored) {}
        try {
            ordinals[v62.e_2.e - 1] = 2;
        } catch(NoSuchFieldError ignored) {}
        try {
            ordinals[v62.e_2.c - 1] = 3;
        } catch(NoSuchFieldError ignored) {}
        try {
            ordinals[v62.e_2.f - 1] = 4;
        } catch(NoSuchFieldError ignored) {}
        try {
            ordinals[v62.e_2.g - 1] = 5;
        } catch(NoSuchFieldError ignored) {}
        try {
            ordinals[v62.e_2.a - 1] = 6;
        } catch(NoSuchFieldError ignored) {}
        try {
            ordinals[v62.e_2.b - 1] = 7;
        } catch(NoSuchFieldError ignored) {}
    }
}
