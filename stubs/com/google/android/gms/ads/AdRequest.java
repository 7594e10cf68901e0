package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served): a request for one ad. */
public final class AdRequest {
    /** The ad could not be had: the device has no network connection. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
