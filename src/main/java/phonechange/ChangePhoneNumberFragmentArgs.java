/*
 * Moves the change-phone-number screen's one required argument, a PhoneNumber, between a Bundle
 * and a typed object. fromBundle reads the key according to whether the PhoneNumber class is
 * Parcelable or Serializable, and throws if the key is absent or null or the class is neither.
 * toBundle writes the value back through the matching put call. equals and hashCode compare
 * instances by the phone number alone.
 */
package phonechange;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the change-phone-number screen: the phone number being replaced.
 */
public class ChangePhoneNumberFragmentArgs {
    private final HashMap arguments = new HashMap();

    private ChangePhoneNumberFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ChangePhoneNumberFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ChangePhoneNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChangePhoneNumberFragmentArgs __result = new ChangePhoneNumberFragmentArgs();
        bundle.setClassLoader(ChangePhoneNumberFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("phoneNumber")) {
            PhoneNumber phoneNumber;
            // This tests the PhoneNumber class rather than the value, so the outcome is the same
            // on every call. When neither interface applies, the read throws
            // UnsupportedOperationException even though the key is present.
            if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || Serializable.class.isAssignableFrom(PhoneNumber.class)) {
                // bundle.get returns the stored object untyped, and the cast assumes the key holds
                // a PhoneNumber; any other type there fails with ClassCastException.
                phoneNumber = (PhoneNumber) bundle.get("phoneNumber");
            } else {
                throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key set to null is rejected like a missing key, so getPhoneNumber never returns
            // null for args made by fromBundle.
            if (phoneNumber == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("phoneNumber", phoneNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PhoneNumber getPhoneNumber() {
        return (PhoneNumber) arguments.get("phoneNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("phoneNumber")) {
            PhoneNumber phoneNumber = (PhoneNumber) arguments.get("phoneNumber");
            // Parcelable is tried first, so a class implementing both interfaces is stored with
            // putParcelable. A null value also takes this branch and stores a null parcelable
            // under the key.
            if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || phoneNumber == null) {
                __result.putParcelable("phoneNumber", Parcelable.class.cast(phoneNumber));
            } else if (Serializable.class.isAssignableFrom(PhoneNumber.class)) {
                __result.putSerializable("phoneNumber", Serializable.class.cast(phoneNumber));
            } else {
                throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ChangePhoneNumberFragmentArgs that = (ChangePhoneNumberFragmentArgs) object;
        if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
            return false;
        }
        if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
        return result;
    }
}
