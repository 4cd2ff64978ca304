/*
 * Builds the navigation actions that lead out of the PPOB payment pager: one to a payment detail
 * screen, one to electricity PLN and one to top-up. Each action keeps its arguments in a raw
 * HashMap, turns them into a Bundle in getArguments and reports a fixed resource id from
 * getActionId, which equals and hashCode also use. The detail action needs an orderId at
 * construction. The other two take an optional OrderDigitalProductPaging through a chained setter,
 * and no method here puts ppobMenus, so that entry is absent unless the public map is written
 * directly.
 */
package app.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging;
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class PPOBPaymentNavDirections {
  /**
   * Throws IllegalArgumentException for a null orderId, through the constructor.
   */
  @NonNull
  public static ActionToPPOBPaymentDetail actionToPPOBPaymentDetail(
      @NonNull String orderId) {
    return new ActionToPPOBPaymentDetail(orderId);
  }

  @NonNull
  public static ActionToElectricityPLN actionToElectricityPLN() {
    return new ActionToElectricityPLN();
  }

  @NonNull
  public static ActionToTopUp actionToTopUp() {
    return new ActionToTopUp();
  }

  public static class ActionToPPOBPaymentDetail implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToPPOBPaymentDetail(@NonNull String orderId) {
      // @NonNull is not enforced at runtime, so this check is what keeps a null orderId out of the
      // map.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor puts orderId, so unless the public map is changed afterwards, this branch
      // is taken and the Bundle carries the id.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation graph action this direction triggers.
      return R.id.action_PPOBPaymentPagerFragment_to_PPOBPaymentDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToPPOBPaymentDetail that = (ActionToPPOBPaymentDetail) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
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
      // Example: orderId "A" (hash 65) gives 31 * 1 + 65 = 96, then 31 * 96 + actionId = 2976 +
      // actionId.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPPOBPaymentPagerFragmentToPPOBPaymentDetailFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }

  /**
   * Action to the electricity PLN screen; both arguments are optional and may be null.
   */
  public static class ActionToElectricityPLN implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToElectricityPLN() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToElectricityPLN setOrderDigitalProductPaging(OrderDigitalProductPaging orderDigitalProductPaging) {
      this.arguments.put("orderDigitalProductPaging", orderDigitalProductPaging);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderDigitalProductPaging")) {
        OrderDigitalProductPaging orderDigitalProductPaging = (OrderDigitalProductPaging) arguments.get("orderDigitalProductPaging");
        // The type checks test the declared class, not the value, so for a non-null value the
        // branch is fixed by whether OrderDigitalProductPaging is Parcelable or Serializable. A
        // null value always takes the Parcelable path, and a type that is neither throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(OrderDigitalProductPaging.class) || orderDigitalProductPaging == null) {
          __result.putParcelable("orderDigitalProductPaging", Parcelable.class.cast(orderDigitalProductPaging));
        } else if (Serializable.class.isAssignableFrom(OrderDigitalProductPaging.class)) {
          __result.putSerializable("orderDigitalProductPaging", Serializable.class.cast(orderDigitalProductPaging));
        } else {
          throw new UnsupportedOperationException(OrderDigitalProductPaging.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument is still written as null, so the receiving Bundle has the key either
        // way.
        __result.putSerializable("orderDigitalProductPaging", null);
      }
      if (arguments.containsKey("ppobMenus")) {
        PPOBMenu[] ppobMenus = (PPOBMenu[]) arguments.get("ppobMenus");
        // Passing PPOBMenu[] to putParcelableArray compiles only because PPOBMenu is a Parcelable
        // type.
        __result.putParcelableArray("ppobMenus", ppobMenus);
      } else {
        __result.putParcelableArray("ppobMenus", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_PPOBPaymentPagerFragment_to_electricityPLNFragment;
    }

    @SuppressWarnings("unchecked")
    public OrderDigitalProductPaging getOrderDigitalProductPaging() {
      // Returns null both when the argument was never set and when it was set to null; only the
      // arguments map tells the two apart.
      return (OrderDigitalProductPaging) arguments.get("orderDigitalProductPaging");
    }

    @SuppressWarnings("unchecked")
    public PPOBMenu[] getPpobMenus() {
      return (PPOBMenu[]) arguments.get("ppobMenus");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToElectricityPLN that = (ActionToElectricityPLN) object;
      if (arguments.containsKey("orderDigitalProductPaging") != that.arguments.containsKey("orderDigitalProductPaging")) {
        return false;
      }
      if (getOrderDigitalProductPaging() != null ? !getOrderDigitalProductPaging().equals(that.getOrderDigitalProductPaging()) : that.getOrderDigitalProductPaging() != null) {
        return false;
      }
      if (arguments.containsKey("ppobMenus") != that.arguments.containsKey("ppobMenus")) {
        return false;
      }
      // Arrays.equals compares elements, so two distinct arrays with equal menus match, and so do
      // two null arrays.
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
      int result = 1;
      // Example: with no paging and no menus the result is 31 * 1 + 0 = 31, then 31 * 31 + 0 =
      // 961, then 31 * 961 + actionId = 29791 + actionId.
      result = 31 * result + (getOrderDigitalProductPaging() != null ? getOrderDigitalProductPaging().hashCode() : 0);
      // Arrays.hashCode matches that element-wise equality and gives 0 for a null array.
      result = 31 * result + Arrays.hashCode(getPpobMenus());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPPOBPaymentPagerFragmentToElectricityPLNFragment(actionId=" + getActionId() + "){"
          + "orderDigitalProductPaging=" + getOrderDigitalProductPaging()
          + ", ppobMenus=" + getPpobMenus()
          + "}";
    }
  }

  /**
   * Mirrors ActionToElectricityPLN argument for argument; only the action id and the toString
   * label differ, and the two never compare equal because equals checks getClass.
   */
  public static class ActionToTopUp implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToTopUp() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToTopUp setOrderDigitalProductPaging(OrderDigitalProductPaging orderDigitalProductPaging) {
      this.arguments.put("orderDigitalProductPaging", orderDigitalProductPaging);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderDigitalProductPaging")) {
        OrderDigitalProductPaging orderDigitalProductPaging = (OrderDigitalProductPaging) arguments.get("orderDigitalProductPaging");
        // Same rule as the electricity action: the declared type decides between putParcelable and
        // putSerializable, a null value goes through putParcelable, and a type that is neither
        // throws.
        if (Parcelable.class.isAssignableFrom(OrderDigitalProductPaging.class) || orderDigitalProductPaging == null) {
          __result.putParcelable("orderDigitalProductPaging", Parcelable.class.cast(orderDigitalProductPaging));
        } else if (Serializable.class.isAssignableFrom(OrderDigitalProductPaging.class)) {
          __result.putSerializable("orderDigitalProductPaging", Serializable.class.cast(orderDigitalProductPaging));
        } else {
          throw new UnsupportedOperationException(OrderDigitalProductPaging.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("orderDigitalProductPaging", null);
      }
      if (arguments.containsKey("ppobMenus")) {
        PPOBMenu[] ppobMenus = (PPOBMenu[]) arguments.get("ppobMenus");
        __result.putParcelableArray("ppobMenus", ppobMenus);
      } else {
        // No setter fills ppobMenus, so unless the public map is written directly, this null is
        // what the destination receives.
        __result.putParcelableArray("ppobMenus", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_PPOBPaymentPagerFragment_to_topUpFragment;
    }

    @SuppressWarnings("unchecked")
    public OrderDigitalProductPaging getOrderDigitalProductPaging() {
      return (OrderDigitalProductPaging) arguments.get("orderDigitalProductPaging");
    }

    @SuppressWarnings("unchecked")
    public PPOBMenu[] getPpobMenus() {
      return (PPOBMenu[]) arguments.get("ppobMenus");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToTopUp that = (ActionToTopUp) object;
      if (arguments.containsKey("orderDigitalProductPaging") != that.arguments.containsKey("orderDigitalProductPaging")) {
        return false;
      }
      if (getOrderDigitalProductPaging() != null ? !getOrderDigitalProductPaging().equals(that.getOrderDigitalProductPaging()) : that.getOrderDigitalProductPaging() != null) {
        return false;
      }
      if (arguments.containsKey("ppobMenus") != that.arguments.containsKey("ppobMenus")) {
        return false;
      }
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
      int result = 1;
      result = 31 * result + (getOrderDigitalProductPaging() != null ? getOrderDigitalProductPaging().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getPpobMenus());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPPOBPaymentPagerFragmentToTopUpFragment(actionId=" + getActionId() + "){"
          + "orderDigitalProductPaging=" + getOrderDigitalProductPaging()
          + ", ppobMenus=" + getPpobMenus()
          + "}";
    }
  }
}
