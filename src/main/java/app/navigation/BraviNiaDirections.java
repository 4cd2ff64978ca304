/*
 * Builds NavDirections objects for screens reached from this flow. Static factories return an
 * ActionOnlyNavDirections for destinations that take no arguments, or one of four nested action
 * classes that carry arguments. Each nested class keeps its arguments in a HashMap keyed by
 * argument name, filled by a required-argument constructor or by chainable setters. getArguments
 * turns that map into the Bundle the navigation library hands to the destination: objects become
 * Parcelable or Serializable entries depending on their class, and strings and booleans become
 * typed entries. equals and hashCode compare key presence, values and the action id, so two
 * actions built from the same inputs are interchangeable.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shipment.entity.Shipment;
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;
import com.quavivik.services.consumer.view.pickup.improvement.sender.SenderListPageType;

import java.io.Serializable;
import java.util.HashMap;

public class BraviNiaDirections {

  public BraviNiaDirections() {
  }

  @NonNull
  public static NavDirections actionToBraviNiaSender() {
    return new ActionOnlyNavDirections(R.id.action_to_BraviNiaSenderFragment);
  }

  @NonNull
  public static DropOffPackageDetailAction actionToDropOffPackageDetail() {
    return new DropOffPackageDetailAction();
  }

  @NonNull
  public static NavDirections actionToBraviNiaReceiverDetail() {
    return new ActionOnlyNavDirections(R.id.action_to_BraviNiaReceiverDetail);
  }

  @NonNull
  public static NavDirections actionToBraviNiaSummary() {
    return new ActionOnlyNavDirections(R.id.action_to_braviNiaSummaryFragment);
  }

  @NonNull
  public static SenderListAction actionToSenderList() {
    return new SenderListAction();
  }

  /**
   * Both arguments are required. A null for either makes the constructor throw
   * IllegalArgumentException before any action is returned.
   */
  @NonNull
  public static BraviNiaCancellationAction actionToBraviNiaCancellation(
      @NonNull Shipment shipment,
      @NonNull PickupCancellationPageType pickupCancellationPageType) {
    return new BraviNiaCancellationAction(shipment, pickupCancellationPageType);
  }

  @NonNull
  public static NavDirections actionToPickupImprovementChooseSenderLocation() {
    return new ActionOnlyNavDirections(R.id.action_to_PickupImprovementChooseSenderLocation);
  }

  @NonNull
  public static SysaLinInfoAction actionToSysaLinInfo() {
    return new SysaLinInfoAction();
  }

  /**
   * Action to the cancellation screen carrying a shipment and a page type, both fixed at
   * construction.
   */
  public static class BraviNiaCancellationAction implements NavDirections {
    /**
     * Maps argument names to values. Only keys present here are written into the Bundle, and
     * equals treats a missing key as different from a key holding null.
     */
    public final HashMap arguments = new HashMap();

    public BraviNiaCancellationAction(@NonNull Shipment shipment,
        @NonNull PickupCancellationPageType pickupCancellationPageType) {
      // The checks run in parameter order, so when both arguments are null the shipment message is
      // the one thrown.
      if (shipment == null) {
        throw new IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("shipment", shipment);
        if (pickupCancellationPageType == null) {
          throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
        } else {
          this.arguments.put("pickupCancellationPageType", pickupCancellationPageType);
        }
      }
    }

    @NonNull
    public PickupCancellationPageType getPickupCancellationPageType() {
      return (PickupCancellationPageType)this.arguments.get("pickupCancellationPageType");
    }

    @NonNull
    public Shipment getShipment() {
      return (Shipment)this.arguments.get("shipment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        BraviNiaCancellationAction that = (BraviNiaCancellationAction)object;
        // Key presence is compared first so that an absent argument never equals a stored one.
        // Values are then compared with a null-safe equals.
        if (this.arguments.containsKey("shipment") != that.arguments.containsKey("shipment")) {
          return false;
        } else if (this.getShipment() != null) {
          if (!this.getShipment().equals(that.getShipment())) {
            return false;
          }
        } else if (that.getShipment() != null) {
          return false;
        }

        if (this.arguments.containsKey("pickupCancellationPageType") != that.arguments.containsKey("pickupCancellationPageType")) {
          return false;
        } else if (this.getPickupCancellationPageType() != null) {
          if (!this.getPickupCancellationPageType().equals(that.getPickupCancellationPageType())) {
            return false;
          }
        } else if (that.getPickupCancellationPageType() != null) {
          return false;
        }

        // getActionId returns a constant, so for two instances of this class this last check
        // always passes.
        return this.getActionId() == that.getActionId();
      } else {
        return false;
      }
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      Serializable serializable;
      // The class is tested, not the value. A non-Parcelable class with a non-null value goes into
      // the Bundle as Serializable; anything else, including a null value, goes through
      // putParcelable.
      if (this.arguments.containsKey("shipment")) {
        Shipment shipment = (Shipment)this.arguments.get("shipment");
        // Example: if Shipment implements Parcelable, this test fails and the value is stored with
        // putParcelable. If it only implements Serializable, the value is stored with
        // putSerializable. If it implements neither and the value is non-null, building the Bundle
        // throws UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(Shipment.class) && shipment != null) {
          if (Serializable.class.isAssignableFrom(Shipment.class)) {
            serializable = (Serializable) Serializable.class.cast(shipment);
            result.putSerializable("shipment", serializable);
          } else {
            throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        } else {
          // A null value also reaches this branch. Parcelable.class.cast(null) returns null, so
          // the key is written with a null parcelable.
          Parcelable parcelable = (Parcelable)Parcelable.class.cast(shipment);
          result.putParcelable("shipment", parcelable);
        }
      }

      if (this.arguments.containsKey("pickupCancellationPageType")) {
        PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType)this.arguments.get("pickupCancellationPageType");
        // Any Java enum is Serializable, so an enum page type takes the putSerializable branch.
        if (!Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) && pickupCancellationPageType != null) {
          if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
            serializable = (Serializable)((Serializable)Serializable.class.cast(pickupCancellationPageType));
            result.putSerializable("pickupCancellationPageType", serializable);
          } else {
            throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        } else {
          Parcelable parcelable = (Parcelable)Parcelable.class.cast(pickupCancellationPageType);
          result.putParcelable("pickupCancellationPageType", parcelable);
        }
      }

      return result;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the 31-multiplier hash over the same fields equals compares, with null fields
      // contributing 0, so equal actions hash alike.
      result = 31 * result + (this.getShipment() != null ? this.getShipment().hashCode() : 0);
      result = 31 * result + (this.getPickupCancellationPageType() != null ? this.getPickupCancellationPageType().hashCode() : 0);
      return 31 * result + this.getActionId();
    }

    @Override
    public int getActionId() {
      return R.id.action_to_braviNiaCancellationFragment;
    }

    @Override
    public String toString() {
      return "ActionToBraviNiaCancellationFragment(actionId=" + this.getActionId() + "){shipment=" + this.getShipment() + ", pickupCancellationPageType=" + this.getPickupCancellationPageType() + "}";
    }
  }

  /**
   * Action to the drop-off package detail screen, with one optional string argument set through a
   * chainable setter.
   */
  public static class DropOffPackageDetailAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public DropOffPackageDetailAction() {
    }

    @NonNull
    public BraviNiaDirections.DropOffPackageDetailAction setLinkSenderSourcePage(String linkSenderSourcePage) {
      // Passing null still stores the key. Such an action is then unequal to one whose setter was
      // never called, even though both produce the same Bundle.
      this.arguments.put("linkSenderSourcePage", linkSenderSourcePage);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_DropOffPackageDetailFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is written in both branches, with null when unset, so the destination finds it
      // either way.
      if (this.arguments.containsKey("linkSenderSourcePage")) {
        __result.putString("linkSenderSourcePage", (String)this.arguments.get("linkSenderSourcePage"));
      } else {
        __result.putString("linkSenderSourcePage", null);
      }

      return __result;
    }

    /**
     * Returns null when the setter was never called or was given null.
     */
    public String getLinkSenderSourcePage() {
      return (String)this.arguments.get("linkSenderSourcePage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        BraviNiaDirections.DropOffPackageDetailAction that = (BraviNiaDirections.DropOffPackageDetailAction)object;
        if (this.arguments.containsKey("linkSenderSourcePage") != that.arguments.containsKey("linkSenderSourcePage")) {
          return false;
        } else if (this.getLinkSenderSourcePage() != null) {
          if (!this.getLinkSenderSourcePage().equals(that.getLinkSenderSourcePage())) {
            return false;
          }
        } else if (that.getLinkSenderSourcePage() != null) {
          return false;
        }

        return this.getActionId() == that.getActionId();
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with the setter never called, result is 31 * 1 + 0 = 31, and the method returns
      // 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (this.getLinkSenderSourcePage() != null ? this.getLinkSenderSourcePage().hashCode() : 0);
      result = 31 * result + this.getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToDropOffPackageDetailFragment(actionId=" + this.getActionId() + "){linkSenderSourcePage=" + this.getLinkSenderSourcePage() + "}";
    }
  }

  /**
   * Action to an activity with one boolean flag that defaults to false.
   */
  public static class SysaLinInfoAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public SysaLinInfoAction() {
    }

    @NonNull
    public BraviNiaDirections.SysaLinInfoAction setLoggedIn(boolean isLoggedIn) {
      // The boolean is autoboxed into the map and unboxed again by getArguments and isLoggedIn.
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_sysaLinInfoActivity;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag is written as false, so the destination always finds a boolean under
      // isLoggedIn.
      if (this.arguments.containsKey("isLoggedIn")) {
        __result.putBoolean("isLoggedIn", (Boolean)this.arguments.get("isLoggedIn"));
      } else {
        __result.putBoolean("isLoggedIn", false);
      }

      return __result;
    }

    public boolean isLoggedIn() {
      // The containsKey guard makes an unset flag read as false rather than unboxing a missing
      // value.
      return this.arguments.containsKey("isLoggedIn") && (Boolean)this.arguments.get("isLoggedIn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        BraviNiaDirections.SysaLinInfoAction that = (BraviNiaDirections.SysaLinInfoAction)object;
        // An unset flag and an explicit false both read false through isLoggedIn, but they are
        // unequal here because key presence differs.
        if (this.arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
          return false;
        } else if (this.isLoggedIn() != that.isLoggedIn()) {
          return false;
        } else {
          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with isLoggedIn true, result is 31 * 1 + 1 = 32, giving 31 * 32 + actionId = 992
      // + actionId. False or unset gives 961 + actionId.
      result = 31 * result + (this.isLoggedIn() ? 1 : 0);
      result = 31 * result + this.getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToSysaLinInfoActivity(actionId=" + this.getActionId() + "){isLoggedIn=" + this.isLoggedIn() + "}";
    }
  }

  /**
   * Action to the sender list, with an optional page type set through a chainable setter.
   */
  public static class SenderListAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public SenderListAction() {
    }

    @NonNull
    public BraviNiaDirections.SenderListAction setSenderListPageType(SenderListPageType senderListPageType) {
      this.arguments.put("senderListPageType", senderListPageType);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_SenderList;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      Serializable serializable;
      // Uses the same class-based choice between putParcelable and putSerializable as the other
      // object arguments in this file.
      if (this.arguments.containsKey("senderListPageType")) {
        SenderListPageType senderListPageType = (SenderListPageType)this.arguments.get("senderListPageType");
        if (!Parcelable.class.isAssignableFrom(SenderListPageType.class) && senderListPageType != null) {
          if (Serializable.class.isAssignableFrom(SenderListPageType.class)) {
            serializable = (Serializable)Serializable.class.cast(senderListPageType);
            __result.putSerializable("senderListPageType", serializable);
          } else {
            throw new UnsupportedOperationException(SenderListPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        } else {
          Parcelable parcelable = (Parcelable)Parcelable.class.cast(senderListPageType);
          __result.putParcelable("senderListPageType", parcelable);
        }
      } else {
        // When unset, the key is still written with a null Serializable, so the destination sees
        // it as present.
        __result.putSerializable("senderListPageType", null);
      }

      return __result;
    }

    /**
     * Returns null when the setter was never called.
     */
    public SenderListPageType getSenderListPageType() {
      return (SenderListPageType)this.arguments.get("senderListPageType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        BraviNiaDirections.SenderListAction that = (BraviNiaDirections.SenderListAction)object;
        if (this.arguments.containsKey("senderListPageType") != that.arguments.containsKey("senderListPageType")) {
          return false;
        } else if (this.getSenderListPageType() != null) {
          if (!this.getSenderListPageType().equals(that.getSenderListPageType())) {
            return false;
          }
        } else if (that.getSenderListPageType() != null) {
          return false;
        }

        return this.getActionId() == that.getActionId();
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getSenderListPageType() != null ? this.getSenderListPageType().hashCode() : 0);
      result = 31 * result + this.getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToSenderList(actionId=" + this.getActionId() + "){senderListPageType=" + this.getSenderListPageType() + "}";
    }
  }
}
