/*
 * Builds the two navigation actions that lead from the product detail to a merchant, each carrying
 * the merchant id as a long. The two static factories wrap the id in an action object. That object
 * gives the navigation library an action id and a Bundle, and the Bundle is rebuilt on every
 * getArguments call. The two action classes share every line except the action id they return.
 * Equality and hashing therefore separate them by both class and id.
 */
package detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

/**
 * Actions from the product detail to its merchant, either as a new screen or popping back to it.
 */
public class ShopProductDetailFragmentDirections {
    /**
     * There are no instances; only the static factories are used.
     */
    private ShopProductDetailFragmentDirections() {
    }

    @NonNull
    public static ActionToShopMerchantDetailFragmentPop actionToShopMerchantDetailFragmentPop(long merchantId) {
        return new ActionToShopMerchantDetailFragmentPop(merchantId);
    }

    @NonNull
    public static ActionToShopMerchantDetailFragment actionToShopMerchantDetailFragment(long merchantId) {
        return new ActionToShopMerchantDetailFragment(merchantId);
    }

    public static class ActionToShopMerchantDetailFragmentPop implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToShopMerchantDetailFragmentPop(long merchantId) {
            // The constructor is the only place that fills the map and it always puts merchantId,
            // so the containsKey checks below always pass.
            this.arguments.put("merchantId", merchantId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("merchantId")) {
                // Produces a fresh Bundle each call, so changes a caller makes to it do not reach
                // this action.
                __result.putLong("merchantId", (Long) arguments.get("merchantId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_shopMerchantDetailFragment_pop;
        }

        @SuppressWarnings("unchecked")
        public long getMerchantId() {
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
            ActionToShopMerchantDetailFragmentPop that = (ActionToShopMerchantDetailFragmentPop) object;
            if (arguments.containsKey("merchantId") != that.arguments.containsKey("merchantId")) {
                return false;
            }
            // Both objects are the same class by now, so the action id check after this can only
            // differ if the resource value does.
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
            // Same fold as Long.hashCode. For merchant id 7 the first step gives 31 + 7 = 38, and
            // the result is 38*31 + the action id.
            result = 31 * result + (int)(getMerchantId() ^ (getMerchantId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }
    }

    /**
     * Same argument handling as the pop action above; only the action id returned below differs.
     */
    public static class ActionToShopMerchantDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToShopMerchantDetailFragment(long merchantId) {
            this.arguments.put("merchantId", merchantId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("merchantId")) {
                __result.putLong("merchantId", (Long) arguments.get("merchantId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This plain action id is what tells it apart from the pop variant, both in navigation
            // and in equals.
            return R.id.action_to_shopMerchantDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public long getMerchantId() {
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
            ActionToShopMerchantDetailFragment that = (ActionToShopMerchantDetailFragment) object;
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
            result = 31 * result + (int)(getMerchantId() ^ (getMerchantId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }
    }
}
