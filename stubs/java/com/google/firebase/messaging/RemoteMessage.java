// Stand-in for Firebase Cloud Messaging's message (its runtime needs Google's servers): only the members this app calls.
package com.google.firebase.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage implements Parcelable {
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * This stub builds a message from a copy of a data map, while the public class has no such
     * constructor and messages are built through RemoteMessage.Builder.
     */
    public RemoteMessage(Map<String, String> data) {
        this(data, null);
    }

    // A message that the server also gives a notification part (its title, body and click action).
    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = new HashMap<>(data);
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(data);
        dest.writeInt(notification != null ? 1 : 0);
        if (notification != null) {
            dest.writeString(notification.title);
            dest.writeString(notification.body);
            dest.writeString(notification.clickAction);
        }
    }

    public static final Creator<RemoteMessage> CREATOR = new Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel source) {
            Map<String, String> data = new HashMap<>();
            source.readMap(data, String.class.getClassLoader());
            Notification notification = source.readInt() == 1
                ? new Notification(source.readString(), source.readString(), source.readString()) : null;
            return new RemoteMessage(data, notification);
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };

    public static class Notification {
        private String title;
        private String body;
        private String clickAction;

        /**
         * Public here so the app's code can make one, while in the SDK the constructor of
         * Notification is not public.
         */
        public Notification(String title, String body, String clickAction) {
            this.title = title;
            this.body = body;
            this.clickAction = clickAction;
        }

        public String getClickAction() {
            return clickAction;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
