/*
 * Builds the navigation action from the pending balance history screen to its detail screen,
 * carrying one saldo item. The static factory wraps the item in an action object that keeps it in
 * a map under "balanceHistorySaldoItem". getArguments turns that map into a Bundle, and
 * getActionId names the route in the navigation graph. equals and hashCode combine the item with
 * the action id, so two actions match only when their items are equal.
 */
package app.balance3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem;

import java.io.Serializable;
import java.util.HashMap;

public class BalanceHistoryPendingFragmentDirections {
  @NonNull
  public static ActionBalanceHistoryPendingToDetail toBalancePendingDetail(
      @NonNull BalanceHistorySaldoItem balanceHistorySaldoItem) {
    // Passes the item straight to the constructor, which rejects null with
    // IllegalArgumentException.
    return new ActionBalanceHistoryPendingToDetail(balanceHistorySaldoItem);
  }

  public static class ActionBalanceHistoryPendingToDetail implements NavDirections {
    /**
     * Public and mutable map from argument name to value; if a caller removes the key,
     * getArguments returns an empty Bundle and getBalanceHistorySaldoItem returns null.
     */
    public final HashMap arguments = new HashMap();

    public ActionBalanceHistoryPendingToDetail(
        @NonNull BalanceHistorySaldoItem balanceHistorySaldoItem) {
      // @NonNull is only an annotation, so this runtime check is what actually stops a null item.
      if (balanceHistorySaldoItem == null) {
        throw new IllegalArgumentException("Argument \"balanceHistorySaldoItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balanceHistorySaldoItem", balanceHistorySaldoItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("balanceHistorySaldoItem")) {
        BalanceHistorySaldoItem balanceHistorySaldoItem = (BalanceHistorySaldoItem) arguments.get("balanceHistorySaldoItem");
        // The Bundle method is chosen from the item's declared class, not from the runtime value;
        // a null value also goes through putParcelable, so the key is still written.
        if (Parcelable.class.isAssignableFrom(BalanceHistorySaldoItem.class) || balanceHistorySaldoItem == null) {
          __result.putParcelable("balanceHistorySaldoItem", (Parcelable) Parcelable.class.cast(balanceHistorySaldoItem));
        } else if (Serializable.class.isAssignableFrom(BalanceHistorySaldoItem.class)) {
          __result.putSerializable("balanceHistorySaldoItem", (Serializable) Serializable.class.cast(balanceHistorySaldoItem));
        } else {
          // Because the test is on the class rather than the value, this branch either never runs
          // or runs for every item.
          throw new UnsupportedOperationException(BalanceHistorySaldoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id must match an action in the navigation graph resource for navigation to find the
      // destination.
      return R.id.action_balanceHistoryPendingFragment_to_balancePendingDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BalanceHistorySaldoItem getBalanceHistorySaldoItem() {
      // Returns null despite @NonNull if the key has been removed from the public map.
      return (BalanceHistorySaldoItem) arguments.get("balanceHistorySaldoItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBalanceHistoryPendingToDetail that = (ActionBalanceHistoryPendingToDetail) object;
      if (arguments.containsKey("balanceHistorySaldoItem") != that.arguments.containsKey("balanceHistorySaldoItem")) {
        return false;
      }
      // Null-safe comparison: two null items count as equal, while one null and one non-null item
      // do not.
      if (getBalanceHistorySaldoItem() != null ? !getBalanceHistorySaldoItem().equals(that.getBalanceHistorySaldoItem()) : that.getBalanceHistorySaldoItem() != null) {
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
      // Example: a null item adds 0, giving 31, and the next line makes it 31 * 31 + actionId =
      // 961 + actionId.
      result = 31 * result + (getBalanceHistorySaldoItem() != null ? getBalanceHistorySaldoItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBalanceHistoryPendingFragmentToBalancePendingDetailFragment(actionId=" + getActionId() + "){"
          + "balanceHistorySaldoItem=" + getBalanceHistorySaldoItem()
          + "}";
    }
  }
}
