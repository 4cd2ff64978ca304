// Stand-in for Play Core in-app updates (it talks to the Play Store app, which is not here): only the members this app calls; no update is ever available.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
