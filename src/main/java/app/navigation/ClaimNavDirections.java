/*
 * Builds navigation actions for two destinations, each as a NavDirections object that pairs a
 * fixed action id from R with a Bundle of arguments. The static factory methods are the entry
 * points. Each action checks its required argument in its constructor, keeps it in a public map,
 * and turns that map into a Bundle when getArguments is called. equals and hashCode cover both the
 * arguments and the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.balance.entity.Balance;
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail;

import java.io.Serializable;
import java.util.HashMap;

public class ClaimNavDirections {
  @NonNull
  public static ActionToBalanceWithdraw actionToBalanceWithdraw(@NonNull Balance balance) {
    return new ActionToBalanceWithdraw(balance);
  }

  @NonNull
  public static ActionToClaimDetail actionToClaimDetail(@NonNull String claimId) {
    return new ActionToClaimDetail(claimId);
  }

  public static class ActionToBalanceWithdraw implements NavDirections {
    /**
     * Holds the balance under the key balance. The constructor ensures it is present and non-null,
     * unless the public map is edited later.
     */
    public final HashMap arguments = new HashMap();

    public ActionToBalanceWithdraw(@NonNull Balance balance) {
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("balance")) {
        Balance balance = (Balance) arguments.get("balance");
        // Balance is written as Parcelable if its class implements Parcelable, and as Serializable
        // otherwise. A null value can appear only after the public map is edited, and it goes
        // through putParcelable.
        if (Parcelable.class.isAssignableFrom(Balance.class) || balance == null) {
          __outBundle.putParcelable("balance", (Parcelable) Parcelable.class.cast(balance));
        } else if (Serializable.class.isAssignableFrom(Balance.class)) {
          __outBundle.putSerializable("balance", (Serializable) Serializable.class.cast(balance));
        } else {
          throw new UnsupportedOperationException(Balance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Balance getBalance() {
      return (Balance) arguments.get("balance");
    }

    /**
     * The id is fixed for the class, so comparing it in equals never separates two instances of
     * the same class.
     */
    @Override
    public int getActionId() {
      return R.id.action_to_balanceWithdrawActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionToBalanceWithdraw that = (ActionToBalanceWithdraw) object;
      if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
        return false;
      }
      if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example: with a balance hash of 5 and an action id of 7, result starts at 1, becomes
     * 31*1+5=36, then 31*36+7=1123.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToBalanceWithdrawActivity(actionId=" + getActionId() + "){"
          + "balance=" + getBalance()
          + "}";
    }
  }

  public static class ActionToClaimDetail implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToClaimDetail(@NonNull String claimId) {
      if (claimId == null) {
        throw new IllegalArgumentException("Argument \"claimId\" is marked as non-null but was passed a null value.");
      }
      // claimId is the only key the constructor sets. No setter for claimDetail exists, so
      // claimDetail is present only if a caller puts it into the public map directly.
      this.arguments.put("claimId", claimId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("claimId")) {
        String claimId = (String) arguments.get("claimId");
        __outBundle.putString("claimId", claimId);
      }
      // claimId is copied only when present. An absent claimDetail is still written as null, so
      // the Bundle always contains the claimDetail key.
      if (arguments.containsKey("claimDetail")) {
        ClaimDetail claimDetail = (ClaimDetail) arguments.get("claimDetail");
        if (Parcelable.class.isAssignableFrom(ClaimDetail.class) || claimDetail == null) {
          __outBundle.putParcelable("claimDetail", (Parcelable) Parcelable.class.cast(claimDetail));
        } else if (Serializable.class.isAssignableFrom(ClaimDetail.class)) {
          __outBundle.putSerializable("claimDetail", (Serializable) Serializable.class.cast(claimDetail));
        } else {
          throw new UnsupportedOperationException(ClaimDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("claimDetail", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClaimId() {
      return (String) arguments.get("claimId");
    }

    /**
     * Returns null unless claimDetail was put into the public map by hand.
     */
    @SuppressWarnings("unchecked")
    public ClaimDetail getClaimDetail() {
      return (ClaimDetail) arguments.get("claimDetail");
    }

    @Override
    public int getActionId() {
      return R.id.action_to_claimDetailActivity;
    }

    /**
     * Compares presence and value for claimId, then for claimDetail, then the action id. A
     * claimDetail key put in by hand with a null value makes an instance unequal to one without
     * that key, although both return null from getClaimDetail.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionToClaimDetail that = (ActionToClaimDetail) object;
      if (arguments.containsKey("claimId") != that.arguments.containsKey("claimId")) {
        return false;
      }
      if (getClaimId() != null ? !getClaimId().equals(that.getClaimId()) : that.getClaimId() != null) {
        return false;
      }
      if (arguments.containsKey("claimDetail") != that.arguments.containsKey("claimDetail")) {
        return false;
      }
      if (getClaimDetail() != null ? !getClaimDetail().equals(that.getClaimDetail()) : that.getClaimDetail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Follows the same 31-based mixing as ActionToBalanceWithdraw, with claimDetail counting as 0
     * when null, so presence alone never changes the hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getClaimId() != null ? getClaimId().hashCode() : 0);
      result = 31 * result + (getClaimDetail() != null ? getClaimDetail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToClaimDetailActivity(actionId=" + getActionId() + "){"
          + "claimId=" + getClaimId()
          + ", claimDetail=" + getClaimDetail()
          + "}";
    }
  }

}
