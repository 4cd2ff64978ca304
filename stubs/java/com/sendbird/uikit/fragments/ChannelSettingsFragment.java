// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.modules.ChannelSettingsModule;
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;
import com.sendbird.uikit.vm.ChannelSettingsViewModel;

// The channel settings screen: shows the module's menu component only; no channel is loaded.
public class ChannelSettingsFragment extends Fragment {
    private ChannelSettingsModule module;
    private ChannelSettingsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        module = onCreateModule(args);
        viewModel = new ChannelSettingsViewModel(args.getString("KEY_CHANNEL_URL", ""));
    }

    protected ChannelSettingsModule onCreateModule(Bundle args) {
        return new ChannelSettingsModule();
    }

    protected ChannelSettingsModule getModule() {
        return module;
    }

    protected ChannelSettingsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ChannelSettingsMenuComponent menu = getModule().getChannelSettingsMenuComponent();
        root.addView(menu.onCreateView(inflater.getContext(), inflater, root, getArguments()));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model never gets a channel here, so this binds with a null channel, while the
        // UIKit binds the channel it has loaded.
        onBindSettingsMenuComponent(getModule().getChannelSettingsMenuComponent(), viewModel, viewModel.getChannel().getValue());
    }

    protected void onBindSettingsMenuComponent(ChannelSettingsMenuComponent menuComponent, ChannelSettingsViewModel viewModel, GroupChannel channel) {
    }
}
