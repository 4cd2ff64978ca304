// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.corekit.callback;

import com.midtrans.sdk.corekit.models.snap.TransactionStatusResponse;

public interface GetTransactionStatusCallback {
    void onSuccess(TransactionStatusResponse response);

    void onFailure(TransactionStatusResponse response, String reason);

    void onError(Throwable error);
}
