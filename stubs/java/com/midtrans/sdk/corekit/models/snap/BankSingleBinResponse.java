// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.corekit.models.snap;

public class BankSingleBinResponse {
    public static class BankBin {
        public String bankCode;
        public String binType;
    }
}
