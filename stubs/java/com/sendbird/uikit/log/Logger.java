// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.log;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void e(Throwable t) {
        Log.e("SBUIKIT", String.valueOf(t), t);
    }
}
