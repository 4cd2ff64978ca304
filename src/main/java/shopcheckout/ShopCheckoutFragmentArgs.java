/*
 * Carries the checkout and its merchant between a Bundle and typed getters. fromBundle reads both
 * keys and stores them in the map, rejecting a missing key, a null value, or a type that is
 * neither Parcelable nor Serializable. The getters cast values out of that map, and toBundle
 * writes them back under the same keys. equals and hashCode work on the stored values, so two
 * instances read from bundles holding equal objects compare equal.
 */
package shopcheckout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shop.entity.ShopCheckout;
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the checkout screen: the checkout and its merchant.
 */
public class ShopCheckoutFragmentArgs {
    /**
     * Raw map keyed by argument name. fromBundle, the getters and toBundle all look values up by
     * these same key strings, so a renamed key must change in every place.
     */
    private final HashMap arguments = new HashMap();

    private ShopCheckoutFragmentArgs() {
    }

    /**
     * Copies the given map into a new instance, with no check that the required keys are present.
     */
    @SuppressWarnings("unchecked")
    private ShopCheckoutFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Throws IllegalArgumentException when either key is missing or holds null, so an instance
     * returned from here has both values set.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static ShopCheckoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShopCheckoutFragmentArgs __result = new ShopCheckoutFragmentArgs();
        // Parceled values in a Bundle are unmarshalled with the bundle's class loader. Setting the
        // app's loader first lets bundle.get resolve the app's own classes.
        bundle.setClassLoader(ShopCheckoutFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("shopCheckout")) {
            ShopCheckout shopCheckout;
            // The check is on the declared class, not the stored object, so it gives the same
            // answer on every call. When it passes, a stored object of another type fails the cast
            // with ClassCastException.
            if (Parcelable.class.isAssignableFrom(ShopCheckout.class) || Serializable.class.isAssignableFrom(ShopCheckout.class)) {
                shopCheckout = (ShopCheckout) bundle.get("shopCheckout");
            } else {
                throw new UnsupportedOperationException(ShopCheckout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (shopCheckout == null) {
                throw new IllegalArgumentException("Argument \"shopCheckout\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("shopCheckout", shopCheckout);
        } else {
            throw new IllegalArgumentException("Required argument \"shopCheckout\" is missing and does not have an android:defaultValue");
        }
        // The merchant goes through the same three checks as the checkout: the key is present, the
        // type is supported and the value is non-null.
        if (bundle.containsKey("shopMerchant")) {
            ShopMerchant shopMerchant;
            if (Parcelable.class.isAssignableFrom(ShopMerchant.class) || Serializable.class.isAssignableFrom(ShopMerchant.class)) {
                shopMerchant = (ShopMerchant) bundle.get("shopMerchant");
            } else {
                throw new UnsupportedOperationException(ShopMerchant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (shopMerchant == null) {
                throw new IllegalArgumentException("Argument \"shopMerchant\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("shopMerchant", shopMerchant);
        } else {
            throw new IllegalArgumentException("Required argument \"shopMerchant\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * For an instance from fromBundle the value is present and non-null. The cast only narrows the
     * raw map's Object.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ShopCheckout getShopCheckout() {
        return (ShopCheckout) arguments.get("shopCheckout");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShopMerchant getShopMerchant() {
        return (ShopMerchant) arguments.get("shopMerchant");
    }

    /**
     * Chooses putParcelable or putSerializable by the declared class, checking Parcelable first. A
     * null value goes through putParcelable, because Parcelable.class.cast(null) returns null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("shopCheckout")) {
            ShopCheckout shopCheckout = (ShopCheckout) arguments.get("shopCheckout");
            if (Parcelable.class.isAssignableFrom(ShopCheckout.class) || shopCheckout == null) {
                __result.putParcelable("shopCheckout", Parcelable.class.cast(shopCheckout));
            } else if (Serializable.class.isAssignableFrom(ShopCheckout.class)) {
                __result.putSerializable("shopCheckout", Serializable.class.cast(shopCheckout));
            } else {
                throw new UnsupportedOperationException(ShopCheckout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("shopMerchant")) {
            ShopMerchant shopMerchant = (ShopMerchant) arguments.get("shopMerchant");
            if (Parcelable.class.isAssignableFrom(ShopMerchant.class) || shopMerchant == null) {
                __result.putParcelable("shopMerchant", Parcelable.class.cast(shopMerchant));
            } else if (Serializable.class.isAssignableFrom(ShopMerchant.class)) {
                __result.putSerializable("shopMerchant", Serializable.class.cast(shopMerchant));
            } else {
                throw new UnsupportedOperationException(ShopMerchant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        ShopCheckoutFragmentArgs that = (ShopCheckoutFragmentArgs) object;
        // Key presence is compared before the values, so an instance missing a key never equals
        // one that holds it, even though the getters of both would return null.
        if (arguments.containsKey("shopCheckout") != that.arguments.containsKey("shopCheckout")) {
            return false;
        }
        if (getShopCheckout() != null ? !getShopCheckout().equals(that.getShopCheckout()) : that.getShopCheckout() != null) {
            return false;
        }
        if (arguments.containsKey("shopMerchant") != that.arguments.containsKey("shopMerchant")) {
            return false;
        }
        if (getShopMerchant() != null ? !getShopMerchant().equals(that.getShopMerchant()) : that.getShopMerchant() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the two hashes with multiplier 31. With a checkout hash of 2 and a merchant hash
        // of 3, the result is 31 * (31 * 1 + 2) + 3 = 1026.
        result = 31 * result + (getShopCheckout() != null ? getShopCheckout().hashCode() : 0);
        result = 31 * result + (getShopMerchant() != null ? getShopMerchant().hashCode() : 0);
        return result;
    }
}
