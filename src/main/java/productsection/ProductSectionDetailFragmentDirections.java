/*
 * Builds the navigation action that leaves the product section screen and carries one long
 * productId. actionShopProductSectionDetailFragment wraps the id in an
 * ActionShopProductSectionDetailFragment. That object's getArguments puts the id into a Bundle
 * under "productId", and its getActionId names the navigation action resource. Navigation reads
 * both through the NavDirections interface.
 */
package productsection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

/**
 * Action from the product section screen to a product detail.
 */
public class ProductSectionDetailFragmentDirections {
    /**
     * Holds only the static factory; it is never instantiated.
     */
    private ProductSectionDetailFragmentDirections() {
    }

    @NonNull
    public static ActionShopProductSectionDetailFragment actionShopProductSectionDetailFragment(long productId) {
        return new ActionShopProductSectionDetailFragment(productId);
    }

    public static class ActionShopProductSectionDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShopProductSectionDetailFragment(long productId) {
            // The id is boxed into the map as a Long, which getProductId and getArguments unbox.
            this.arguments.put("productId", productId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores productId, so the bundle always has it.
            if (arguments.containsKey("productId")) {
                __result.putLong("productId", (Long) arguments.get("productId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_shopProductSectionDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public long getProductId() {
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
            ActionShopProductSectionDetailFragment that = (ActionShopProductSectionDetailFragment) object;
            if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
                return false;
            }
            if (getProductId() != that.getProductId()) {
                return false;
            }
            // The action id is a resource constant, so it matches for every instance; productId
            // alone decides equality.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Long hash fold: productId 42 gives 31*1 + 42 = 73, and the next step gives 31*73 +
            // the action id.
            result = 31 * result + (int)(getProductId() ^ (getProductId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }
    }
}
