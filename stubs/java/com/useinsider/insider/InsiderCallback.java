// Stand-in for the Insider marketing SDK (not served here): only the members this app calls; it records nothing.
package com.useinsider.insider;

import org.json.JSONObject;

public interface InsiderCallback {
    void doAction(JSONObject data, InsiderCallbackType type);
}
