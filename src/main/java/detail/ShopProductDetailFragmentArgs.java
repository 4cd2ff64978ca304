/*
 * Carries the two arguments of the product detail screen between a Bundle and typed getters.
 * fromBundle fills a map from the Bundle: the product id is required, and the quantity falls back
 * to 1 when absent. toBundle writes the map back out, and equals and hashCode compare the same two
 * values. A round trip of fromBundle and then toBundle gives back both keys, with the quantity
 * made explicit.
 */
package detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the product detail screen: the product id and the quantity to start from.
 */
public class ShopProductDetailFragmentArgs {
    /**
     * Keys are the argument names. Values are boxed Long and Integer, and the getters unbox them
     * with casts.
     */
    private final HashMap arguments = new HashMap();

    private ShopProductDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ShopProductDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ShopProductDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShopProductDetailFragmentArgs __result = new ShopProductDetailFragmentArgs();
        // Points the bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(ShopProductDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productId")) {
            long productId;
            // If the key holds a value that is not a long, Bundle returns 0 instead of throwing.
            productId = bundle.getLong("productId");
            __result.arguments.put("productId", productId);
        } else {
            // There is no default for the product id, so a bundle without it cannot produce an
            // instance.
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("quantity")) {
            int quantity;
            quantity = bundle.getInt("quantity");
            __result.arguments.put("quantity", quantity);
        } else {
            __result.arguments.put("quantity", 1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getProductId() {
        // Unboxing throws NullPointerException if the key was never put, which fromBundle rules
        // out.
        return (Long) arguments.get("productId");
    }

    @SuppressWarnings("unchecked")
    public int getQuantity() {
        return (Integer) arguments.get("quantity");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("productId")) {
            __result.putLong("productId", (Long) arguments.get("productId"));
        }
        if (arguments.containsKey("quantity")) {
            __result.putInt("quantity", (Integer) arguments.get("quantity"));
        } else {
            __result.putInt("quantity", 1);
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
        ShopProductDetailFragmentArgs that = (ShopProductDetailFragmentArgs) object;
        if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
            return false;
        }
        // The presence check just above runs first, so the getters are only compared once both
        // maps agree on the key.
        if (getProductId() != that.getProductId()) {
            return false;
        }
        if (arguments.containsKey("quantity") != that.arguments.containsKey("quantity")) {
            return false;
        }
        if (getQuantity() != that.getQuantity()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves. For example, id
        // 4294967297 (2^32+1) gives (2^32+1) ^ 1 = 2^32, which casts to 0, so result becomes 31.
        // With quantity 1 the hash is 31*31+1 = 962.
        result = 31 * result + (int)(getProductId() ^ (getProductId() >>> 32));
        result = 31 * result + getQuantity();
        return result;
    }
}
