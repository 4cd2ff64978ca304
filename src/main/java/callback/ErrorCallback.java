/*
 * Callback contract that receives a failure together with the Listener involved.
 */
package callback;

import listener.Listener;

public interface ErrorCallback {
    void onError(Exception exception, Listener listener);
}
