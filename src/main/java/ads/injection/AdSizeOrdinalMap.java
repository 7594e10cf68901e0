/*
 * Fills, once at class load, a lookup table that turns each v62.e_2 constant into a case number
 * from 1 to 7, so a switch can branch on these constants by table index.
 */
package ads.injection;

import ads.injection.v62;

public final class AdSizeOrdinalMap {

    // Maps each v62.e_2 constant to its switch case index
    public static final int[] ordinals = new int[v62.e_2.a().length];
    static {
        try {
            // The constant's value is a 1-based position, hence the minus one: a constant of 1
            // fills slot 0. A NoSuchFieldError skips only that entry, and its slot keeps 0, which
            // no case uses.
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
