/*
 * Converts the merchant detail arguments between a Bundle and typed getters. fromBundle requires
 * merchantId and treats source as optional, storing null when it is absent. toBundle writes both
 * keys back, including source when it is null.
 */
package shopmerchant;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Arguments of the merchant detail screen: the merchant id and where it was opened from.
 */
public class ShopMerchantDetailFragmentArgs {
    private final HashMap arguments = new HashMap();

    private ShopMerchantDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ShopMerchantDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ShopMerchantDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShopMerchantDetailFragmentArgs __result = new ShopMerchantDetailFragmentArgs();
        bundle.setClassLoader(ShopMerchantDetailFragmentArgs.class.getClassLoader());
        // A bundle without merchantId is rejected with IllegalArgumentException, because there is
        // no default value to fall back on.
        if (bundle.containsKey("merchantId")) {
            long merchantId;
            merchantId = bundle.getLong("merchantId");
            __result.arguments.put("merchantId", merchantId);
        } else {
            throw new IllegalArgumentException("Required argument \"merchantId\" is missing and does not have an android:defaultValue");
        }
        // An absent source is stored as null under its key, so the key is present just as it would
        // be for a bundle that held source explicitly as null.
        if (bundle.containsKey("source")) {
            String source;
            source = bundle.getString("source");
            __result.arguments.put("source", source);
        } else {
            __result.arguments.put("source", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getMerchantId() {
        // Unboxes the stored Long. fromBundle always stores this key, so the value is never null
        // for an instance built there.
        return (Long) arguments.get("merchantId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSource() {
        return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("merchantId")) {
            __result.putLong("merchantId", (Long) arguments.get("merchantId"));
        }
        // source is always written, null or not, so a bundle rebuilt here always has the key and
        // fromBundle reads it back unchanged.
        if (arguments.containsKey("source")) {
            __result.putString("source", (String) arguments.get("source"));
        } else {
            __result.putString("source", null);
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
        ShopMerchantDetailFragmentArgs that = (ShopMerchantDetailFragmentArgs) object;
        if (arguments.containsKey("merchantId") != that.arguments.containsKey("merchantId")) {
            return false;
        }
        if (getMerchantId() != that.getMerchantId()) {
            return false;
        }
        if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the long into an int by XOR with its upper 32 bits, then truncates. A merchantId
        // of 5 gives 5. A merchantId of 4294967297 becomes 4294967296 after the XOR, which
        // truncates to 0.
        result = 31 * result + (int)(getMerchantId() ^ (getMerchantId() >>> 32));
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        return result;
    }
}
