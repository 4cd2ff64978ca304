// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.modules;

import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;

public class ChannelSettingsModule {
    private ChannelSettingsMenuComponent menuComponent = new ChannelSettingsMenuComponent();

    public void setChannelSettingsMenuComponent(ChannelSettingsMenuComponent component) {
        this.menuComponent = component;
    }

    public ChannelSettingsMenuComponent getChannelSettingsMenuComponent() {
        return menuComponent;
    }
}
