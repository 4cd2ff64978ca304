// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.modules.components;

import android.view.View;

// The header of a channel screen; holds the right button's click listener.
public class HeaderComponent {
    private View.OnClickListener rightButtonClickListener;

    public void setOnRightButtonClickListener(View.OnClickListener listener) {
        this.rightButtonClickListener = listener;
    }

    public void onRightButtonClicked(View view) {
        if (rightButtonClickListener != null) {
            rightButtonClickListener.onClick(view);
        }
    }
}
