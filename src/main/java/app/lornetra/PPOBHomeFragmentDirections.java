/*
 * Builds the navigation actions that leave the PPOB home screen. One action carries only its
 * destination id, while two builder classes collect an optional paged digital-product order and an
 * optional PPOBMenu array before navigation. Each setter stores its value in a per-instance map
 * keyed by argument name and returns the builder for chaining. getArguments later turns that map
 * into a Bundle, and the action id tells the navigation controller which graph action to run.
 * Equality and hashing cover the stored arguments and the action id, so two builders given the
 * same inputs compare equal.
 */
package app.lornetra;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging;
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class PPOBHomeFragmentDirections {

    /**
     * The top-up payment pager action has no arguments, so the ActionOnlyNavDirections wrapper
     * supplies only the action id and an empty argument Bundle.
     */
    @NonNull
    public static NavDirections toPPOBPaymentPagerFragment() {
        return new ActionOnlyNavDirections(R.id.action_PPOBHomeFragment_to_PPOBPaymentPagerFragment);
    }

    /**
     * Returns a fresh builder with nothing set; getArguments still writes both keys, as null, if
     * no setter is called.
     */
    @NonNull
    public static ActionPPOBHomeFragmentToElectricityPLNFragment toElectricityPLNFragment() {
        return new ActionPPOBHomeFragmentToElectricityPLNFragment();
    }

    /**
     * Each call yields an independent builder, so setter calls on one builder never reach another.
     */
    @NonNull
    public static ActionPPOBHomeFragmentToTopUpFragment toTopUpFragment() {
        return new ActionPPOBHomeFragmentToTopUpFragment();
    }

    /**
     * Argument builder for the top-up action; both arguments are optional and may be null.
     */
    public static class ActionPPOBHomeFragmentToTopUpFragment implements NavDirections {
        /**
         * Raw map from argument name to value. Whether a key is present matters to equals, so
         * setting a null value is not the same as never setting it.
         */
        public final HashMap arguments = new HashMap();

        public ActionPPOBHomeFragmentToTopUpFragment() {
        }

        /**
         * Stores the value even when it is null; a later call replaces the earlier value under the
         * same key.
         */
        @NonNull
        public ActionPPOBHomeFragmentToTopUpFragment setOrderDigitalProductPaging(OrderDigitalProductPaging orderDigitalProductPaging) {
            this.arguments.put("orderDigitalProductPaging", orderDigitalProductPaging);
            return this;
        }

        @NonNull
        public ActionPPOBHomeFragmentToTopUpFragment setPpobMenus(PPOBMenu[] pPOBMenuArr) {
            this.arguments.put("ppobMenus", pPOBMenuArr);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each call builds a new Bundle from the current map. Missing keys are written as
            // explicit nulls rather than left out, so the resulting Bundle always holds both keys.
            if (this.arguments.containsKey("orderDigitalProductPaging")) {
                OrderDigitalProductPaging orderDigitalProductPaging = (OrderDigitalProductPaging) this.arguments.get("orderDigitalProductPaging");
                // Chooses the Bundle writer by the declared class: a Parcelable type goes through
                // putParcelable and a Serializable one through putSerializable. A null value takes
                // the first branch whatever the class, because casting null cannot fail, so a
                // class that is neither throws only when a non-null value was set.
                if (Parcelable.class.isAssignableFrom(OrderDigitalProductPaging.class) || orderDigitalProductPaging == null) {
                    __result.putParcelable("orderDigitalProductPaging", (Parcelable) Parcelable.class.cast(orderDigitalProductPaging));
                } else if (Serializable.class.isAssignableFrom(OrderDigitalProductPaging.class)) {
                    __result.putSerializable("orderDigitalProductPaging", (Serializable) Serializable.class.cast(orderDigitalProductPaging));
                } else {
                    throw new UnsupportedOperationException(OrderDigitalProductPaging.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("orderDigitalProductPaging", null);
            }
            if (this.arguments.containsKey("ppobMenus")) {
                __result.putParcelableArray("ppobMenus", (PPOBMenu[]) this.arguments.get("ppobMenus"));
            } else {
                __result.putParcelableArray("ppobMenus", null);
            }
            return __result;
        }

        /**
         * The navigation-graph action this builder triggers; the id also takes part in equals and
         * hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.action_PPOBHomeFragment_to_topUpFragment;
        }

        /**
         * Returns null both when the argument was never set and when it was set to null; only the
         * map's keys tell these two cases apart.
         */
        public OrderDigitalProductPaging getOrderDigitalProductPaging() {
            return (OrderDigitalProductPaging) this.arguments.get("orderDigitalProductPaging");
        }

        public PPOBMenu[] getPpobMenus() {
            return (PPOBMenu[]) this.arguments.get("ppobMenus");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPPOBHomeFragmentToTopUpFragment that = (ActionPPOBHomeFragmentToTopUpFragment) object;
            // Key presence is compared before values, so a builder given
            // setOrderDigitalProductPaging(null) is unequal to a fresh builder even though both
            // getters return null.
            if (this.arguments.containsKey("orderDigitalProductPaging") != that.arguments.containsKey("orderDigitalProductPaging")) {
                return false;
            }
            if (getOrderDigitalProductPaging() != null) {
                if (!getOrderDigitalProductPaging().equals(that.getOrderDigitalProductPaging())) {
                    return false;
                }
            } else if (that.getOrderDigitalProductPaging() != null) {
                return false;
            }
            if (this.arguments.containsKey("ppobMenus") != that.arguments.containsKey("ppobMenus")) {
                return false;
            }
            // Arrays.equals compares element by element, so two distinct arrays holding equal
            // menus in the same order count as equal, and two null arrays are equal too.
            if (!Arrays.equals(getPpobMenus(), that.getPpobMenus())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the order's hash, the array's content hash and the action id with multiplier
            // 31. With nothing set, both hashes are 0: (0 + 31) * 31 = 961, then 961 * 31 = 29791,
            // plus the action id.
            return (((((getOrderDigitalProductPaging() != null ? getOrderDigitalProductPaging().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getPpobMenus())) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Concatenating the array prints its type and identity hash, not the menus it
            // contains.
            return "ActionPPOBHomeFragmentToTopUpFragment(actionId=" + getActionId() + "){orderDigitalProductPaging=" + getOrderDigitalProductPaging() + ", ppobMenus=" + getPpobMenus() + "}";
        }
    }

    /**
     * Builder for the electricity PLN action; it uses the same argument names, Bundle conversion
     * and equality rules as the top-up builder and differs only in its action id and toString
     * label.
     */
    public static class ActionPPOBHomeFragmentToElectricityPLNFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionPPOBHomeFragmentToElectricityPLNFragment() {
        }

        @NonNull
        public ActionPPOBHomeFragmentToElectricityPLNFragment setOrderDigitalProductPaging(OrderDigitalProductPaging orderDigitalProductPaging) {
            this.arguments.put("orderDigitalProductPaging", orderDigitalProductPaging);
            return this;
        }

        @NonNull
        public ActionPPOBHomeFragmentToElectricityPLNFragment setPpobMenus(PPOBMenu[] pPOBMenuArr) {
            this.arguments.put("ppobMenus", pPOBMenuArr);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key strings are literals repeated in the setters, the getters and this method,
            // so renaming an argument means changing all three places.
            if (this.arguments.containsKey("orderDigitalProductPaging")) {
                OrderDigitalProductPaging orderDigitalProductPaging = (OrderDigitalProductPaging) this.arguments.get("orderDigitalProductPaging");
                if (Parcelable.class.isAssignableFrom(OrderDigitalProductPaging.class) || orderDigitalProductPaging == null) {
                    __result.putParcelable("orderDigitalProductPaging", (Parcelable) Parcelable.class.cast(orderDigitalProductPaging));
                } else if (Serializable.class.isAssignableFrom(OrderDigitalProductPaging.class)) {
                    __result.putSerializable("orderDigitalProductPaging", (Serializable) Serializable.class.cast(orderDigitalProductPaging));
                } else {
                    throw new UnsupportedOperationException(OrderDigitalProductPaging.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("orderDigitalProductPaging", null);
            }
            if (this.arguments.containsKey("ppobMenus")) {
                __result.putParcelableArray("ppobMenus", (PPOBMenu[]) this.arguments.get("ppobMenus"));
            } else {
                __result.putParcelableArray("ppobMenus", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Because equals compares getClass() first, a top-up builder and an electricity
            // builder are never equal, even with the same arguments.
            return R.id.action_PPOBHomeFragment_to_electricityPLNFragment;
        }

        public OrderDigitalProductPaging getOrderDigitalProductPaging() {
            return (OrderDigitalProductPaging) this.arguments.get("orderDigitalProductPaging");
        }

        public PPOBMenu[] getPpobMenus() {
            return (PPOBMenu[]) this.arguments.get("ppobMenus");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPPOBHomeFragmentToElectricityPLNFragment that = (ActionPPOBHomeFragmentToElectricityPLNFragment) object;
            if (this.arguments.containsKey("orderDigitalProductPaging") != that.arguments.containsKey("orderDigitalProductPaging")) {
                return false;
            }
            if (getOrderDigitalProductPaging() != null) {
                if (!getOrderDigitalProductPaging().equals(that.getOrderDigitalProductPaging())) {
                    return false;
                }
            } else if (that.getOrderDigitalProductPaging() != null) {
                return false;
            }
            if (this.arguments.containsKey("ppobMenus") != that.arguments.containsKey("ppobMenus")) {
                return false;
            }
            // Under Arrays.equals a null array and an empty array are not equal.
            if (!Arrays.equals(getPpobMenus(), that.getPpobMenus())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With only an order set whose hash is 5 and no menus: (5 + 31) * 31 = 1116, then 1116
            // * 31 = 34596, plus the action id.
            return (((((getOrderDigitalProductPaging() != null ? getOrderDigitalProductPaging().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getPpobMenus())) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionPPOBHomeFragmentToElectricityPLNFragment(actionId=" + getActionId() + "){orderDigitalProductPaging=" + getOrderDigitalProductPaging() + ", ppobMenus=" + getPpobMenus() + "}";
        }
    }
}
