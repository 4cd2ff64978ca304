// Stand-in for Firebase Cloud Messaging (its runtime needs Google's servers): only the members this app calls; the token is made on this device.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString().replace("-", "");
    private boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    // No server sends to topics here: the subscription is accepted and nothing arrives.
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
