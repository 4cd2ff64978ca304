// Stand-in for Google Maps (a map renderer run by the Play services app, which is not here): only the members this app calls; a blank map that keeps its camera and markers.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private final String title;
    private float rotation;
    private boolean infoWindowShown;
    private final java.util.List<Marker> owner;

    public Marker(MarkerOptions options, java.util.List<Marker> owner) {
        this.owner = owner;
        position = options.position;
        title = options.title;
        rotation = options.rotation;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void remove() {
        owner.remove(this);
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
