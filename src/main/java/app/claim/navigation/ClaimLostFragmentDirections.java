/*
 * Builds the navigation action that leads from the lost-claim form to the personal-data form.
 * toPersonalDataFragment wraps claimType and claimablePackage in ClaimLostToPersonalDataArgs,
 * whose constructor rejects nulls and stores both values in a HashMap. A NavController reads the
 * Bundle from getArguments and the destination from getActionId. equals and hashCode cover both
 * arguments and the action id.
 */
package app.claim.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage;

import java.io.Serializable;
import java.util.HashMap;

public class ClaimLostFragmentDirections {
  @NonNull
  public static ClaimLostToPersonalDataArgs toPersonalDataFragment(@NonNull String claimType,
      @NonNull ClaimablePackage claimablePackage) {
    return new ClaimLostToPersonalDataArgs(claimType, claimablePackage);
  }

  public static class ClaimLostToPersonalDataArgs implements NavDirections {
    /**
     * Keyed by argument name. It is public, so entries can be changed after the constructor has
     * checked them.
     */
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public ClaimLostToPersonalDataArgs(@NonNull String claimType,
        @NonNull ClaimablePackage claimablePackage) {
      // @NonNull is not enforced at runtime, so this check is what stops Java callers from passing
      // null.
      if (claimType == null) {
        throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("claimType", claimType);
      if (claimablePackage == null) {
        throw new IllegalArgumentException("Argument \"claimablePackage\" is marked as non-null but was passed a null value.");
      }
      this.values.put("claimablePackage", claimablePackage);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClaimType() {
      return (String) values.get("claimType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClaimablePackage getClaimablePackage() {
      return (ClaimablePackage) values.get("claimablePackage");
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
      ClaimLostToPersonalDataArgs that = (ClaimLostToPersonalDataArgs) object;
      // Key presence is compared first, so a missing key and a key mapped to null count as
      // different.
      if (values.containsKey("claimType") != that.values.containsKey("claimType")) {
        return false;
      }
      if (getClaimType() != null ? !getClaimType().equals(that.getClaimType()) : that.getClaimType() != null) {
        return false;
      }
      if (values.containsKey("claimablePackage") != that.values.containsKey("claimablePackage")) {
        return false;
      }
      if (getClaimablePackage() != null ? !getClaimablePackage().equals(that.getClaimablePackage()) : that.getClaimablePackage() != null) {
        return false;
      }
      // Both classes carry one fixed action id, so this check only matters if getActionId changes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getClaimType() != null ? getClaimType().hashCode() : 0);
      result = 31 * result + (getClaimablePackage() != null ? getClaimablePackage().hashCode() : 0);
      // Example: the result is 31*(31*(31+hash(claimType))+hash(claimablePackage))+actionId, and a
      // null argument adds 0.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A key is written to the Bundle only when it is present in values, so the destination sees
      // it missing rather than null.
      if (values.containsKey("claimType")) {
        String claimType = (String) values.get("claimType");
        __result.putString("claimType", claimType);
      }
      if (values.containsKey("claimablePackage")) {
        ClaimablePackage claimablePackage = (ClaimablePackage) values.get("claimablePackage");
        // A null value takes the Parcelable path even when the class is not Parcelable, because
        // casting null never fails.
        if (Parcelable.class.isAssignableFrom(ClaimablePackage.class) || claimablePackage == null) {
          __result.putParcelable("claimablePackage", (Parcelable) Parcelable.class.cast(claimablePackage));
        } else if (Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
          // This is used only when ClaimablePackage is Serializable and not Parcelable.
          __result.putSerializable("claimablePackage", (Serializable) Serializable.class.cast(claimablePackage));
        } else {
          // A class that is neither type fails here, when the action is navigated, not when it is
          // constructed.
          throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed resource id, so every instance of this class targets the same navigation action.
      return R.id.action_formClaimLostFragment_to_formClaimPersonalDataFragment;
    }

    @Override
    public String toString() {
      // Used only for display; the action name shown is fixed text, and the actionId printed next
      // to it is the numeric resource id.
      return "ActionFormClaimLostFragmentToFormClaimPersonalDataFragment(actionId=" + getActionId() + "){"
          + "claimType=" + getClaimType()
          + ", claimablePackage=" + getClaimablePackage()
          + "}";
    }
  }
}
