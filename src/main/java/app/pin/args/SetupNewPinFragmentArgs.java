/*
 * Holds a PIN setup screen's two required arguments, a token string and a PinRequestType, read
 * from an Android Bundle. fromBundle checks each key in turn and throws on the first one that is
 * missing or null, so an instance it returns holds both. Values live in one map, and the getters,
 * equality, hash and text form all read from it.
 */
package app.pin.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.authentication.PinRequestType;

import java.io.Serializable;
import java.util.HashMap;

public class SetupNewPinFragmentArgs {
    /**
     * Raw map keyed by "token" and "pinRequestType"; it is public and mutable, so entries can
     * change after fromBundle returns.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static SetupNewPinFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SetupNewPinFragmentArgs result = new SetupNewPinFragmentArgs();
        // Set before reading so that a Parcelable or Serializable PinRequestType can be
        // unmarshalled with this class's loader.
        bundle.setClassLoader(SetupNewPinFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("token")) {
            String token = bundle.getString("token");
            if (token == null) {
                throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
            } else {
                result.arguments.put("token", token);
                if (bundle.containsKey("pinRequestType")) {
                    // The check depends only on PinRequestType's declared type, so for a given
                    // build it either always passes or always throws.
                    if (!Parcelable.class.isAssignableFrom(PinRequestType.class) && !Serializable.class.isAssignableFrom(PinRequestType.class)) {
                        throw new UnsupportedOperationException(PinRequestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    } else {
                        PinRequestType pinRequestType = (PinRequestType) bundle.get("pinRequestType");
                        if (pinRequestType == null) {
                            throw new IllegalArgumentException("Argument \"pinRequestType\" is marked as non-null but was passed a null value.");
                        } else {
                            result.arguments.put("pinRequestType", pinRequestType);
                            // The only return path, reached once both keys are present and
                            // non-null.
                            return result;
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"pinRequestType\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public PinRequestType getPinRequestType() {
        // Returns null when the key is absent, for example on an instance made with the plain
        // constructor.
        return (PinRequestType) this.arguments.get("pinRequestType");
    }

    @NonNull
    public String getToken() {
        return (String) this.arguments.get("token");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            SetupNewPinFragmentArgs that = (SetupNewPinFragmentArgs) object;
            // Key presence is compared first, so an absent key and a key mapped to null are not
            // treated as equal.
            if (this.arguments.containsKey("token") != that.arguments.containsKey("token")) {
                return false;
            } else if (this.getToken() != null ? !this.getToken().equals(that.getToken()) : that.getToken() != null) {
                return false;
            } else if (this.arguments.containsKey("pinRequestType") != that.arguments.containsKey("pinRequestType")) {
                return false;
            } else {
                return this.getPinRequestType() != null ? this.getPinRequestType().equals(that.getPinRequestType()) : that.getPinRequestType() == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // Uses the usual 31-based combination: with token hash t and type hash p the result is 31
        // * (31 + t) + p, and a null value contributes 0.
        result = 31 * result + (this.getToken() != null ? this.getToken().hashCode() : 0);
        return 31 * result + (this.getPinRequestType() != null ? this.getPinRequestType().hashCode() : 0);
    }

    public String toString() {
        return "SetupNewPinFragmentArgs{token=" + this.getToken() + ", pinRequestType=" + this.getPinRequestType() + "}";
    }
}
