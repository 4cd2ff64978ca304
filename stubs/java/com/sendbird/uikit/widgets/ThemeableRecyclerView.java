// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

// A plain RecyclerView.
public class ThemeableRecyclerView extends RecyclerView {
    public ThemeableRecyclerView(Context context) {
        super(context);
    }

    public ThemeableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
