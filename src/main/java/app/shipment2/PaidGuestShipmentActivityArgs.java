/*
 * Carries one required argument, guestShipmentCreated, in a HashMap. fromBundle reads it and
 * rejects a missing or null value, toBundle writes it as a Parcelable or Serializable depending on
 * its class, and the nested builder makes instances from a non-null value. equals and hashCode
 * depend only on that one entry.
 */
package app.shipment2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated;

import java.io.Serializable;
import java.util.HashMap;

public class PaidGuestShipmentActivityArgs {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public PaidGuestShipmentActivityArgs(HashMap argumentsMap) {
        // putAll copies the entries, so the builder's map can change afterwards without affecting
        // this instance.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public PaidGuestShipmentActivityArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PaidGuestShipmentActivityArgs fromBundle(@NonNull Bundle bundle) {
        PaidGuestShipmentActivityArgs __result = new PaidGuestShipmentActivityArgs();
        // The class loader is set before get, so a parcelled GuestShipmentCreated is rebuilt with
        // the loader that loaded this class.
        bundle.setClassLoader(PaidGuestShipmentActivityArgs.class.getClassLoader());
        if (bundle.containsKey("guestShipmentCreated")) {
            GuestShipmentCreated guestShipmentCreated;
            // Checks the declared class, not the stored value; if the class were neither
            // Parcelable nor Serializable, every call would throw even when the key holds a value.
            if (Parcelable.class.isAssignableFrom(GuestShipmentCreated.class) || Serializable.class
                    .isAssignableFrom(GuestShipmentCreated.class)) {
                guestShipmentCreated = (GuestShipmentCreated) bundle.get("guestShipmentCreated");
            } else {
                throw new UnsupportedOperationException(
                        GuestShipmentCreated.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key mapped to null is refused like a missing one, so
            // getGuestShipmentCreated never returns null on an instance from fromBundle.
            if (guestShipmentCreated == null) {
                throw new IllegalArgumentException("Argument \"guestShipmentCreated\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("guestShipmentCreated", guestShipmentCreated);
        } else {
            throw new IllegalArgumentException("Required argument \"guestShipmentCreated\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GuestShipmentCreated getGuestShipmentCreated() {
        return (GuestShipmentCreated)arguments.get("guestShipmentCreated");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An instance made with the no-argument constructor has no entry, and then an empty Bundle
        // is returned, which fromBundle would reject.
        if (arguments.containsKey("guestShipmentCreated")) {
            GuestShipmentCreated guestShipmentCreated = (GuestShipmentCreated) arguments.get("guestShipmentCreated");
            // Parcelable is tried first; a null value also takes this branch, because Class.cast
            // allows null, and is written as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(GuestShipmentCreated.class) || guestShipmentCreated == null) {
                __result.putParcelable("guestShipmentCreated", (Parcelable) Parcelable.class.cast(guestShipmentCreated));
            } else if (Serializable.class.isAssignableFrom(GuestShipmentCreated.class)) {
                __result.putSerializable("guestShipmentCreated", (Serializable) Serializable.class.cast(guestShipmentCreated));
            } else {
                throw new UnsupportedOperationException(GuestShipmentCreated.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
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
        PaidGuestShipmentActivityArgs that = (PaidGuestShipmentActivityArgs) object;
        // Key presence is compared first, so an empty instance never equals one holding a value,
        // while two empty instances are equal.
        if (arguments.containsKey("guestShipmentCreated") != that.arguments.containsKey("guestShipmentCreated")) {
            return false;
        }
        if (getGuestShipmentCreated() != null ? !getGuestShipmentCreated().equals(that.getGuestShipmentCreated())  : that.getGuestShipmentCreated() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Starts at 1 and adds the value's hash; with no value the result is 31 * 1 + 0 = 31.
        __result = 31 * __result + (getGuestShipmentCreated() != null ? getGuestShipmentCreated().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "PaidGuestShipmentActivityArgs{"
                + "guestShipmentCreated=" + getGuestShipmentCreated()
                + "}";
    }

    public static class PaidGuestShipmentActivityArgsBuilder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public PaidGuestShipmentActivityArgsBuilder(@NonNull GuestShipmentCreated guestShipmentCreated) {
            // NonNull is not enforced at run time, so this explicit check is what keeps null out
            // of the map.
            if (guestShipmentCreated == null) {
                throw new IllegalArgumentException("Argument \"guestShipmentCreated\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("guestShipmentCreated", guestShipmentCreated);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public PaidGuestShipmentActivityArgs build() {
            PaidGuestShipmentActivityArgs result = new PaidGuestShipmentActivityArgs(arguments);
            return result;
        }
    }
}
