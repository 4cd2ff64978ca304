/*
 * Holds the single navigation argument balanceHistory in a HashMap. fromBundle fills it from a
 * Bundle after checking that the key is present, that the type can be carried and that the value
 * is non-null. getBalanceHistory reads the entry back by key. equals, hashCode and toString look
 * only at that entry, so two instances built from bundles with equal BalanceHistory values compare
 * equal.
 */
package app.balance.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.balance.entity.BalanceHistory;

import java.io.Serializable;
import java.util.HashMap;

public class DetailTransactionFragmentArgs {
  /**
   * Keyed by argument name. The map is public and mutable, so writing to it directly skips the
   * checks done in fromBundle.
   */
  public final HashMap values = new HashMap();

  @NonNull
  public static DetailTransactionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailTransactionFragmentArgs __result = new DetailTransactionFragmentArgs();
    // Setting the class loader before any read lets the Bundle unmarshal BalanceHistory, which
    // lives in the app's own classes.
    bundle.setClassLoader(DetailTransactionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("balanceHistory")) {
      // This test checks class types only, not the stored value, so it gives the same answer for
      // every bundle.
      if (Parcelable.class.isAssignableFrom(BalanceHistory.class) || Serializable.class.isAssignableFrom(BalanceHistory.class)) {
        // bundle.get returns Object, so a value of another type under this key fails here with
        // ClassCastException.
        BalanceHistory balanceHistory = (BalanceHistory) bundle.get("balanceHistory");
        if (balanceHistory == null) {
          throw new IllegalArgumentException("Argument \"balanceHistory\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("balanceHistory", balanceHistory);
      } else {
        throw new UnsupportedOperationException(BalanceHistory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a Bundle without the key cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"balanceHistory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public BalanceHistory getBalanceHistory() {
    // Returns null if the entry was removed from values, despite the @NonNull mark.
    return (BalanceHistory) values.get("balanceHistory");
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
    DetailTransactionFragmentArgs that = (DetailTransactionFragmentArgs) object;
    // Key presence is compared first, so a missing key and a key mapped to null are told apart.
    if (values.containsKey("balanceHistory") != that.values.containsKey("balanceHistory")) {
      return false;
    }
    if (getBalanceHistory() != null ? !getBalanceHistory().equals(that.getBalanceHistory()) : that.getBalanceHistory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null history gives 31*1+0 = 31; otherwise the result is 31 plus the history's own
    // hash.
    result = 31 * result + (getBalanceHistory() != null ? getBalanceHistory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DetailTransactionFragmentArgs{"
        + "balanceHistory=" + getBalanceHistory()
        + "}";
  }
}
