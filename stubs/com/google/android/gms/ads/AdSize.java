package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served): the size of a banner, in dp; -1 is the full width. */
public final class AdSize {
    /**
     * Height is fixed at 50 dp, unlike the SDK, whose smart banner height is automatic.
     */
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
