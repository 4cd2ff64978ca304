/*
 * Callback that receives an exception together with the ResponseData it belongs to.
 */
package app.callback;

import transport.ResponseData;

public interface ResponseErrorCallback {
    void onError(Exception e, ResponseData responseData);
}
