/*
 * Builds the navigation action from the merchant detail to a product detail. The static factory
 * takes the required product id, and setQuantity can add a quantity and returns the same action
 * for chaining. getArguments turns the stored values into a Bundle, writing quantity 1 when none
 * was set, and getActionId names the navigation action.
 */
package shopmerchant;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

/**
 * Action from the merchant detail to a product detail, with the quantity to start from.
 */
public class ShopMerchantDetailFragmentDirections {
    /**
     * The constructor is private, so actions come only from the static factory.
     */
    private ShopMerchantDetailFragmentDirections() {
    }

    @NonNull
    public static ActionShopMerchantDetailToShopProductDetailFragment actionShopMerchantDetailToShopProductDetailFragment(long productId) {
        return new ActionShopMerchantDetailToShopProductDetailFragment(productId);
    }

    public static class ActionShopMerchantDetailToShopProductDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShopMerchantDetailToShopProductDetailFragment(long productId) {
            // The long is boxed to Long here, and getProductId and getArguments unbox it again.
            this.arguments.put("productId", productId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionShopMerchantDetailToShopProductDetailFragment setQuantity(int quantity) {
            this.arguments.put("quantity", quantity);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("productId")) {
                __result.putLong("productId", (Long) arguments.get("productId"));
            }
            if (arguments.containsKey("quantity")) {
                __result.putInt("quantity", (Integer) arguments.get("quantity"));
            } else {
                // With no quantity set, the destination still receives 1, which is the same
                // default getQuantity reports.
                __result.putInt("quantity", 1);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_shopMerchantDetail_to_shopProductDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public long getProductId() {
            return (Long) arguments.get("productId");
        }

        @SuppressWarnings("unchecked")
        public int getQuantity() {
            return arguments.containsKey("quantity") ? (Integer) arguments.get("quantity") : 1;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShopMerchantDetailToShopProductDetailFragment that = (ActionShopMerchantDetailToShopProductDetailFragment) object;
            if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
                return false;
            }
            if (getProductId() != that.getProductId()) {
                return false;
            }
            // Presence is compared first, so an action given setQuantity(1) does not equal one
            // without a quantity, even though both report 1 and produce the same bundle.
            if (arguments.containsKey("quantity") != that.arguments.containsKey("quantity")) {
                return false;
            }
            if (getQuantity() != that.getQuantity()) {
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
            result = 31 * result + (int)(getProductId() ^ (getProductId() >>> 32));
            // Uses the reported quantity, so the set and unset cases above hash alike. productId
            // is folded from long to int by XOR of its two halves.
            result = 31 * result + getQuantity();
            result = 31 * result + getActionId();
            return result;
        }
    }
}
