/*
 * Declares the ad settings as Flag constants with their defaults: one content description string
 * and five booleans.
 */
package unnamed;

public final class Flags {
    public static final Flag ATTRIBUTION_CONTENT_DESCRIPTION = new Flag("Ad attribution");
    public static final Flag ALLOW_SECONDARY_MEDIA = new Flag(Boolean.TRUE);
    public static final Flag USE_CUSTOM_SCALE_TYPE = new Flag(Boolean.TRUE);
    public static final Flag USE_CLICK_SIGNAL_PROVIDER = new Flag(Boolean.FALSE);
    public static final Flag REPORT_PLAYER_METADATA = new Flag(Boolean.TRUE);
    public static final Flag UNSAMPLED_ATTRIBUTION_REPORTING = new Flag(Boolean.FALSE);
    /**
     * Declared after the flags, so it holds them and not nulls. FlagStore seeds its values from
     * this array alone, so each new flag must also be added here.
     */
    static final Flag[] ALL = {ATTRIBUTION_CONTENT_DESCRIPTION, ALLOW_SECONDARY_MEDIA, USE_CUSTOM_SCALE_TYPE,
            USE_CLICK_SIGNAL_PROVIDER, REPORT_PLAYER_METADATA, UNSAMPLED_ATTRIBUTION_REPORTING};
}
