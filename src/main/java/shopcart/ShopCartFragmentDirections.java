/*
 * Builds the NavDirections that the cart screen hands to the navigation component for its three
 * outgoing actions. Each factory method creates an action object that stores its arguments in a
 * map under their argument names; getArguments copies them into a Bundle under the same keys, and
 * getActionId names the destination action. Merchant and product ids travel as longs, while
 * checkout carries a ShopCheckout and a ShopMerchant that must be Parcelable or Serializable. Two
 * actions are equal when their arguments and action ids match.
 */
package shopcart;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shop.entity.ShopCheckout;
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions from the cart to a merchant, a product and the checkout.
 */
public class ShopCartFragmentDirections {
    /**
     * Holds only static factories and cannot be instantiated from outside.
     */
    private ShopCartFragmentDirections() {
    }

    @NonNull
    public static ActionShopCartFragmentToMerchantDetailFragment actionShopCartFragmentToMerchantDetailFragment(long merchantId) {
        return new ActionShopCartFragmentToMerchantDetailFragment(merchantId);
    }

    @NonNull
    public static ActionShopCartFragmentToProductDetailFragment actionShopCartFragmentToProductDetailFragment(long productId) {
        return new ActionShopCartFragmentToProductDetailFragment(productId);
    }

    /**
     * Both arguments are checked in the action's constructor, so a null one throws
     * IllegalArgumentException here, not when navigating.
     */
    @NonNull
    public static ActionShopCartFragmentToCheckoutFragment actionShopCartFragmentToCheckoutFragment(@NonNull ShopCheckout shopCheckout, @NonNull ShopMerchant shopMerchant) {
        return new ActionShopCartFragmentToCheckoutFragment(shopCheckout, shopMerchant);
    }

    public static class ActionShopCartFragmentToMerchantDetailFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value; the names double as the Bundle keys, so they
         * must match the destination's argument names.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShopCartFragmentToMerchantDetailFragment(long merchantId) {
            // The long is boxed to Long, which getArguments and getMerchantId unbox.
            this.arguments.put("merchantId", merchantId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores the key, so the id is always written.
            if (arguments.containsKey("merchantId")) {
                __result.putLong("merchantId", (Long) arguments.get("merchantId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Identifies this action in the navigation graph resources.
            return R.id.action_shopCartFragment_to_merchantDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public long getMerchantId() {
            // Unboxes the stored Long; it is never null because the constructor always stores it.
            return (Long) arguments.get("merchantId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShopCartFragmentToMerchantDetailFragment that = (ActionShopCartFragmentToMerchantDetailFragment) object;
            // Presence is compared before value, so an action lacking the key never equals one
            // holding it.
            if (arguments.containsKey("merchantId") != that.arguments.containsKey("merchantId")) {
                return false;
            }
            if (getMerchantId() != that.getMerchantId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds the 64-bit id into an int by XOR of its halves, as Long.hashCode does:
            // merchantId 5 gives 31 + 5 = 36, then 36 * 31 plus the action id.
            result = 31 * result + (int)(getMerchantId() ^ (getMerchantId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }
    }

    /**
     * Same shape as the merchant action, keyed by productId and pointing at the product detail
     * action.
     */
    public static class ActionShopCartFragmentToProductDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShopCartFragmentToProductDetailFragment(long productId) {
            this.arguments.put("productId", productId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("productId")) {
                __result.putLong("productId", (Long) arguments.get("productId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_shopCartFragment_to_productDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public long getProductId() {
            // Never null, for the same reason as getMerchantId.
            return (Long) arguments.get("productId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShopCartFragmentToProductDetailFragment that = (ActionShopCartFragmentToProductDetailFragment) object;
            if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
                return false;
            }
            if (getProductId() != that.getProductId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same folding as the merchant action: productId 4294967297 has high half 1 and low
            // half 1, so it contributes 0, the same as productId 0.
            result = 31 * result + (int)(getProductId() ^ (getProductId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }
    }

    /**
     * Carries the priced checkout and its merchant to the checkout screen; unlike the id actions,
     * it rejects null arguments.
     */
    public static class ActionShopCartFragmentToCheckoutFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShopCartFragmentToCheckoutFragment(@NonNull ShopCheckout shopCheckout, @NonNull ShopMerchant shopMerchant) {
            // A null shopCheckout throws before shopMerchant is checked or stored.
            if (shopCheckout == null) {
                throw new IllegalArgumentException("Argument \"shopCheckout\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("shopCheckout", shopCheckout);
            if (shopMerchant == null) {
                throw new IllegalArgumentException("Argument \"shopMerchant\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("shopMerchant", shopMerchant);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("shopCheckout")) {
                ShopCheckout shopCheckout = (ShopCheckout) arguments.get("shopCheckout");
                // The test is on the declared class, not the instance, so Parcelable is chosen
                // whenever ShopCheckout implements it, even if it is also Serializable; a null
                // value also takes the Parcelable path.
                if (Parcelable.class.isAssignableFrom(ShopCheckout.class) || shopCheckout == null) {
                    __result.putParcelable("shopCheckout", Parcelable.class.cast(shopCheckout));
                } else if (Serializable.class.isAssignableFrom(ShopCheckout.class)) {
                    __result.putSerializable("shopCheckout", Serializable.class.cast(shopCheckout));
                } else {
                    // This surfaces only when getArguments runs, not when the action is built.
                    throw new UnsupportedOperationException(ShopCheckout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("shopMerchant")) {
                ShopMerchant shopMerchant = (ShopMerchant) arguments.get("shopMerchant");
                // Same choice as for shopCheckout, made on ShopMerchant's declared class.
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
        public int getActionId() {
            // Checkout action id, also used in equals and hashCode.
            return R.id.action_shopCartFragment_to_checkoutFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ShopCheckout getShopCheckout() {
            // Returns the stored object itself, not one read back from a Bundle.
            return (ShopCheckout) arguments.get("shopCheckout");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ShopMerchant getShopMerchant() {
            return (ShopMerchant) arguments.get("shopMerchant");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShopCartFragmentToCheckoutFragment that = (ActionShopCartFragmentToCheckoutFragment) object;
            if (arguments.containsKey("shopCheckout") != that.arguments.containsKey("shopCheckout")) {
                return false;
            }
            // Compares with ShopCheckout.equals, so two actions match only as far as that type
            // defines equality; the null branch cannot trigger because the constructor rejects
            // null.
            if (getShopCheckout() != null ? !getShopCheckout().equals(that.getShopCheckout()) : that.getShopCheckout() != null) {
                return false;
            }
            if (arguments.containsKey("shopMerchant") != that.arguments.containsKey("shopMerchant")) {
                return false;
            }
            if (getShopMerchant() != null ? !getShopMerchant().equals(that.getShopMerchant()) : that.getShopMerchant() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the arguments' own hash codes, so it agrees with equals only if ShopCheckout
            // and ShopMerchant keep hashCode consistent with equals.
            result = 31 * result + (getShopCheckout() != null ? getShopCheckout().hashCode() : 0);
            result = 31 * result + (getShopMerchant() != null ? getShopMerchant().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }
    }
}
