// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A plain container: the app's layouts only place and look it up.
public class MyUserMessageView extends FrameLayout {
    public MyUserMessageView(Context context) {
        super(context);
    }

    public MyUserMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
