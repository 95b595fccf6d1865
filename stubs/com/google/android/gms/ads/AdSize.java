package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's banner size: only the size the fragments ask for.
 */
public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
