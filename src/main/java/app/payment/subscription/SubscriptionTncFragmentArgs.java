/*
 * Holds the required non-null string argument content for a terms screen and reads it from an
 * Android Bundle. fromBundle either returns an instance holding non-null content or throws
 * IllegalArgumentException, whether the key is missing or its value is null. equals, hashCode and
 * toString all follow the stored content.
 */
package app.payment.subscription;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class SubscriptionTncFragmentArgs {
    public final HashMap values = new HashMap();

    /**
     * An instance made here has no content key, so getContent returns null despite its NonNull
     * mark; only fromBundle fills the map.
     */
    public SubscriptionTncFragmentArgs() {
    }

    @NonNull
    public static SubscriptionTncFragmentArgs fromBundle(@NonNull Bundle bundle) {
        String string;
        SubscriptionTncFragmentArgs subscriptionTncFragmentArgs = new SubscriptionTncFragmentArgs();
        bundle.setClassLoader(SubscriptionTncFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("content")) {
            string = bundle.getString("content");
            if (string != null) {
                subscriptionTncFragmentArgs.values.put("content", string);
                return subscriptionTncFragmentArgs;
            } else {
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            }
        }
        // Reached only when the key is absent, since a present key either returns or throws inside
        // the branch above.
        throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getContent() {
        return (String) this.values.get("content");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SubscriptionTncFragmentArgs subscriptionTncFragmentArgs = (SubscriptionTncFragmentArgs) object;
        // Key presence is compared first, so an instance from the empty constructor never equals
        // one read from a bundle.
        if (this.values.containsKey("content") != subscriptionTncFragmentArgs.values.containsKey("content")) {
            return false;
        }
        return getContent() != null ? getContent().equals(subscriptionTncFragmentArgs.getContent()) : subscriptionTncFragmentArgs.getContent() == null;
    }

    public int hashCode() {
        return 31 + (getContent() != null ? getContent().hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SubscriptionTNCFragmentArgs{");
        stringBuilder.append("content=");
        stringBuilder.append(getContent());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
