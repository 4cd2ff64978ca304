/*
 * Holds the single optional string argument orderId in a map and converts it to and from an
 * Android Bundle. fromBundle and toBundle always leave the key present, storing null when the
 * source lacks it, while the no-arg constructor and a Builder with no setter call leave it absent.
 * equals compares key presence as well as value, but hashCode uses only the value.
 */
package app.melsato;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class PpobActivityArgs {
    public final HashMap values;

    public PpobActivityArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the given map's entries, so later changes to that map, such as further Builder setter
     * calls, do not reach this instance.
     */
    public PpobActivityArgs(HashMap map) {
        this.values = new HashMap();
        this.values.putAll(map);
    }

    @NonNull
    public static PpobActivityArgs fromBundle(@NonNull Bundle bundle) {
        String string;
        PpobActivityArgs ppobActivityArgs = new PpobActivityArgs();
        bundle.setClassLoader(PpobActivityArgs.class.getClassLoader());
        if (bundle.containsKey("orderId")) {
            string = bundle.getString("orderId");
            ppobActivityArgs.values.put("orderId", string);
        } else {
            // A missing key is stored as an explicit null, so fromBundle of an empty bundle equals
            // new Builder().setOrderId(null).build() but not new PpobActivityArgs().
            ppobActivityArgs.values.put("orderId", null);
        }
        return ppobActivityArgs;
    }

    public String getOrderId() {
        return (String) this.values.get("orderId");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("orderId")) {
            bundle.putString("orderId", (String) this.values.get("orderId"));
        } else {
            // With the key absent a null string is still written, so the returned bundle always
            // contains orderId.
            bundle.putString("orderId", null);
        }
        return bundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PpobActivityArgs ppobActivityArgs = (PpobActivityArgs) object;
        // Key presence must match first: an instance without the key and one holding null for it
        // are unequal, though both return null from getOrderId.
        if (this.values.containsKey("orderId") != ppobActivityArgs.values.containsKey("orderId")) {
            return false;
        }
        return getOrderId() != null ? getOrderId().equals(ppobActivityArgs.getOrderId()) : ppobActivityArgs.getOrderId() == null;
    }

    public int hashCode() {
        return 31 + (getOrderId() != null ? getOrderId().hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PPOBActivityArgs{");
        stringBuilder.append("orderId=");
        stringBuilder.append(getOrderId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public static class Builder {
        public final HashMap values = new HashMap();

        @NonNull
        public PpobActivityArgs build() {
            return new PpobActivityArgs(this.values);
        }

        @NonNull
        public Builder setOrderId(String str) {
            // A second call replaces the earlier value, and build copies the map, so the Builder
            // can be reused after building.
            this.values.put("orderId", str);
            return this;
        }
    }
}
