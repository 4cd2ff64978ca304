/*
 * Builds the two navigation actions that leave the damaged-claim form, one to the camera step and
 * one to the personal-data step. Each action stores its claimType string and ClaimablePackage in a
 * HashMap keyed by argument name and rejects a null for either when it is constructed.
 * getArguments() copies them into a Bundle under the same keys. equals requires the same class,
 * equal arguments and the same action id.
 */
package ui.claim.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage;

import java.io.Serializable;
import java.util.HashMap;

public class ClaimDamagedFragmentDirections {
  @NonNull
  public static ActionToFormClaimCameraFragment actionToFormClaimCameraFragment(
      @NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
    return new ActionToFormClaimCameraFragment(claimType, claimablePackage);
  }

  @NonNull
  public static ActionToFormClaimPersonalDataFragment actionToFormClaimPersonalDataFragment(
      @NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
    return new ActionToFormClaimPersonalDataFragment(claimType, claimablePackage);
  }

  public static class ActionToFormClaimCameraFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the getters cast values back out, so each key must hold only
     * the type its getter expects.
     */
    public final HashMap arguments = new HashMap();

    public ActionToFormClaimCameraFragment(@NonNull String claimType,
        @NonNull ClaimablePackage claimablePackage) {
      if (claimType == null) {
        throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claimType", claimType);
      // A null package is rejected after claimType has already been stored, but the exception
      // means the half-filled object is never handed out.
      if (claimablePackage == null) {
        throw new IllegalArgumentException("Argument \"claimablePackage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claimablePackage", claimablePackage);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClaimType() {
      return (String) arguments.get("claimType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClaimablePackage getClaimablePackage() {
      return (ClaimablePackage) arguments.get("claimablePackage");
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
      ActionToFormClaimCameraFragment that = (ActionToFormClaimCameraFragment) object;
      // Key presence is compared first, then values, with null counted as equal to null. The
      // constructor always fills both keys, so the presence checks matter only if the public map
      // is changed afterwards.
      if (arguments.containsKey("claimType") != that.arguments.containsKey("claimType")) {
        return false;
      }
      if (getClaimType() != null ? !getClaimType().equals(that.getClaimType()) : that.getClaimType() != null) {
        return false;
      }
      if (arguments.containsKey("claimablePackage") != that.arguments.containsKey("claimablePackage")) {
        return false;
      }
      if (getClaimablePackage() != null ? !getClaimablePackage().equals(that.getClaimablePackage()) : that.getClaimablePackage() != null) {
        return false;
      }
      // Within one class the action id is a fixed resource id, so in practice equality rests on
      // the two arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With claimType hash a, package hash b and action id c, the result is 31 * (31 * (31 + a) +
      // b) + c, and it wraps silently on int overflow.
      result = 31 * result + (getClaimType() != null ? getClaimType().hashCode() : 0);
      result = 31 * result + (getClaimablePackage() != null ? getClaimablePackage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFormClaimDamagedFragmentToFormClaimCameraFragment(actionId=" + getActionId() + "){"
          + "claimType=" + getClaimType()
          + ", claimablePackage=" + getClaimablePackage()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("claimType")) {
        String claimType = (String) arguments.get("claimType");
        __result.putString("claimType", claimType);
      }
      if (arguments.containsKey("claimablePackage")) {
        ClaimablePackage claimablePackage = (ClaimablePackage) arguments.get("claimablePackage");
        // The encoding is chosen by the declared class, not the value. If ClaimablePackage
        // implements Parcelable, or the value is null, the value is stored with putParcelable,
        // since casting null succeeds. Otherwise Serializable is tried. A type that implements
        // neither throws only when the Bundle is built, not at construction.
        if (Parcelable.class.isAssignableFrom(ClaimablePackage.class) || claimablePackage == null) {
          __result.putParcelable("claimablePackage", Parcelable.class.cast(claimablePackage));
        } else if (Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
          __result.putSerializable("claimablePackage", Serializable.class.cast(claimablePackage));
        } else {
          throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from the damaged-claim form to the camera form.
      return R.id.action_formClaimDamagedFragment_to_formClaimCameraFragment;
    }
  }

  /**
   * Mirrors the camera action with the same keys, null checks and Bundle encoding; only the action
   * id and the toString label differ.
   */
  public static class ActionToFormClaimPersonalDataFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToFormClaimPersonalDataFragment(@NonNull String claimType,
        @NonNull ClaimablePackage claimablePackage) {
      if (claimType == null) {
        throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claimType", claimType);
      if (claimablePackage == null) {
        throw new IllegalArgumentException("Argument \"claimablePackage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claimablePackage", claimablePackage);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClaimType() {
      return (String) arguments.get("claimType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClaimablePackage getClaimablePackage() {
      return (ClaimablePackage) arguments.get("claimablePackage");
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
      ActionToFormClaimPersonalDataFragment that = (ActionToFormClaimPersonalDataFragment) object;
      if (arguments.containsKey("claimType") != that.arguments.containsKey("claimType")) {
        return false;
      }
      if (getClaimType() != null ? !getClaimType().equals(that.getClaimType()) : that.getClaimType() != null) {
        return false;
      }
      if (arguments.containsKey("claimablePackage") != that.arguments.containsKey("claimablePackage")) {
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFormClaimDamagedFragmentToFormClaimPersonalDataFragment(actionId=" + getActionId() + "){"
          + "claimType=" + getClaimType()
          + ", claimablePackage=" + getClaimablePackage()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("claimType")) {
        String claimType = (String) arguments.get("claimType");
        __result.putString("claimType", claimType);
      }
      if (arguments.containsKey("claimablePackage")) {
        ClaimablePackage claimablePackage = (ClaimablePackage) arguments.get("claimablePackage");
        if (Parcelable.class.isAssignableFrom(ClaimablePackage.class) || claimablePackage == null) {
          __result.putParcelable("claimablePackage", Parcelable.class.cast(claimablePackage));
        } else if (Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
          __result.putSerializable("claimablePackage", Serializable.class.cast(claimablePackage));
        } else {
          throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action to the personal-data form.
      return R.id.action_formClaimDamagedFragment_to_formClaimPersonalDataFragment;
    }
  }
}
