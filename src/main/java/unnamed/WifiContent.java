/*
 * Scanned Wi-Fi content: the network name, encryption type, password and hidden flag, copied from
 * ZXing's WifiParsedResult when the object is built.
 */
package unnamed;

import com.google.zxing.client.result.WifiParsedResult;

public final class WifiContent extends ParsedContent {
    public final String ssid;
    public final String encryption;
    public final String password;
    public final boolean hidden;

    WifiContent(WifiParsedResult result) {
        super(ContentType.WIFI);
        ssid = result.getSsid();
        encryption = result.getNetworkEncryption();
        password = result.getPassword();
        hidden = result.isHidden();
    }
}
