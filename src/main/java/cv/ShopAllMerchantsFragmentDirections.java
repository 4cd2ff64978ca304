/*
 * Builds the navigation action that takes a merchant id from the all-merchants list to the
 * merchant detail destination. The holder and the action both have private constructors, so the
 * static factory is the only way to get an action. The action keeps the id in a map under
 * "merchantId" and copies it into a fresh Bundle whenever the navigation library asks for
 * arguments. Equality and hashing use the id and the action id, so two actions for the same
 * merchant are interchangeable.
 */
package cv;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

/**
 * Action from the all-merchants list to a merchant detail.
 */
public class ShopAllMerchantsFragmentDirections {
    private ShopAllMerchantsFragmentDirections() {
    }

    @NonNull
    public static ActionShopAllMerchantsFragmentToMerchantDetailFragment actionShopAllMerchantsFragmentToMerchantDetailFragment(long merchantId) {
        return new ActionShopAllMerchantsFragmentToMerchantDetailFragment(merchantId);
    }

    public static class ActionShopAllMerchantsFragmentToMerchantDetailFragment implements NavDirections {
        /**
         * Raw map keyed by argument name. The only constructor always puts "merchantId", so for
         * any instance the key checks below are true.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShopAllMerchantsFragmentToMerchantDetailFragment(long merchantId) {
            this.arguments.put("merchantId", merchantId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("merchantId")) {
                // Unboxes the stored Long into the bundle under the same key; for example,
                // merchant 42 becomes a long 42 under "merchantId".
                __result.putLong("merchantId", (Long) arguments.get("merchantId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_shopAllMerchantsFragment_to_merchantDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public long getMerchantId() {
            // Unboxing relies on the constructor having stored the key; without it this line would
            // throw on null.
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
            ActionShopAllMerchantsFragmentToMerchantDetailFragment that = (ActionShopAllMerchantsFragmentToMerchantDetailFragment) object;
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
            // Folds the 64-bit id into an int by XORing its high and low halves, so the upper 32
            // bits still count. For example, id 1L shl 32 hashes as (1 shl 32) xor 1, which casts
            // to 1.
            result = 31 * result + (int)(getMerchantId() ^ (getMerchantId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }
    }
}
