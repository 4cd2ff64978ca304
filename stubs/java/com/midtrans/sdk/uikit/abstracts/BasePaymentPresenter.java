// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.uikit.abstracts;

import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.models.TransactionResponse;

public abstract class BasePaymentPresenter<V extends BasePaymentView> {
    protected V view;
    protected TransactionResponse transactionResponse;

    protected MidtransSDK getMidtransSDK() {
        return MidtransSDK.getInstance();
    }
}
