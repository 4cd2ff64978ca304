/*
 * Reads the pin screen's navigation arguments out of a Bundle. fromBundle validates
 * pinRequestType, which is required and non-null, and pinStatus, which is optional, then copies
 * both into a public HashMap. The typed getters, equals, hashCode and toString all read that map.
 * fromBundle either throws or returns an instance that holds both keys.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.authentication.PinRequestType;
import com.quavivik.services.consumer.view.pin.PinStatusType;

import java.io.Serializable;
import java.util.HashMap;

public class PinNavigationArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static PinNavigationArgs fromBundle(@NonNull Bundle bundle) {
        PinNavigationArgs __result = new PinNavigationArgs();
        // The class loader is set before any read so that app-defined Parcelable or Serializable
        // classes in the Bundle can be unmarshalled.
        bundle.setClassLoader(PinNavigationArgs.class.getClassLoader());
        if (bundle.containsKey("pinRequestType")) {
            // This check is on the class, not the value, so it fails the same way for every Bundle
            // when the type is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(PinRequestType.class) &&
                    !Serializable.class.isAssignableFrom(PinRequestType.class)) {
                throw new UnsupportedOperationException(PinRequestType.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            PinRequestType pinRequestType = (PinRequestType) bundle.get("pinRequestType");
            // A present key that holds null is rejected just as a missing key is below.
            if (pinRequestType == null) {
                throw new IllegalArgumentException("Argument \"pinRequestType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pinRequestType", pinRequestType);
        } else {
            throw new IllegalArgumentException("Required argument \"pinRequestType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pinStatus")) {
            if (!Parcelable.class.isAssignableFrom(PinStatusType.class) &&
                    !Serializable.class.isAssignableFrom(PinStatusType.class)) {
                throw new UnsupportedOperationException(PinStatusType.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            PinStatusType pinStatus = (PinStatusType) bundle.get("pinStatus");
            __result.arguments.put("pinStatus", pinStatus);
        } else {
            // A missing pinStatus is stored as an explicit null, so containsKey is true for both
            // keys after fromBundle.
            __result.arguments.put("pinStatus", null);
        }
        return __result;
    }

    @NonNull
    public PinRequestType getPinRequestType() {
        return (PinRequestType) arguments.get("pinRequestType");
    }

    public PinStatusType getPinStatus() {
        return (PinStatusType) arguments.get("pinStatus");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        PinNavigationArgs that = (PinNavigationArgs) object;

        // fromBundle always stores both keys, so these presence checks can differ only for
        // instances made with the implicit no-argument constructor.
        if (arguments.containsKey("pinRequestType") != that.arguments.containsKey("pinRequestType")) {
            return false;
        }
        if (getPinRequestType() != null ? !getPinRequestType().equals(that.getPinRequestType()) : that.getPinRequestType() != null) {
            return false;
        }
        if (arguments.containsKey("pinStatus") != that.arguments.containsKey("pinStatus")) {
            return false;
        }
        return getPinStatus() != null ? getPinStatus().equals(that.getPinStatus()) : that.getPinStatus() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null pinStatus counts as 0. With h as the pinRequestType hash, the result is
        // (31+h)*31.
        result = 31 * result + (getPinRequestType() != null ? getPinRequestType().hashCode() : 0);
        result = 31 * result + (getPinStatus() != null ? getPinStatus().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PinNavigationArgs{"
                + "pinRequestType=" + getPinRequestType()
                + ", pinStatus=" + getPinStatus()
                + "}";
    }
}
