// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.model;

public class DialogListItem {
    private final int key;
    private final int icon;

    public DialogListItem(int key, int icon) {
        this.key = key;
        this.icon = icon;
    }

    public int getKey() {
        return key;
    }

    public int getIcon() {
        return icon;
    }
}
