// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.corekit.core;

import android.content.Context;

public abstract class BaseSdkBuilder<T extends BaseSdkBuilder<T>> {
    protected Context context;
    protected String clientKey;
    protected String flow;
    protected Object sdkFlow;
    protected boolean enableLog;
    protected UIKitCustomSetting UIKitCustomSetting;

    @SuppressWarnings("unchecked")
    public T enableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return (T) this;
    }

    public MidtransSDK buildSDK() {
        MidtransSDK sdk = MidtransSDK.getInstance();
        sdk.context = context;
        sdk.clientKey = clientKey;
        sdk.uiKitCustomSetting = UIKitCustomSetting;
        return sdk;
    }
}
