/*
 * Copies a location's latitude and longitude from a zxing geo result; ContentActivity prints both
 * through toString.
 */
package unnamed;

import com.google.zxing.client.result.GeoParsedResult;

public final class GeoContent extends ParsedContent {
    public final double latitude;
    public final double longitude;

    GeoContent(GeoParsedResult result) {
        super(ContentType.GEO);
        latitude = result.getLatitude();
        longitude = result.getLongitude();
    }
}
