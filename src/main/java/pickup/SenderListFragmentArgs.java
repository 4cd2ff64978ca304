/*
 * Moves the sender list screen's one argument, a SenderListPageType, between a navigation Bundle
 * and typed code. fromBundle reads the "senderListPageType" key into a private map and falls back
 * to PICKUP when the key is absent. getSenderListPageType and toBundle read that map back. equals
 * and hashCode compare only the stored page type, so two instances read from bundles holding the
 * same value are equal.
 */
package pickup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.view.pickup.improvement.sender.SenderListPageType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the sender list screen: which flow, pickup or drop-off, it is listed for.
 */
public class SenderListFragmentArgs {
    /**
     * Holds the argument under its bundle key; the map is raw, so the getter casts on the way out.
     */
    private final HashMap arguments = new HashMap();

    private SenderListFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SenderListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * A missing key yields PICKUP, but a key that is present and holds null throws
     * IllegalArgumentException.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static SenderListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SenderListFragmentArgs __result = new SenderListFragmentArgs();
        // The bundle needs this class loader to unmarshal the page type's class when it is read.
        bundle.setClassLoader(SenderListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("senderListPageType")) {
            SenderListPageType senderListPageType;
            // The check tests the class, not the value, so its outcome is the same on every call.
            if (Parcelable.class.isAssignableFrom(SenderListPageType.class) || Serializable.class.isAssignableFrom(SenderListPageType.class)) {
                senderListPageType = (SenderListPageType) bundle.get("senderListPageType");
            } else {
                throw new UnsupportedOperationException(SenderListPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (senderListPageType == null) {
                throw new IllegalArgumentException("Argument \"senderListPageType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("senderListPageType", senderListPageType);
        } else {
            __result.arguments.put("senderListPageType", SenderListPageType.PICKUP);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SenderListPageType getSenderListPageType() {
        return (SenderListPageType) arguments.get("senderListPageType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("senderListPageType")) {
            SenderListPageType senderListPageType = (SenderListPageType) arguments.get("senderListPageType");
            // A null value goes through putParcelable, and a type that is Serializable but not
            // Parcelable goes through putSerializable.
            if (Parcelable.class.isAssignableFrom(SenderListPageType.class) || senderListPageType == null) {
                __result.putParcelable("senderListPageType", Parcelable.class.cast(senderListPageType));
            } else if (Serializable.class.isAssignableFrom(SenderListPageType.class)) {
                __result.putSerializable("senderListPageType", Serializable.class.cast(senderListPageType));
            } else {
                throw new UnsupportedOperationException(SenderListPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writes the same PICKUP default that fromBundle applies, so the bundle always carries
            // the key.
            __result.putSerializable("senderListPageType", SenderListPageType.PICKUP);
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
        SenderListFragmentArgs that = (SenderListFragmentArgs) object;
        if (arguments.containsKey("senderListPageType") != that.arguments.containsKey("senderListPageType")) {
            return false;
        }
        // Compares with equals, and two nulls count as equal.
        if (getSenderListPageType() != null ? !getSenderListPageType().equals(that.getSenderListPageType()) : that.getSenderListPageType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash of the single value, starting from 1; a null page type gives 31*1 + 0 = 31.
        int result = 1;
        result = 31 * result + (getSenderListPageType() != null ? getSenderListPageType().hashCode() : 0);
        return result;
    }
}
