/*
 * Holds the schedule-pickup screen's arguments in a string-keyed map and converts them to and from
 * an Android Bundle. fromBundle requires initiateData and fullname, throws
 * IllegalArgumentException if either is missing or null, and stores a default (empty string, 0 or
 * false) for each other key that is absent. The Builder takes the two required strings in its
 * constructor, its setters add the optional ones, and build copies its map into a new instance.
 * The getters cast map values to their types, and hashCode, equals, toString and toBundle are all
 * built on those getters or on the same set of keys.
 */
package app.pickup;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class SchedulePickupFragmentArgs {

    /**
     * Each value must match its getter's cast (String, Integer or Boolean), or that getter throws
     * ClassCastException; a key absent from the map and a key mapped to null read the same through
     * the getters.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Returns null when the key is absent, which can happen only for instances made with the
     * no-arg or map constructor; fromBundle and the Builder always store a non-null value here.
     */
    @NonNull
    public String getFullname() {
        return (String) this.arguments.get("fullname");
    }

    /**
     * An absent key reads as false; a key mapped to null would throw NullPointerException on
     * unboxing.
     */
    public boolean getHaveOnePack() {
        return this.arguments.containsKey("haveOnePack") ? (Boolean) this.arguments.get("haveOnePack") : false;
    }

    @NonNull
    public String getInitiateData() {
        return (String) this.arguments.get("initiateData");
    }

    /**
     * An absent key reads as 0, the same default that fromBundle and toBundle use.
     */
    public int getOriginRouteId() {
        return this.arguments.containsKey("originRouteId") ? (Integer) this.arguments.get("originRouteId") : 0;
    }

    /**
     * Unlike the int and boolean getters, this has no default: an absent key returns null, while
     * fromBundle and toBundle use "". The same holds for reasonId, shipmentId and shipmentType.
     * For example, a Builder that never calls setProductType gives null here, but its toBundle
     * writes "".
     */
    public String getProductType() {
        return (String) this.arguments.get("productType");
    }

    public String getReasonId() {
        return (String) this.arguments.get("reasonId");
    }

    public String getShipmentId() {
        return (String) this.arguments.get("shipmentId");
    }

    public String getShipmentType() {
        return (String) this.arguments.get("shipmentType");
    }

    @NonNull
    public static SchedulePickupFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SchedulePickupFragmentArgs returnValue = new SchedulePickupFragmentArgs();
        // Sets the loader the Bundle uses when it unparcels its contents, before any value is
        // read.
        bundle.setClassLoader(SchedulePickupFragmentArgs.class.getClassLoader());
        // initiateData is checked before fullname, so a bundle lacking both reports only
        // initiateData.
        if (bundle.containsKey("initiateData")) {
            String initiateData;
            // getString returns null both for a null value and for a value of another type, so
            // either case is rejected as null.
            initiateData = bundle.getString("initiateData");
            if (initiateData == null) {
                throw new IllegalArgumentException("Argument \"initiateData\" is marked as non-null but was passed a null value.");
            } else {
                returnValue.arguments.put("initiateData", initiateData);
                if (bundle.containsKey("fullname")) {
                    String fullname;
                    fullname = bundle.getString("fullname");
                    if (fullname == null) {
                        throw new IllegalArgumentException("Argument \"fullname\" is marked as non-null but was passed a null value.");
                    } else {
                        returnValue.arguments.put("fullname", fullname);
                        if (bundle.containsKey("shipmentId")) {
                            // A present key keeps whatever getString returns, including null; only
                            // an absent key becomes "".
                            String shipmentId = bundle.getString("shipmentId");
                            returnValue.arguments.put("shipmentId", shipmentId);
                        } else {
                            returnValue.arguments.put("shipmentId", "");
                        }

                        if (bundle.containsKey("reasonId")) {
                            String reasonId = bundle.getString("reasonId");
                            returnValue.arguments.put("reasonId", reasonId);
                        } else {
                            returnValue.arguments.put("reasonId", "");
                        }

                        if (bundle.containsKey("originRouteId")) {
                            // getInt returns 0 when the stored value is not an int, so a wrongly
                            // typed value reads the same as the default.
                            int originRouteId = bundle.getInt("originRouteId");
                            returnValue.arguments.put("originRouteId", originRouteId);
                        } else {
                            returnValue.arguments.put("originRouteId", 0);
                        }

                        if (bundle.containsKey("shipmentType")) {
                            String shipmentType = bundle.getString("shipmentType");
                            returnValue.arguments.put("shipmentType", shipmentType);
                        } else {
                            returnValue.arguments.put("shipmentType", "");
                        }

                        if (bundle.containsKey("productType")) {
                            String productType = bundle.getString("productType");
                            returnValue.arguments.put("productType", productType);
                        } else {
                            returnValue.arguments.put("productType", "");
                        }

                        if (bundle.containsKey("haveOnePack")) {
                            boolean haveOnePack = bundle.getBoolean("haveOnePack");
                            returnValue.arguments.put("haveOnePack", haveOnePack);
                        } else {
                            returnValue.arguments.put("haveOnePack", false);
                        }

                        // On this path every optional key has been stored, so the getters of the
                        // returned object never need their own fallbacks.
                        return returnValue;
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"fullname\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"initiateData\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Mixes the getter values in a fixed order with multiplier 31 and lets the int wrap on
     * overflow. Because it uses only values and not key presence, equal objects always hash alike.
     * Example: an instance whose getters all return null, 0 or false hashes to 1 multiplied by 31
     * eight times, wrapped to an int.
     */
    public int hashCode() {
        int result = 1;
        String value = this.getInitiateData();
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.getFullname();
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.getShipmentId();
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.getReasonId();
        result = result * 31 + (value != null ? value.hashCode() : 0);
        result = result * 31 + this.getOriginRouteId();
        value = this.getShipmentType();
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.getProductType();
        result = result * 31 + (value != null ? value.hashCode() : 0);
        result = result * 31 + (this.getHaveOnePack() ? 1 : 0);
        return result;
    }

    /**
     * Two instances are equal only if each key is present in both or absent in both and the getter
     * values match. For example, a Builder instance with no shipmentId does not equal one holding
     * "", even though toBundle writes "" for both.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            SchedulePickupFragmentArgs that = (SchedulePickupFragmentArgs) object;
            if (this.arguments.containsKey("initiateData") != that.arguments.containsKey("initiateData")) {
                return false;
            } else if (this.getInitiateData() != null ? !this.getInitiateData().equals(that.getInitiateData()) : that.getInitiateData() != null) {
                return false;
            } else if (this.arguments.containsKey("fullname") != that.arguments.containsKey("fullname")) {
                return false;
            } else if (this.getFullname() != null ? !this.getFullname().equals(that.getFullname()) : that.getFullname() != null) {
                return false;
            } else if (this.arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
                return false;
            } else if (this.getShipmentId() != null ? !this.getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
                return false;
            } else if (this.arguments.containsKey("reasonId") != that.arguments.containsKey("reasonId")) {
                return false;
            } else if (this.getReasonId() != null ? !this.getReasonId().equals(that.getReasonId()) : that.getReasonId() != null) {
                return false;
            } else if (this.arguments.containsKey("originRouteId") != that.arguments.containsKey("originRouteId")) {
                return false;
            } else if (this.getOriginRouteId() != that.getOriginRouteId()) {
                return false;
            } else if (this.arguments.containsKey("shipmentType") != that.arguments.containsKey("shipmentType")) {
                return false;
            } else if (this.getShipmentType() != null ? !this.getShipmentType().equals(that.getShipmentType()) : that.getShipmentType() != null) {
                return false;
            } else if (this.arguments.containsKey("productType") != that.arguments.containsKey("productType")) {
                return false;
            } else if (this.getProductType() != null ? !this.getProductType().equals(that.getProductType()) : that.getProductType() != null) {
                return false;
            } else if (this.arguments.containsKey("haveOnePack") != that.arguments.containsKey("haveOnePack")) {
                return false;
            } else {
                return this.getHaveOnePack() == that.getHaveOnePack();
            }
        } else {
            return false;
        }
    }

    @NonNull
    public String toString() {
        // Prints getter values, so absent string keys show as null, and an absent originRouteId or
        // haveOnePack shows its default.
        return "SchedulePickupFragmentArgs{initiateData=" + this.getInitiateData() + ", fullname=" + this.getFullname() + ", shipmentId=" + this.getShipmentId() + ", reasonId=" + this.getReasonId() + ", originRouteId=" + this.getOriginRouteId() + ", shipmentType=" + this.getShipmentType() + ", productType=" + this.getProductType() + ", haveOnePack=" + this.getHaveOnePack() + "}";
    }

    public SchedulePickupFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so later changes to the given map, such as
     * further Builder setter calls, leave this instance unchanged.
     */
    public SchedulePickupFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public Bundle toBundle() {
        // initiateData and fullname are written only when present, so a bundle from a no-arg
        // instance fails in fromBundle. The optional keys are always written, with the same
        // defaults that fromBundle uses.
        Bundle returnValue = new Bundle();
        if (this.arguments.containsKey("initiateData")) {
            String initiateData = (String) this.arguments.get("initiateData");
            returnValue.putString("initiateData", initiateData);
        }

        if (this.arguments.containsKey("fullname")) {
            String fullname = (String) this.arguments.get("fullname");
            returnValue.putString("fullname", fullname);
        }

        if (this.arguments.containsKey("shipmentId")) {
            String shipmentId = (String) this.arguments.get("shipmentId");
            returnValue.putString("shipmentId", shipmentId);
        } else {
            returnValue.putString("shipmentId", "");
        }

        if (this.arguments.containsKey("reasonId")) {
            String reasonId = (String) this.arguments.get("reasonId");
            returnValue.putString("reasonId", reasonId);
        } else {
            returnValue.putString("reasonId", "");
        }

        if (this.arguments.containsKey("originRouteId")) {
            // This unboxing cast throws NullPointerException if the key is mapped to null.
            int originRouteId = (Integer) this.arguments.get("originRouteId");
            returnValue.putInt("originRouteId", originRouteId);
        } else {
            returnValue.putInt("originRouteId", 0);
        }

        if (this.arguments.containsKey("shipmentType")) {
            String shipmentType = (String) this.arguments.get("shipmentType");
            returnValue.putString("shipmentType", shipmentType);
        } else {
            returnValue.putString("shipmentType", "");
        }

        if (this.arguments.containsKey("productType")) {
            String productType = (String) this.arguments.get("productType");
            returnValue.putString("productType", productType);
        } else {
            returnValue.putString("productType", "");
        }

        if (this.arguments.containsKey("haveOnePack")) {
            boolean haveOnePack = (Boolean) this.arguments.get("haveOnePack");
            returnValue.putBoolean("haveOnePack", haveOnePack);
        } else {
            returnValue.putBoolean("haveOnePack", false);
        }

        return returnValue;
    }

    /**
     * The constructor enforces the two required arguments. Each setter overwrites its key and
     * returns the same builder for chaining. Each call to build returns an independent copy.
     */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull String initiateData, @NonNull String fullname) {
            // Explicit checks, because @NonNull is not enforced at runtime and a null here would
            // otherwise reach the map.
            if (initiateData == null) {
                throw new IllegalArgumentException("Argument \"initiateData\" is marked as non-null but was passed a null value.");
            } else if (fullname == null) {
                throw new IllegalArgumentException("Argument \"fullname\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("initiateData", initiateData);
                this.arguments.put("fullname", fullname);
            }
        }

        @NonNull
        public SchedulePickupFragmentArgs build() {
            SchedulePickupFragmentArgs result = new SchedulePickupFragmentArgs(this.arguments);
            return result;
        }

        @NonNull
        public Builder setHaveOnePack(boolean haveOnePack) {
            this.arguments.put("haveOnePack", haveOnePack);
            return this;
        }

        @NonNull
        public Builder setOriginRouteId(int originRouteId) {
            this.arguments.put("originRouteId", originRouteId);
            return this;
        }

        /**
         * Null is accepted and stored under a present key, so getProductType then returns null and
         * toBundle writes a null string rather than "".
         */
        @NonNull
        public Builder setProductType(String productType) {
            this.arguments.put("productType", productType);
            return this;
        }

        @NonNull
        public Builder setReasonId(String reasonId) {
            this.arguments.put("reasonId", reasonId);
            return this;
        }

        @NonNull
        public Builder setShipmentId(String shipmentId) {
            this.arguments.put("shipmentId", shipmentId);
            return this;
        }

        @NonNull
        public Builder setShipmentType(String shipmentType) {
            this.arguments.put("shipmentType", shipmentType);
            return this;
        }

    }

}
