// Stand-in for MPAndroidChart (not served here): only the members this app calls; a plain pie view that keeps and draws the data it is given.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
