/*
 * Describes the single navigation step from the claim personal-data screen to the claim camera
 * screen as a NavDirections object. The static factory creates the action, whose constructor
 * rejects null arguments and stores them in a map. getArguments turns that map into the Bundle
 * passed to the destination, and getActionId names the route resource. Equality and hashing cover
 * both arguments and the action id.
 */
package claim.personaldata;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage;

import java.io.Serializable;
import java.util.HashMap;

public class FormClaimPersonalDataFragmentDirections {
  public FormClaimPersonalDataFragmentDirections() {
  }

  /**
   * Only delegates to the constructor, so it throws the same IllegalArgumentException on null
   * input.
   */
  @NonNull
  public static ActionFormClaimPersonalDataFragmentToFormClaimCameraFragment actionFormClaimPersonalDataFragmentToFormClaimCameraFragment(
      @NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
    return new ActionFormClaimPersonalDataFragmentToFormClaimCameraFragment(claimType, claimablePackage);
  }

  public static class ActionFormClaimPersonalDataFragmentToFormClaimCameraFragment implements NavDirections {
    /**
     * Holds claimType and claimablePackage once the constructor returns. The map is public, so
     * later changes to it alter getArguments, equals and hashCode.
     */
    public final HashMap values = new HashMap();

    /**
     * claimType is checked and stored before claimablePackage is checked, so a call with both null
     * reports claimType.
     */
    public ActionFormClaimPersonalDataFragmentToFormClaimCameraFragment(
        @NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
      if (claimType == null) {
        throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("claimType", claimType);
      if (claimablePackage == null) {
        throw new IllegalArgumentException("Argument \"claimablePackage\" is marked as non-null but was passed a null value.");
      }
      this.values.put("claimablePackage", claimablePackage);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only present keys are written, and after normal construction both are. claimType goes in
      // as a string, and claimablePackage goes in as Parcelable or Serializable depending on its
      // class.
      Bundle __result = new Bundle();
      if (values.containsKey("claimType")) {
        String claimType = (String) values.get("claimType");
        __result.putString("claimType", claimType);
      }
      if (values.containsKey("claimablePackage")) {
        ClaimablePackage claimablePackage = (ClaimablePackage) values.get("claimablePackage");
        // A null value is stored as a Parcelable; otherwise the type must be Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(ClaimablePackage.class) || claimablePackage == null) {
          __result.putParcelable("claimablePackage", (Parcelable) Parcelable.class.cast(claimablePackage));
        } else if (Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
          __result.putSerializable("claimablePackage", (Serializable) Serializable.class.cast(claimablePackage));
        } else {
          throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The resource id is the same for every instance, so it never makes two actions of this
      // class unequal.
      return R.id.action_formClaimPersonalDataFragment_to_formClaimCameraFragment;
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFormClaimPersonalDataFragmentToFormClaimCameraFragment that = (ActionFormClaimPersonalDataFragmentToFormClaimCameraFragment) object;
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
      // Adds the action id as a third term, so with both values null the result is 31 * 961 + id,
      // which is 29791 + id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFormClaimPersonalDataFragmentToFormClaimCameraFragment(actionId=" + getActionId() + "){"
          + "claimType=" + getClaimType()
          + ", claimablePackage=" + getClaimablePackage()
          + "}";
    }
  }
}
