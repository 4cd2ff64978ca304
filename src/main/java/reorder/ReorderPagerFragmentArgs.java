/*
 * Wraps the reorder pager's single required argument, type, a ShipmentType kept in a map keyed by
 * argument name. fromBundle reads it with Bundle.get and a cast, and throws when the key is absent
 * or holds null. getType is therefore non-null on any instance fromBundle returns. toBundle writes
 * the value back as Parcelable or Serializable according to what ShipmentType implements, and
 * equals and hashCode compare the stored value.
 */
package reorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the reorder pager: the shipment type whose past orders are shown.
 */
public class ReorderPagerFragmentArgs {
    private final HashMap arguments = new HashMap();

    private ReorderPagerFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ReorderPagerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ReorderPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReorderPagerFragmentArgs __result = new ReorderPagerFragmentArgs();
        bundle.setClassLoader(ReorderPagerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            ShipmentType type;
            // The test is on the class, not the value, so it gives the same answer on every call.
            // A type implementing neither interface throws UnsupportedOperationException before
            // the bundle is read.
            if (Parcelable.class.isAssignableFrom(ShipmentType.class) || Serializable.class.isAssignableFrom(ShipmentType.class)) {
                // A bundle value of another class throws ClassCastException from this cast.
                type = (ShipmentType) bundle.get("type");
            } else {
                throw new UnsupportedOperationException(ShipmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShipmentType getType() {
        return (ShipmentType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("type")) {
            ShipmentType type = (ShipmentType) arguments.get("type");
            // A null value takes the Parcelable branch, so the key is still written and holds
            // null.
            if (Parcelable.class.isAssignableFrom(ShipmentType.class) || type == null) {
                __result.putParcelable("type", Parcelable.class.cast(type));
            } else if (Serializable.class.isAssignableFrom(ShipmentType.class)) {
                __result.putSerializable("type", Serializable.class.cast(type));
            } else {
                throw new UnsupportedOperationException(ShipmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        ReorderPagerFragmentArgs that = (ReorderPagerFragmentArgs) object;
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with no value stored, the result is 31 * 1 + 0 = 31.
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }
}
