/*
 * Rebuilds a destination's one required argument, balanceHistorySaldoItem, from a Bundle and
 * exposes it through a typed getter. fromBundle is the only shown code that fills the arguments
 * map. equals, hashCode and toString all read through getBalanceHistorySaldoItem, so two instances
 * are equal exactly when their items are equal.
 */
package app.balance.pending;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem;

import java.io.Serializable;
import java.util.HashMap;

public class BalancePendingDetailFragmentArgs {
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();
  
  @NonNull
  @SuppressWarnings("unchecked")
  public static BalancePendingDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BalancePendingDetailFragmentArgs __result = new BalancePendingDetailFragmentArgs();
    // Lets bundle.get rebuild the Parcelable or Serializable item with this app's classes instead
    // of the platform class loader.
    bundle.setClassLoader(BalancePendingDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("balanceHistorySaldoItem")) {
      // The test is on the declared class, not on the stored value, so a type that implements
      // neither interface throws even when the key is present.
      if (Parcelable.class.isAssignableFrom(BalanceHistorySaldoItem.class) || Serializable.class.isAssignableFrom(BalanceHistorySaldoItem.class)) {
        BalanceHistorySaldoItem balanceHistorySaldoItem = (BalanceHistorySaldoItem) bundle.get("balanceHistorySaldoItem");
        if (balanceHistorySaldoItem == null) {
          throw new IllegalArgumentException("Argument \"balanceHistorySaldoItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("balanceHistorySaldoItem", balanceHistorySaldoItem);
      } else {
        throw new UnsupportedOperationException(BalanceHistorySaldoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a missing key always fails here rather than producing an
      // empty args object.
      throw new IllegalArgumentException("Required argument \"balanceHistorySaldoItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BalanceHistorySaldoItem getBalanceHistorySaldoItem() {
    // Returns null only for an instance built with new and never filled, because fromBundle
    // rejects a missing or null item.
    return (BalanceHistorySaldoItem) arguments.get("balanceHistorySaldoItem");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BalancePendingDetailFragmentArgs that = (BalancePendingDetailFragmentArgs) object;
    if (arguments.containsKey("balanceHistorySaldoItem") != that.arguments.containsKey("balanceHistorySaldoItem")) {
      return false;
    }
    if (getBalanceHistorySaldoItem() != null ? !getBalanceHistorySaldoItem().equals(that.getBalanceHistorySaldoItem()) : that.getBalanceHistorySaldoItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null item the result is 31*1+0 = 31; otherwise it is 31 plus the item's hashCode,
    // consistent with equals.
    result = 31 * result + (getBalanceHistorySaldoItem() != null ? getBalanceHistorySaldoItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BalancePendingDetailFragmentArgs{"
        + "balanceHistorySaldoItem=" + getBalanceHistorySaldoItem()
        + "}";
  }
}
