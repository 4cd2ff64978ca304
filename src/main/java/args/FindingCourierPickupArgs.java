/*
 * Carries the navigation arguments of a pickup screen in a raw HashMap keyed by argument name,
 * filled either from a Bundle by fromBundle or through the Builder. fromBundle rejects a missing
 * shipmentId, shipment, findingCourierPageType or pickupCancellationPageType. When groupId or
 * isFromArgs is absent, it stores null or false instead. The getters read the map back with casts,
 * and toBundle writes it out again under the same keys. equals and hashCode compare the values,
 * and equals also requires the same keys to be present.
 */
package args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivik.services.consumer.domain.shipment.entity.Shipment;
import com.quavivik.services.consumer.view.pickup.findingcourier.FindingCourierPageType;
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the finding-courier pickup screens: the shipment, how the page starts and the
 * cancellation page type. groupId and isFromArgs are optional.
 */
public class FindingCourierPickupArgs {
    /**
     * Raw map from argument name to value. A key can be present with a null value, and equals
     * treats present-but-null differently from absent.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by fromBundle, which then fills the map itself.
     */
    private FindingCourierPickupArgs() {
    }

    /**
     * Copies the Builder's map, so setters called on the Builder after build() do not change this
     * instance.
     */
    @SuppressWarnings("unchecked")
    private FindingCourierPickupArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static FindingCourierPickupArgs fromBundle(@NonNull Bundle bundle) {
        FindingCourierPickupArgs __result = new FindingCourierPickupArgs();
        // Sets the class loader so the Bundle can rebuild app classes such as Shipment when
        // bundle.get unparcels or deserializes them.
        bundle.setClassLoader(FindingCourierPickupArgs.class.getClassLoader());
        // shipmentId must be present and non-null; a key holding null fails with the same kind of
        // exception as a missing key.
        if (bundle.containsKey("shipmentId")) {
            String shipmentId;
            shipmentId = bundle.getString("shipmentId");
            if (shipmentId == null) {
                throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("shipmentId", shipmentId);
        } else {
            throw new IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("shipment")) {
            Shipment shipment;
            // This checks the declared type, not the value. If Shipment implements neither
            // Parcelable nor Serializable, any Bundle containing the key throws.
            if (Parcelable.class.isAssignableFrom(Shipment.class) || Serializable.class.isAssignableFrom(Shipment.class)) {
                shipment = (Shipment) bundle.get("shipment");
            } else {
                throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Unlike the other required values, shipment is not null-checked, so a key present
            // with null is stored as null.
            __result.arguments.put("shipment", shipment);
        } else {
            throw new IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("findingCourierPageType")) {
            FindingCourierPageType findingCourierPageType;
            if (Parcelable.class.isAssignableFrom(FindingCourierPageType.class) || Serializable.class.isAssignableFrom(FindingCourierPageType.class)) {
                findingCourierPageType = (FindingCourierPageType) bundle.get("findingCourierPageType");
            } else {
                throw new UnsupportedOperationException(FindingCourierPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The key may be present yet hold null, which is rejected here just like a missing
            // key.
            if (findingCourierPageType == null) {
                throw new IllegalArgumentException("Argument \"findingCourierPageType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("findingCourierPageType", findingCourierPageType);
        } else {
            throw new IllegalArgumentException("Required argument \"findingCourierPageType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pickupCancellationPageType")) {
            PickupCancellationPageType pickupCancellationPageType;
            if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
                pickupCancellationPageType = (PickupCancellationPageType) bundle.get("pickupCancellationPageType");
            } else {
                throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (pickupCancellationPageType == null) {
                throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pickupCancellationPageType", pickupCancellationPageType);
        } else {
            throw new IllegalArgumentException("Required argument \"pickupCancellationPageType\" is missing and does not have an android:defaultValue");
        }
        // groupId is optional. A missing key and a key holding null both end up as null under the
        // key, so getGroupId cannot tell them apart.
        if (bundle.containsKey("groupId")) {
            String groupId;
            groupId = bundle.getString("groupId");
            __result.arguments.put("groupId", groupId);
        } else {
            __result.arguments.put("groupId", null);
        }
        // A missing isFromArgs is stored as false, so after fromBundle this key is always present.
        if (bundle.containsKey("isFromArgs")) {
            boolean isFromArgs;
            isFromArgs = bundle.getBoolean("isFromArgs");
            __result.arguments.put("isFromArgs", isFromArgs);
        } else {
            __result.arguments.put("isFromArgs", false);
        }
        return __result;
    }

    /**
     * Non-null after fromBundle or the Builder, since both reject a null shipmentId.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getShipmentId() {
        return (String) arguments.get("shipmentId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Shipment getShipment() {
        return (Shipment) arguments.get("shipment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FindingCourierPageType getFindingCourierPageType() {
        return (FindingCourierPageType) arguments.get("findingCourierPageType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PickupCancellationPageType getPickupCancellationPageType() {
        return (PickupCancellationPageType) arguments.get("pickupCancellationPageType");
    }

    /**
     * Null when groupId was never set on the Builder, and also when it was set or passed as null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getGroupId() {
        return (String) arguments.get("groupId");
    }

    /**
     * A missing key and a stored null both read as false, which covers Builders where
     * setIsFromArgs was never called.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromArgs() {
        Boolean isFromArgs = (Boolean) arguments.get("isFromArgs");
        return isFromArgs != null && isFromArgs;
    }

    /**
     * Writes each key in the map back under the same name. groupId and isFromArgs are written even
     * when absent, as null and false, so fromBundle on the result finds every key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("shipmentId")) {
            __result.putString("shipmentId", (String) arguments.get("shipmentId"));
        }
        if (arguments.containsKey("shipment")) {
            Shipment shipment = (Shipment) arguments.get("shipment");
            // Parcelable types are written with putParcelable, and only non-Parcelable
            // Serializable types use putSerializable. A null value takes the Parcelable branch
            // because casting null succeeds for any type, storing null under the key; the two page
            // types below follow the same rule.
            if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
                __result.putParcelable("shipment", Parcelable.class.cast(shipment));
            } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
                __result.putSerializable("shipment", Serializable.class.cast(shipment));
            } else {
                throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("findingCourierPageType")) {
            FindingCourierPageType findingCourierPageType = (FindingCourierPageType) arguments.get("findingCourierPageType");
            if (Parcelable.class.isAssignableFrom(FindingCourierPageType.class) || findingCourierPageType == null) {
                __result.putParcelable("findingCourierPageType", Parcelable.class.cast(findingCourierPageType));
            } else if (Serializable.class.isAssignableFrom(FindingCourierPageType.class)) {
                __result.putSerializable("findingCourierPageType", Serializable.class.cast(findingCourierPageType));
            } else {
                throw new UnsupportedOperationException(FindingCourierPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("pickupCancellationPageType")) {
            PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) arguments.get("pickupCancellationPageType");
            if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || pickupCancellationPageType == null) {
                __result.putParcelable("pickupCancellationPageType", Parcelable.class.cast(pickupCancellationPageType));
            } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
                __result.putSerializable("pickupCancellationPageType", Serializable.class.cast(pickupCancellationPageType));
            } else {
                throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("groupId")) {
            __result.putString("groupId", (String) arguments.get("groupId"));
        } else {
            __result.putString("groupId", null);
        }
        if (arguments.containsKey("isFromArgs")) {
            // The stored value is a Boolean put there by fromBundle or setIsFromArgs and is
            // unboxed here.
            __result.putBoolean("isFromArgs", (Boolean) arguments.get("isFromArgs"));
        } else {
            __result.putBoolean("isFromArgs", false);
        }
        return __result;
    }

    /**
     * Compares each argument in two steps: first whether both maps hold its key, then its value,
     * null-safely. For example, args built by the Builder without setGroupId differ from the same
     * args read back by fromBundle, which always stores groupId, even though both getGroupId calls
     * return null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FindingCourierPickupArgs that = (FindingCourierPickupArgs) object;
        if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
            return false;
        }
        if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
            return false;
        }
        if (arguments.containsKey("shipment") != that.arguments.containsKey("shipment")) {
            return false;
        }
        if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
            return false;
        }
        if (arguments.containsKey("findingCourierPageType") != that.arguments.containsKey("findingCourierPageType")) {
            return false;
        }
        if (getFindingCourierPageType() != null ? !getFindingCourierPageType().equals(that.getFindingCourierPageType()) : that.getFindingCourierPageType() != null) {
            return false;
        }
        if (arguments.containsKey("pickupCancellationPageType") != that.arguments.containsKey("pickupCancellationPageType")) {
            return false;
        }
        if (getPickupCancellationPageType() != null ? !getPickupCancellationPageType().equals(that.getPickupCancellationPageType()) : that.getPickupCancellationPageType() != null) {
            return false;
        }
        if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
            return false;
        }
        if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
            return false;
        }
        if (arguments.containsKey("isFromArgs") != that.arguments.containsKey("isFromArgs")) {
            return false;
        }
        if (getIsFromArgs() != that.getIsFromArgs()) {
            return false;
        }
        return true;
    }

    /**
     * Combines the six getter values with the multiply-by-31 scheme and ignores which keys are
     * present, so args that differ only in key presence still hash alike. isFromArgs adds 1 when
     * true, so two otherwise equal args differ in hash by exactly 1.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
        result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
        result = 31 * result + (getFindingCourierPageType() != null ? getFindingCourierPageType().hashCode() : 0);
        result = 31 * result + (getPickupCancellationPageType() != null ? getPickupCancellationPageType().hashCode() : 0);
        result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
        result = 31 * result + (getIsFromArgs() ? 1 : 0);
        return result;
    }

    /**
     * Collects the four values that fromBundle requires, then the optional groupId and isFromArgs,
     * into a map that build() copies.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * shipmentId, findingCourierPageType and pickupCancellationPageType throw
         * IllegalArgumentException when null. shipment may be null and is stored as given.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String shipmentId, @Nullable Shipment shipment, @NonNull FindingCourierPageType findingCourierPageType, @NonNull PickupCancellationPageType pickupCancellationPageType) {
            if (shipmentId == null) {
                throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("shipmentId", shipmentId);
            this.arguments.put("shipment", shipment);
            if (findingCourierPageType == null) {
                throw new IllegalArgumentException("Argument \"findingCourierPageType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("findingCourierPageType", findingCourierPageType);
            if (pickupCancellationPageType == null) {
                throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pickupCancellationPageType", pickupCancellationPageType);
        }

        /**
         * Each call makes a new args instance with its own copy of the current map, so one Builder
         * can produce several instances.
         */
        @NonNull
        public FindingCourierPickupArgs build() {
            FindingCourierPickupArgs result = new FindingCourierPickupArgs(arguments);
            return result;
        }

        /**
         * Calling this with null still adds the groupId key, which changes the result of equals.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setGroupId(@Nullable String groupId) {
            this.arguments.put("groupId", groupId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsFromArgs(boolean isFromArgs) {
            this.arguments.put("isFromArgs", isFromArgs);
            return this;
        }
    }
}
