/*
 * Turns request data into a Bundle holding its keywords and the app's package name.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class RequestConverter {
    /** The caller's request plus the app's package, as the ad service takes it. */
    public static Bundle convert(Context context, AdRequestData data) {
        Bundle request = new Bundle();
        // A null keywords list is stored as null.
        request.putStringArrayList("keywords", data.keywords);
        request.putString("package", context.getPackageName());
        return request;
    }
}
