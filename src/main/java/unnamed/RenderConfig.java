/*
 * Answers whether an ad layout includes a given asset, by exact string match against its list of
 * asset ids.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The asset ids the ad's layout has; "1098" is the attribution asset, "3011" the AdChoices asset. */
public final class RenderConfig {
    public final List<String> assetIds;

    public RenderConfig(String... assetIds) {
        // Arrays.asList gives a fixed-size list backed by the argument array.
        this.assetIds = Arrays.asList(assetIds);
    }

    public boolean usesAttributionAsset() {
        return assetIds.contains("1098");
    }

    public boolean usesAdChoicesAsset() {
        return assetIds.contains("3011");
    }
}
