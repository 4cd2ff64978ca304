// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.sendbird.android.channel.GroupChannel;

// Holds the channel url; no channel is loaded here, so getChannel() stays empty.
public class ChannelSettingsViewModel extends ViewModel {
    private final String channelUrl;
    private final MutableLiveData<GroupChannel> channel = new MutableLiveData<>();

    public ChannelSettingsViewModel(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public LiveData<GroupChannel> getChannel() {
        return channel;
    }
}
