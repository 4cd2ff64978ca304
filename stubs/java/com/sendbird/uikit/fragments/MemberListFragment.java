// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

// The channel member list: a plain, empty view here; the builder's settings go into its arguments.
public class MemberListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Ignores every argument the builder set, unlike the UIKit, whose list and header follow
        // them.
        return new FrameLayout(inflater.getContext());
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();

        public Builder(String channelUrl) {
            bundle.putString("KEY_CHANNEL_URL", channelUrl);
        }

        public Builder setUseHeader(boolean useHeader) {
            bundle.putBoolean("KEY_USE_HEADER", useHeader);
            return this;
        }

        public Builder setHeaderTitle(String title) {
            bundle.putString("KEY_HEADER_TITLE", title);
            return this;
        }

        public Builder setUseHeaderRightButton(boolean useHeaderRightButton) {
            bundle.putBoolean("KEY_USE_HEADER_RIGHT_BUTTON", useHeaderRightButton);
            return this;
        }

        public Builder setHeaderLeftButtonIcon(int resId, ColorStateList tint) {
            bundle.putInt("KEY_HEADER_LEFT_BUTTON_ICON_RES_ID", resId);
            bundle.putParcelable("KEY_HEADER_LEFT_BUTTON_ICON_TINT", tint);
            return this;
        }

        public MemberListFragment build() {
            MemberListFragment fragment = new MemberListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
