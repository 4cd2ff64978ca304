// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.interfaces;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
