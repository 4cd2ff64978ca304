// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

// Shows createFragment() as its whole content; the app's subclass supplies the fragment.
public class MessageSearchActivity extends AppCompatActivity {
    public static Intent newIntentFromCustomActivity(Context context, Class<? extends MessageSearchActivity> activityClass,
            String channelUrl) {
        return new Intent(context, activityClass).putExtra("KEY_CHANNEL_URL", channelUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, createFragment()).commit();
        }
    }

    // A plain, empty screen unless a subclass returns its own fragment.
    protected Fragment createFragment() {
        return new Fragment();
    }
}
