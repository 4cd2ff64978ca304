// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import com.sendbird.android.message.BaseMessage;

// The message search screen: a plain, empty view here; no search runs, so no result is clicked.
public class MessageSearchFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    protected void onItemClicked(View view, int position, BaseMessage message) {
    }
}
