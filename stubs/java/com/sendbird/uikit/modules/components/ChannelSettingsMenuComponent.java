// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.interfaces.OnItemClickListener;

// The menu of the channel settings screen; the app's subclass builds the rows and reports clicks.
public class ChannelSettingsMenuComponent {
    private OnItemClickListener<Menu> menuClickListener;

    public enum Menu { MODERATIONS, NOTIFICATIONS, MEMBERS, SEARCH_IN_CHANNEL }

    // A plain, empty menu unless a subclass builds its own.
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        return menu;
    }

    public void notifyChannelChanged(GroupChannel channel) {
    }

    public void setOnMenuClickListener(OnItemClickListener<Menu> listener) {
        this.menuClickListener = listener;
    }

    protected void onMenuClicked(View view, Menu menu) {
        if (menuClickListener != null) menuClickListener.onItemClick(view, menu.ordinal(), menu);
    }
}
