// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A plain container: the app's layouts only place and look it up.
public class MyMessageStatusView extends FrameLayout {
    public MyMessageStatusView(Context context) {
        super(context);
    }

    public MyMessageStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
