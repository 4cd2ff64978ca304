// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

// The push settings screen: a plain, empty screen here, since there is no push service to configure.
public class ChannelPushSettingActivity extends AppCompatActivity {
    public static Intent newIntent(Context context, String channelUrl) {
        return new Intent(context, ChannelPushSettingActivity.class).putExtra("KEY_CHANNEL_URL", channelUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).commit();
        }
    }
}
