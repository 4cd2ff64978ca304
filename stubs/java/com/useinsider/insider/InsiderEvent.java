// Stand-in for the Insider marketing SDK (not served here): only the members this app calls; it records nothing.
package com.useinsider.insider;

import java.util.Date;

public class InsiderEvent {
    InsiderEvent() {
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        return this;
    }

    public InsiderEvent addParameterWithInt(String key, int value) {
        return this;
    }

    public InsiderEvent addParameterWithDouble(String key, double value) {
        return this;
    }

    public InsiderEvent addParameterWithBoolean(String key, boolean value) {
        return this;
    }

    public InsiderEvent addParameterWithDate(String key, Date value) {
        return this;
    }

    public InsiderEvent addParameterWithArray(String key, String[] value) {
        return this;
    }

    public void build() {
    }
}
