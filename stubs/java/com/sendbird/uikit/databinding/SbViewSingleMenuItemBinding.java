// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.databinding;

import android.widget.ImageView;

public final class SbViewSingleMenuItemBinding {
    public final ImageView ivIcon;

    public SbViewSingleMenuItemBinding(ImageView ivIcon) {
        this.ivIcon = ivIcon;
    }
}
