// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.corekit.core;

public class UIKitCustomSetting {
    private boolean skipCustomerDetailsPages;

    public void setSkipCustomerDetailsPages(boolean skip) {
        skipCustomerDetailsPages = skip;
    }
}
