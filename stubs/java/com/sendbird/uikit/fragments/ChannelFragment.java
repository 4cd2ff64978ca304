// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.vm.ChannelViewModel;

// The channel (message list) screen: a plain, empty view here; the header is bound on creation.
public class ChannelFragment extends Fragment {
    private final HeaderComponent headerComponent = new HeaderComponent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindChannelHeaderComponent(headerComponent, null, null);
    }

    protected void onBindChannelHeaderComponent(HeaderComponent headerComponent, ChannelViewModel viewModel, GroupChannel channel) {
    }

    protected void showMediaSelectDialog() {
    }

    protected void takeCamera() {
    }

    protected void takePhoto() {
    }

    protected void toastError(int messageRes) {
        if (getContext() != null) {
            Toast.makeText(getContext(), messageRes, Toast.LENGTH_SHORT).show();
        }
    }
}
