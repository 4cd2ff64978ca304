// Stand-in for the Insider marketing SDK (not served here): only the members this app calls; it records nothing.
package com.useinsider.insider;

import java.util.Date;

public class InsiderProduct {
    InsiderProduct() {
    }

    public InsiderProduct setCustomAttributeWithString(String key, String value) {
        return this;
    }

    public InsiderProduct setCustomAttributeWithInt(String key, int value) {
        return this;
    }

    public InsiderProduct setCustomAttributeWithDouble(String key, double value) {
        return this;
    }

    public InsiderProduct setCustomAttributeWithBoolean(String key, boolean value) {
        return this;
    }

    public InsiderProduct setCustomAttributeWithDate(String key, Date value) {
        return this;
    }

    public InsiderProduct setCustomAttributeWithArray(String key, String[] value) {
        return this;
    }
}
