/*
 * Declares the single call that loads an ad from a request Bundle, which may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** The ad service; a call to it leaves the process and can fail. */
public interface AdService {
    void loadAd(Bundle request) throws RemoteException;
}
