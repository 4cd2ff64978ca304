// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.corekit.models.snap;

import java.util.ArrayList;
import java.util.Map;

public class Installment {
    private boolean required;
    private Map<String, ArrayList<Integer>> terms;

    public boolean isRequired() {
        return required;
    }

    public Map<String, ArrayList<Integer>> getTerms() {
        return terms;
    }
}
