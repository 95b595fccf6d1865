package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's request: it carries nothing, since no ad is ever fetched.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
