/*
 * Builds the navigation directions for each action that leaves the shop home screen. Every factory
 * method returns a value object that holds the action's resource id and keeps its arguments in a
 * private map. getArguments copies that map into a Bundle under the same key names. The
 * merchant-list action has no arguments, so it uses ActionOnlyNavDirections. The other classes
 * compare the arguments and the action id in equals and hashCode, so two directions built from the
 * same values are equal.
 */
package shop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions from the shop home to a category, a merchant, the merchant list, a section and a product.
 */
public class ShopHomeFragmentDirections {
    /**
     * Private, so callers only use the static factories.
     */
    private ShopHomeFragmentDirections() {
    }

    /**
     * The id is boxed to a Long in the map and later put into the Bundle with putLong.
     */
    @NonNull
    public static ActionShopHomeFragmentToShopProductCategory actionShopHomeFragmentToShopProductCategory(long categoryId) {
        return new ActionShopHomeFragmentToShopProductCategory(categoryId);
    }

    @NonNull
    public static ActionShopHomeFragmentToMerchantDetailFragment actionShopHomeFragmentToMerchantDetailFragment(long merchantId) {
        return new ActionShopHomeFragmentToMerchantDetailFragment(merchantId);
    }

    /**
     * With no arguments, a direction holding only the action id is enough.
     */
    @NonNull
    public static NavDirections actionShopHomeFragmentToMerchantListFragment() {
        return new ActionOnlyNavDirections(R.id.action_shopHomeFragment_to_merchantListFragment);
    }

    /**
     * section may be null, but a sectionId is passed every time.
     */
    @NonNull
    public static ActionShopHomeFragmentToSectionDetailFragment actionShopHomeFragmentToSectionDetailFragment(@Nullable ShopProductSection section, long sectionId) {
        return new ActionShopHomeFragmentToSectionDetailFragment(section, sectionId);
    }

    @NonNull
    public static ActionShopHomeFragmentToProductDetailFragment actionShopHomeFragmentToProductDetailFragment(long productId) {
        return new ActionShopHomeFragmentToProductDetailFragment(productId);
    }

    /**
     * Carries categoryId to the category screen.
     */
    public static class ActionShopHomeFragmentToShopProductCategory implements NavDirections {
        /**
         * Maps each argument name to its value. The constructor fills every key, so each
         * containsKey check below is true for objects built here.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShopHomeFragmentToShopProductCategory(long categoryId) {
            this.arguments.put("categoryId", categoryId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is made on each call, so changing it does not touch this object's
            // arguments.
            Bundle __result = new Bundle();
            if (arguments.containsKey("categoryId")) {
                // The map holds an autoboxed Long, so the cast and the unboxing for putLong both
                // succeed.
                __result.putLong("categoryId", (Long) arguments.get("categoryId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation graph action this direction follows.
            return R.id.action_shopHomeFragment_to_shopProductCategory;
        }

        @SuppressWarnings("unchecked")
        public long getCategoryId() {
            // Unboxes the stored Long. The constructor always stores one, so this never meets
            // null.
            return (Long) arguments.get("categoryId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShopHomeFragmentToShopProductCategory that = (ActionShopHomeFragmentToShopProductCategory) object;
            if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
                return false;
            }
            // Both values are unboxed longs, so they compare by value.
            if (getCategoryId() != that.getCategoryId()) {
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
            // Folds the 64-bit id into an int by XORing its high and low halves. Id 5 gives 5, so
            // result becomes 31*1+5=36.
            result = 31 * result + (int)(getCategoryId() ^ (getCategoryId() >>> 32));
            // With the example above, the final hash is 31*36 plus the action id.
            result = 31 * result + getActionId();
            return result;
        }
    }

    /**
     * Same layout as the category action, with merchantId as its only argument.
     */
    public static class ActionShopHomeFragmentToMerchantDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShopHomeFragmentToMerchantDetailFragment(long merchantId) {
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
            return R.id.action_shopHomeFragment_to_merchantDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public long getMerchantId() {
            // Unboxes the Long that the constructor stored.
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
            ActionShopHomeFragmentToMerchantDetailFragment that = (ActionShopHomeFragmentToMerchantDetailFragment) object;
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
            // merchantId is folded to 32 bits, then mixed with the action id the same way as in
            // the category action.
            result = 31 * result + (int)(getMerchantId() ^ (getMerchantId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }
    }

    /**
     * Carries the optional section object together with its id.
     */
    public static class ActionShopHomeFragmentToSectionDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShopHomeFragmentToSectionDetailFragment(@Nullable ShopProductSection section, long sectionId) {
            // A null section is still stored, so the section key is present and getArguments
            // writes it as a null parcelable.
            this.arguments.put("section", section);
            this.arguments.put("sectionId", sectionId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("section")) {
                ShopProductSection section = (ShopProductSection) arguments.get("section");
                // Parcelable is tested first. A null section also takes this branch, since
                // putParcelable accepts null and a null value has no type to test.
                if (Parcelable.class.isAssignableFrom(ShopProductSection.class) || section == null) {
                    __result.putParcelable("section", Parcelable.class.cast(section));
                } else if (Serializable.class.isAssignableFrom(ShopProductSection.class)) {
                    __result.putSerializable("section", Serializable.class.cast(section));
                } else {
                    // Reached only when the section type is neither Parcelable nor Serializable.
                    // The failure then happens when the arguments are read, not when the action is
                    // built.
                    throw new UnsupportedOperationException(ShopProductSection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("sectionId")) {
                __result.putLong("sectionId", (Long) arguments.get("sectionId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_shopHomeFragment_to_sectionDetailFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public ShopProductSection getSection() {
            // Returns null when the action was built with a null section.
            return (ShopProductSection) arguments.get("section");
        }

        @SuppressWarnings("unchecked")
        public long getSectionId() {
            return (Long) arguments.get("sectionId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShopHomeFragmentToSectionDetailFragment that = (ActionShopHomeFragmentToSectionDetailFragment) object;
            if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
                return false;
            }
            // Sections are compared with their own equals, and two null sections count as equal.
            if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
                return false;
            }
            if (arguments.containsKey("sectionId") != that.arguments.containsKey("sectionId")) {
                return false;
            }
            if (getSectionId() != that.getSectionId()) {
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
            // A null section adds 0. With sectionId 0 as well, result is 31 and then 961, so the
            // hash is 31*961=29791 plus the action id.
            result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
            result = 31 * result + (int)(getSectionId() ^ (getSectionId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }
    }

    /**
     * Carries productId to the product detail screen.
     */
    public static class ActionShopHomeFragmentToProductDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShopHomeFragmentToProductDetailFragment(long productId) {
            // Stored boxed like the other ids, and read back by getProductId and getArguments.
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
            return R.id.action_shopHomeFragment_to_productDetailFragment;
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
            ActionShopHomeFragmentToProductDetailFragment that = (ActionShopHomeFragmentToProductDetailFragment) object;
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
            // Uses the same fold as the other actions: productId 2^32 gives 1, because its high
            // half is 1 and its low half is 0.
            result = 31 * result + (int)(getProductId() ^ (getProductId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }
    }
}
