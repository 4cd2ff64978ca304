/*
 * Error callback that can also receive a successful ResponseData through onResult.
 */
package app.callback;

import transport.ResponseData;

public interface ExtendedErrorCallback extends ErrorCallback {

    void onResult(ResponseData responseData);
}
