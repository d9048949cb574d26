/*
 * Holds an image's drawable and wraps it in a new WrappedObject on each call; Wrappers.unwrap
 * returns the drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public final class NativeImage {
    public Drawable drawable;

    public WrappedObject getImageWrapper() throws RemoteException {
        return new WrappedObject(drawable);
    }
}
