// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.corekit.models.snap;

import java.util.ArrayList;

public class CreditCard {
    private ArrayList<String> whitelistBins;
    private ArrayList<String> blacklistBins;
    private Installment installment;

    public ArrayList<String> getWhitelistBins() {
        return whitelistBins;
    }

    public ArrayList<String> getBlacklistBins() {
        return blacklistBins;
    }

    public Installment getInstallment() {
        return installment;
    }
}
