/*
 * Builds navigation directions for the pickup improvement flow. Five static factories wrap a fixed
 * action id in an ActionOnlyNavDirections that carries no arguments. Two factories return mutable
 * action objects whose optional arguments are set through chained setters. Each of these objects
 * keeps its arguments in a public HashMap keyed by argument name. getArguments copies that map
 * into a Bundle and writes a default for any key that was never set, so the destination always
 * finds the key present.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.pickup.improvement.sender.SenderListPageType;

import java.io.Serializable;
import java.util.HashMap;

public class PickupImprovementDirections {
    @NonNull
    public static androidx.navigation.NavDirections actionToPickupSummary() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_to_pickupSummaryFragment);
    }

    @NonNull
    public static androidx.navigation.NavDirections actionToPickupImprovementReceiverDetail() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_to_PickupImprovementReceiverDetail);
    }

    @NonNull
    public static androidx.navigation.NavDirections actionToPickupImprovementSenderDetail() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_to_PickupImprovementSenderDetail);
    }

    @NonNull
    public static androidx.navigation.NavDirections actionToPickupImprovementPackageDetail() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_to_PickupImprovementPackageDetailFragment);
    }

    @NonNull
    public static androidx.navigation.NavDirections actionToPickupImprovementChooseSenderLocation() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_to_PickupImprovementChooseSenderLocation);
    }

    @NonNull
    public static SysaLinInfoAction actionToSysaLinInfo() {
        // Returns a fresh action with nothing set. Unless setIsLoggedIn(true) is called before
        // navigating, getArguments sends false.
        return new SysaLinInfoAction();
    }

    @NonNull
    public static SenderListAction actionToSenderList() {
        return new SenderListAction();
    }

    public static class SysaLinInfoAction implements androidx.navigation.NavDirections {
        /**
         * Holds only the arguments that were explicitly set. A missing key is distinct from a
         * stored false, and equals depends on that difference.
         */
        public final HashMap arguments = new HashMap();

        public SysaLinInfoAction() {
        }

        @NonNull
        public SysaLinInfoAction setIsLoggedIn(boolean isLoggedIn) {
            // The value is autoboxed before it is stored. Returning this lets calls chain, as in
            // actionToSysaLinInfo().setIsLoggedIn(true).
            this.arguments.put("isLoggedIn", isLoggedIn);
            return this;
        }

        public boolean getIsLoggedIn() {
            // Boolean.TRUE.equals treats a missing key or a stored null as false, so this getter
            // never throws on an unset argument.
            return Boolean.TRUE.equals(this.arguments.get("isLoggedIn"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            SysaLinInfoAction that = (SysaLinInfoAction) object;

            // An action on which setIsLoggedIn was never called is unequal to one set to false,
            // even though both build the same Bundle.
            if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
                return false;
            }
            if (getIsLoggedIn() != that.getIsLoggedIn()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With isLoggedIn true this gives 31*1+1 = 32, then 32*31 = 992 plus the action id.
            // False gives 31*31 = 961 plus the action id. Unset and false hash alike, which equals
            // allows.
            result = 31 * result + (getIsLoggedIn() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // setIsLoggedIn stores only boxed primitives, so the unboxing cast below has a value
            // to unbox. When the argument is unset, the destination still receives an explicit
            // false.
            if (arguments.containsKey("isLoggedIn")) {
                boolean isLoggedIn = (Boolean) arguments.get("isLoggedIn");
                __result.putBoolean("isLoggedIn", isLoggedIn);
            } else {
                __result.putBoolean("isLoggedIn", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_sysaLinInfoActivity;
        }

        @Override
        public String toString() {
            return "ActionToSysaLinInfoActivity(actionId=" + getActionId() + "){"
                    + "isLoggedIn=" + getIsLoggedIn()
                    + "}";
        }
    }

    public static class SenderListAction implements androidx.navigation.NavDirections {
        /**
         * Stays empty until setSenderListPageType runs. A null passed to that setter is kept as a
         * present key.
         */
        public final HashMap arguments = new HashMap();

        public SenderListAction() {
        }

        @NonNull
        public SenderListAction setSenderListPageType(SenderListPageType senderListPageType) {
            this.arguments.put("senderListPageType", senderListPageType);
            return this;
        }

        public SenderListPageType getSenderListPageType() {
            // Returns null both when the key is missing and when null was stored.
            return (SenderListPageType) this.arguments.get("senderListPageType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            SenderListAction that = (SenderListAction) object;

            // Presence is compared first, so an unset type and an explicitly stored null are
            // unequal even though both getters return null.
            if (arguments.containsKey("senderListPageType") != that.arguments.containsKey("senderListPageType")) {
                return false;
            }
            if (getSenderListPageType() != null ? !getSenderListPageType().equals(that.getSenderListPageType()) : that.getSenderListPageType() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null type counts as 0, so an unset type gives 31*31 = 961 plus the action id.
            result = 31 * result + (getSenderListPageType() != null ? getSenderListPageType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("senderListPageType")) {
                SenderListPageType senderListPageType = (SenderListPageType) arguments.get("senderListPageType");
                // The checks are on the class, not the value. A null value short-circuits into
                // putParcelable. A non-null enum that does not implement Parcelable takes the
                // Serializable branch, since every Java enum is Serializable. The exception is
                // reached only for a type that is neither.
                if (Parcelable.class.isAssignableFrom(SenderListPageType.class) || senderListPageType == null) {
                    __result.putParcelable("senderListPageType", Parcelable.class.cast(senderListPageType));
                } else if (Serializable.class.isAssignableFrom(SenderListPageType.class)) {
                    __result.putSerializable("senderListPageType", Serializable.class.cast(senderListPageType));
                } else {
                    throw new UnsupportedOperationException(SenderListPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When the type was never set, the key is still written with a null value so the
                // destination finds it present.
                __result.putSerializable("senderListPageType", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_SenderList;
        }

        @Override
        public String toString() {
            return "ActionToSenderList(actionId=" + getActionId() + "){"
                    + "senderListPageType=" + getSenderListPageType()
                    + "}";
        }
    }
}
