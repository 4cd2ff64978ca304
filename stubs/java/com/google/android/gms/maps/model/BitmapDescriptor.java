// Stand-in for Google Maps (a map renderer run by the Play services app, which is not here): only the members this app calls; a blank map that keeps its camera and markers.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
