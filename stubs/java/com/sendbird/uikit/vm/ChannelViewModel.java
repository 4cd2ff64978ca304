// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.vm;

import androidx.lifecycle.ViewModel;

public class ChannelViewModel extends ViewModel {
}
