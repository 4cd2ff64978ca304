// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

// A plain text view: links are not detected.
public class AutoLinkTextView extends AppCompatTextView {
    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
