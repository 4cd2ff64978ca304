/*
 * Builds the navigation directions that lead away from the saldo pager screen. Some static
 * factories delegate to ClaimNavDirections, one returns an argument-free ActionOnlyNavDirections,
 * and three construct the nested action classes below. Each nested class keeps its one required
 * argument in a map, rejects null at construction, and copies the argument into a fresh Bundle
 * under the same key when getArguments is called. equals and hashCode use the argument value and
 * the action id, so two directions built from equal inputs can be used in place of each other.
 */
package balance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.balance.entity.Balance;
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistory;
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem;

import java.io.Serializable;
import java.util.HashMap;

import app.navigation.ClaimNavDirections;

public class BalanceNavDirections {
  @NonNull
  public static ClaimNavDirections.ActionToBalanceWithdraw toBalanceDetail(@NonNull Balance param0) {
    return ClaimNavDirections.actionToBalanceWithdraw(param0);
  }

  @NonNull
  public static ClaimNavDirections.ActionToClaimDetail toBalanceHistoryDetail(
      @NonNull String param0) {
    return ClaimNavDirections.actionToClaimDetail(param0);
  }

  @NonNull
  public static NavDirections toSaldoPagerToPendingHistory() {
    // Carries no arguments, so the destination receives an empty argument set.
    return new ActionOnlyNavDirections(R.id.action_saldoPagerFragment_to_balanceHistoryPendingFragment);
  }

  @NonNull
  public static ActionParcelPointDetail toParcelPointDetail(@NonNull String param0) {
    return new ActionParcelPointDetail(param0);
  }

  @NonNull
  public static ActionBalancePendingDetail toBalancePendingDetail(
      @NonNull BalanceHistorySaldoItem param0) {
    return new ActionBalancePendingDetail(param0);
  }

  @NonNull
  public static ActionDetailTransaction toDetailTransaction(@NonNull BalanceHistory param0) {
    return new ActionDetailTransaction(param0);
  }

  public static class ActionParcelPointDetail implements NavDirections {
    /**
     * Raw map holding the single argument under the key historyId. The getter and getArguments
     * cast whatever is stored there to String, so any other value type fails with
     * ClassCastException when it is read.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionParcelPointDetail(@NonNull String historyId) {
      // Checked at runtime because @NonNull is only an annotation and does not stop a caller from
      // passing null.
      if (historyId == null) {
        throw new IllegalArgumentException("Argument \"historyId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("historyId", historyId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so callers can change the result without affecting
      // this object. The key is copied only when it is present in the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("historyId")) {
        String historyId = (String) arguments.get("historyId");
        __result.putString("historyId", historyId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_saldoPagerFragment_to_parcelPointDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHistoryId() {
      return (String) arguments.get("historyId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionParcelPointDetail that  = (ActionParcelPointDetail) object;
      if (arguments.containsKey("historyId") != that.arguments.containsKey("historyId")) {
        return false;
      }
      // Null-safe comparison: two null ids count as equal, but a null id and a non-null id do not.
      if (getHistoryId() != null ? !getHistoryId().equals(that.getHistoryId()) : that.getHistoryId() != null) {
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
      // Combines fields with the usual multiplier of 31. With historyId "a" (hashCode 97), the
      // first step gives 31*1+97 = 128, and the result is then 31*128 plus the action id. A null
      // id contributes 0.
      result = 31 * result + (getHistoryId() != null ? getHistoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label names the source and destination screens. It is text for logs only, and equals
      // and hashCode do not use it.
      return "ActionSaldoPagerFragmentToParcelPointDetailFragment(actionId=" + getActionId() + "){"
          + "historyId=" + getHistoryId()
          + "}";
    }
  }

  public static class ActionBalancePendingDetail implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionBalancePendingDetail(@NonNull BalanceHistorySaldoItem balanceHistorySaldoItem) {
      // Checked at runtime for the same reason as in ActionParcelPointDetail.
      if (balanceHistorySaldoItem == null) {
        throw new IllegalArgumentException("Argument \"balanceHistorySaldoItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balanceHistorySaldoItem", balanceHistorySaldoItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("balanceHistorySaldoItem")) {
        BalanceHistorySaldoItem balanceHistorySaldoItem = (BalanceHistorySaldoItem) arguments.get("balanceHistorySaldoItem");
        // The Bundle method is chosen by the declared class, not by the runtime object. If
        // BalanceHistorySaldoItem implements Parcelable, putParcelable is used; otherwise, if it
        // implements Serializable, putSerializable is used. If it implements neither, getArguments
        // throws UnsupportedOperationException, so the problem appears only when the arguments are
        // read, not at construction.
        if (Parcelable.class.isAssignableFrom(BalanceHistorySaldoItem.class) || balanceHistorySaldoItem == null) {
          __result.putParcelable("balanceHistorySaldoItem", (Parcelable) Parcelable.class.cast(balanceHistorySaldoItem));
        } else if (Serializable.class.isAssignableFrom(BalanceHistorySaldoItem.class)) {
          __result.putSerializable("balanceHistorySaldoItem", (Serializable) Serializable.class.cast(balanceHistorySaldoItem));
        } else {
          throw new UnsupportedOperationException(BalanceHistorySaldoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_saldoPagerFragment_to_balancePendingDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BalanceHistorySaldoItem getBalanceHistorySaldoItem() {
      // Returns the instance stored at construction. Nothing is copied, so changes to that object
      // are seen through this direction.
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
      ActionBalancePendingDetail that  = (ActionBalancePendingDetail) object;
      if (arguments.containsKey("balanceHistorySaldoItem") != that.arguments.containsKey("balanceHistorySaldoItem")) {
        return false;
      }
      // Relies on BalanceHistorySaldoItem's own equals. If that type does not override equals,
      // only the identical instance compares equal.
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
      // Same 31-based combination as in ActionParcelPointDetail, using the item's hashCode. This
      // stays consistent with equals only if the item's hashCode agrees with its equals.
      result = 31 * result + (getBalanceHistorySaldoItem() != null ? getBalanceHistorySaldoItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSaldoPagerFragmentToBalancePendingDetailFragment(actionId=" + getActionId() + "){"
          + "balanceHistorySaldoItem=" + getBalanceHistorySaldoItem()
          + "}";
    }
  }

  public static class ActionDetailTransaction implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionDetailTransaction(@NonNull BalanceHistory balanceHistory) {
      // A null BalanceHistory is rejected here, so a direction holding no history cannot be built
      // through this constructor.
      if (balanceHistory == null) {
        throw new IllegalArgumentException("Argument \"balanceHistory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balanceHistory", balanceHistory);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("balanceHistory")) {
        BalanceHistory balanceHistory = (BalanceHistory) arguments.get("balanceHistory");
        // Same type-driven choice between putParcelable and putSerializable as in
        // ActionBalancePendingDetail, applied here to BalanceHistory.
        if (Parcelable.class.isAssignableFrom(BalanceHistory.class) || balanceHistory == null) {
          __result.putParcelable("balanceHistory", (Parcelable) Parcelable.class.cast(balanceHistory));
        } else if (Serializable.class.isAssignableFrom(BalanceHistory.class)) {
          __result.putSerializable("balanceHistory", (Serializable) Serializable.class.cast(balanceHistory));
        } else {
          throw new UnsupportedOperationException(BalanceHistory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Each nested class returns its own action id, so it is compared in equals and hashCode
      // along with the argument.
      return R.id.action_saldoPagerFragment_to_detailTransactionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BalanceHistory getBalanceHistory() {
      return (BalanceHistory) arguments.get("balanceHistory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDetailTransaction that  = (ActionDetailTransaction) object;
      if (arguments.containsKey("balanceHistory") != that.arguments.containsKey("balanceHistory")) {
        return false;
      }
      // Relies on BalanceHistory's own equals. Two directions are equal only when their histories
      // compare equal by that method.
      if (getBalanceHistory() != null ? !getBalanceHistory().equals(that.getBalanceHistory()) : that.getBalanceHistory() != null) {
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
      result = 31 * result + (getBalanceHistory() != null ? getBalanceHistory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSaldoPagerFragmentToDetailTransactionFragment(actionId=" + getActionId() + "){"
          + "balanceHistory=" + getBalanceHistory()
          + "}";
    }
  }
}
