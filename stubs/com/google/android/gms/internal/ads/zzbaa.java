// Stand-in for the ad SDK's click-signal exception, thrown when click signals cannot be computed.
package com.google.android.gms.internal.ads;

public final class zzbaa extends Exception {
    public zzbaa(String message) {
        super(message);
    }
}
