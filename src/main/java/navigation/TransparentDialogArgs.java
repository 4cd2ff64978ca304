/*
 * Moves the transparent dialog's single required string argument, "message", between a Bundle and
 * a typed object. fromBundle fills the private map only after checking that the key is present and
 * non-null. getMessage and toBundle read that map back. equals and hashCode compare instances by
 * the message alone, so two args read from bundles with the same message are equal.
 */
package navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the transparent dialog screen: the message it shows.
 */
public class TransparentDialogArgs {
    private final HashMap arguments = new HashMap();

    private TransparentDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    private TransparentDialogArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TransparentDialogArgs fromBundle(@NonNull Bundle bundle) {
        TransparentDialogArgs __result = new TransparentDialogArgs();
        // Points the bundle at this class's loader before any value is read, so unparceling
        // resolves classes from the app.
        bundle.setClassLoader(TransparentDialogArgs.class.getClassLoader());
        if (bundle.containsKey("message")) {
            String message;
            message = bundle.getString("message");
            // A key that is present but holds null is rejected just like a missing key, so every
            // instance returned by fromBundle has a non-null message.
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("message", message);
        } else {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
        return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("message")) {
            __result.putString("message", (String) arguments.get("message"));
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TransparentDialogArgs that = (TransparentDialogArgs) object;
        if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        // This is a null-safe string comparison: a null message on both sides counts as equal
        // instead of throwing.
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // This is the usual 31-based fold over the one field; e.g. a message of "a" gives 31 * 1 +
        // 97 = 128.
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        return result;
    }
}
