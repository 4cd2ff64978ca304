// Stand-in for the Xiaomi GetApps install-referrer API, which AppsFlyer's SDK calls when present; no registry here
// serves it. This device has no GetApps store, so a connection reports the service as unavailable.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
