/*
 * Holds the three navigation arguments of the PIN confirmation screen, token, pin and
 * pinRequestType, in one map keyed by name. fromBundle fills that map and throws on the first
 * argument that is missing or null, so any instance it returns carries all three. The getters only
 * cast map entries, and equals, hashCode and toString are built on those getters.
 */
package app.auth.pin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.authentication.PinRequestType;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmationPinFragmentArgs {
    /**
     * Starts empty; only fromBundle or a direct write to this public map fills it, and a getter
     * returns null for any key it lacks.
     */
    public final HashMap values;

    @NonNull
    public static ConfirmationPinFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ConfirmationPinFragmentArgs confirmationPinFragmentArgs = new ConfirmationPinFragmentArgs();
        // Set before any read so that a Parcelable or Serializable pinRequestType can be
        // unmarshalled with this app's class loader.
        bundle.setClassLoader(ConfirmationPinFragmentArgs.class.getClassLoader());
        // Checked in the order token, pin, pinRequestType, so when several are absent the error
        // names the earliest; a key that is present but holds a null value gets its own message.
        if (bundle.containsKey("token")) {
            String string = bundle.getString("token");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
            } else {
                confirmationPinFragmentArgs.values.put("token", string);
                if (bundle.containsKey("pin")) {
                    String string2 = bundle.getString("pin");
                    if (string2 == null) {
                        throw new IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.");
                    } else {
                        confirmationPinFragmentArgs.values.put("pin", string2);
                        if (!bundle.containsKey("pinRequestType")) {
                            throw new IllegalArgumentException("Required argument \"pinRequestType\" is missing and does not have an android:defaultValue");
                        } else if (!Parcelable.class.isAssignableFrom(PinRequestType.class) && !Serializable.class.isAssignableFrom(PinRequestType.class)) {
                            throw new UnsupportedOperationException(PinRequestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        } else {
                            // Throws ClassCastException if the bundle holds a value of another
                            // type under this key.
                            PinRequestType pinRequestType = (PinRequestType) bundle.get("pinRequestType");
                            if (pinRequestType == null) {
                                throw new IllegalArgumentException("Argument \"pinRequestType\" is marked as non-null but was passed a null value.");
                            } else {
                                confirmationPinFragmentArgs.values.put("pinRequestType", pinRequestType);
                                return confirmationPinFragmentArgs;
                            }
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public String getPin() {
        return (String) values.get("pin");
    }

    @NonNull
    public PinRequestType getPinRequestType() {
        return (PinRequestType) values.get("pinRequestType");
    }

    @NonNull
    public String getToken() {
        return (String) values.get("token");
    }

    @Override
    public boolean equals(Object values) {
        if (this == values) {
            return true;
        } else if (values != null && getClass() == values.getClass()) {
            ConfirmationPinFragmentArgs confirmationPinFragmentArgs = (ConfirmationPinFragmentArgs) values;
            // For each argument, key presence must match before the values are compared, and two
            // nulls count as equal; the parameter named values is the other object, while
            // this.values is the map.
            if (this.values.containsKey("token") != confirmationPinFragmentArgs.values.containsKey("token")) {
                return false;
            } else if (getToken() != null ? !getToken().equals(confirmationPinFragmentArgs.getToken()) : confirmationPinFragmentArgs.getToken() != null) {
                return false;
            } else if (this.values.containsKey("pin") != confirmationPinFragmentArgs.values.containsKey("pin")) {
                return false;
            } else if (getPin() != null ? !getPin().equals(confirmationPinFragmentArgs.getPin()) : confirmationPinFragmentArgs.getPin() != null) {
                return false;
            } else if (this.values.containsKey("pinRequestType") != confirmationPinFragmentArgs.values.containsKey("pinRequestType")) {
                return false;
            } else {
                if (getPinRequestType() != null ? !getPinRequestType().equals(confirmationPinFragmentArgs.getPinRequestType()) : confirmationPinFragmentArgs.getPinRequestType() != null) {
                    return false;
                }
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computes ((token + 31) * 31 + pin) * 31 + type, with null hashing to 0 and int overflow
        // wrapping: all null gives 961 * 31 = 29791, and token "a" (hash 97) alone gives 128 * 31
        // * 31 = 123008.
        return (((((getToken() != null ? getToken().hashCode() : 0) + 31) * 31) + (getPin() != null ? getPin().hashCode() : 0)) * 31) + (getPinRequestType() != null ? getPinRequestType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConfirmationPinFragmentArgs{token=" + getToken() + ", pin=" + getPin() + ", pinRequestType=" + getPinRequestType() + "}";
    }

    public ConfirmationPinFragmentArgs() {
        values = new HashMap();
    }
}
