/*
 * Builds the two navigation actions of the product category screen. The self action carries a
 * required categoryId plus optional level2 and level3. Its Bundle fills any unset level with -1,
 * matching the keys and defaults that ShopProductCategoryFragmentArgs.fromBundle reads. The detail
 * action carries only productId. Each action starts from a static method taking its required id
 * and is refined by chained setters; equals and hashCode cover its arguments and its action id.
 */
package hv;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

/**
 * Actions from the product category screen to a deeper copy of itself and to a product detail.
 */
public class ShopProductCategoryFragmentDirections {
    private ShopProductCategoryFragmentDirections() {
    }

    /**
     * categoryId is the only required argument. Levels are added afterwards with setLevel2 and
     * setLevel3 on the returned action.
     */
    @NonNull
    public static ActionShopProductCategorySelf actionShopProductCategorySelf(long categoryId) {
        return new ActionShopProductCategorySelf(categoryId);
    }

    @NonNull
    public static ActionShopProductCategoryDetailFragment actionShopProductCategoryDetailFragment(long productId) {
        return new ActionShopProductCategoryDetailFragment(productId);
    }

    public static class ActionShopProductCategorySelf implements NavDirections {
        /**
         * Holds only what has been set: categoryId from the constructor, and each level once its
         * setter runs.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShopProductCategorySelf(long categoryId) {
            this.arguments.put("categoryId", categoryId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionShopProductCategorySelf setLevel2(long level2) {
            // Returns this so calls chain. For example,
            // actionShopProductCategorySelf(3).setLevel2(12) yields categoryId 3, level2 12 and,
            // in the Bundle, level3 -1.
            this.arguments.put("level2", level2);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionShopProductCategorySelf setLevel3(long level3) {
            this.arguments.put("level3", level3);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call. An unset level is written as -1, so the
            // destination's fromBundle sees the same default it would apply itself.
            Bundle __result = new Bundle();
            if (arguments.containsKey("categoryId")) {
                __result.putLong("categoryId", (Long) arguments.get("categoryId"));
            }
            if (arguments.containsKey("level2")) {
                __result.putLong("level2", (Long) arguments.get("level2"));
            } else {
                __result.putLong("level2", -1L);
            }
            if (arguments.containsKey("level3")) {
                __result.putLong("level3", (Long) arguments.get("level3"));
            } else {
                __result.putLong("level3", -1L);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_shopProductCategory_self;
        }

        @SuppressWarnings("unchecked")
        public long getCategoryId() {
            return (Long) arguments.get("categoryId");
        }

        @SuppressWarnings("unchecked")
        public long getLevel2() {
            // Call only after setLevel2. Before that the key is absent, and unboxing the missing
            // value throws NullPointerException, whereas getArguments writes -1 instead.
            return (Long) arguments.get("level2");
        }

        @SuppressWarnings("unchecked")
        public long getLevel3() {
            return (Long) arguments.get("level3");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShopProductCategorySelf that = (ActionShopProductCategorySelf) object;
            if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
                return false;
            }
            if (getCategoryId() != that.getCategoryId()) {
                return false;
            }
            // Key presence is compared before the value. So a level set to -1 and a level never
            // set write the same Bundle, yet differ here.
            if (arguments.containsKey("level2") != that.arguments.containsKey("level2")) {
                return false;
            }
            if (getLevel2() != that.getLevel2()) {
                return false;
            }
            if (arguments.containsKey("level3") != that.arguments.containsKey("level3")) {
                return false;
            }
            if (getLevel3() != that.getLevel3()) {
                return false;
            }
            // Also compares the action id, which is the same constant for every instance of this
            // class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same 31-multiplier fold as the args class, with each long reduced to high XOR low 32
            // bits and the action id mixed in last.
            result = 31 * result + (int)(getCategoryId() ^ (getCategoryId() >>> 32));
            result = 31 * result + (int)(getLevel2() ^ (getLevel2() >>> 32));
            result = 31 * result + (int)(getLevel3() ^ (getLevel3() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }
    }

    public static class ActionShopProductCategoryDetailFragment implements NavDirections {
        /**
         * Holds productId only. The constructor puts it, so the getter and getArguments find it in
         * every instance.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionShopProductCategoryDetailFragment(long productId) {
            this.arguments.put("productId", productId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // This check passes for every instance, because the constructor stores productId.
            if (arguments.containsKey("productId")) {
                __result.putLong("productId", (Long) arguments.get("productId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // NavController looks up this action id in the current destination's actions to find
            // where to go.
            return R.id.action_shopProductCategory_detailFragment;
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
            ActionShopProductCategoryDetailFragment that = (ActionShopProductCategoryDetailFragment) object;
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
            // For example, productId 5 gives 31 * 1 + 5 = 36, and the next line makes it 36 * 31
            // plus the action id.
            result = 31 * result + (int)(getProductId() ^ (getProductId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }
    }
}
