// Stand-in for the fused location provider (run by the Play services app, which is not here): only the members this app calls; its fix is the device's last known location (LocationManager).
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
