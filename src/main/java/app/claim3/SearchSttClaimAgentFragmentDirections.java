/*
 * Builds the navigation actions from the claim agent search screen to three claim forms, damaged,
 * lost and personal data, and each action carries the same two required arguments, claimType and
 * claimablePackage. A static factory method only constructs the matching inner class; that
 * constructor rejects nulls and stores both values in an arguments map. When navigation calls
 * getArguments, the map is copied into a fresh Bundle: the String goes in with putString, and the
 * package goes in as a Parcelable or, failing that, as a Serializable. The three classes differ
 * only in the resource id from getActionId and the label printed by toString.
 */
package app.claim3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage;

import java.io.Serializable;
import java.util.HashMap;

public class SearchSttClaimAgentFragmentDirections {
  /**
   * Same as calling the constructor, so a null argument throws IllegalArgumentException here,
   * before any navigation.
   */
  @NonNull
  public static ActionToFormClaimDamagedFragment actionToFormClaimDamagedFragment(
      @NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
    return new ActionToFormClaimDamagedFragment(claimType, claimablePackage);
  }

  /**
   * Builds the lost-form action with the same null checks as the damaged-form factory.
   */
  @NonNull
  public static ActionToFormClaimLostFragment actionToFormClaimLostFragment(
      @NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
    return new ActionToFormClaimLostFragment(claimType, claimablePackage);
  }

  /**
   * Builds the personal-data-form action. Its arguments and checks are identical to the other two.
   */
  @NonNull
  public static ActionToFormClaimPersonalDataFragment actionToFormClaimPersonalDataFragment(
      @NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
    return new ActionToFormClaimPersonalDataFragment(claimType, claimablePackage);
  }

  /**
   * Pairs the damaged-form action id with its two arguments. The map keys are the same names that
   * getArguments writes into the Bundle, so the receiving screen reads them under claimType and
   * claimablePackage.
   */
  public static class ActionToFormClaimDamagedFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    public ActionToFormClaimDamagedFragment(@NonNull String claimType,
        @NonNull ClaimablePackage claimablePackage) {
      // claimType is checked and stored first, so a null claimType is reported even when
      // claimablePackage is also null.
      if (claimType == null) {
        throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claimType", claimType);
      if (claimablePackage == null) {
        throw new IllegalArgumentException("Argument \"claimablePackage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claimablePackage", claimablePackage);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. The objects placed in it are the same ones held in
      // the map.
      Bundle __result = new Bundle();
      // The constructor always puts both keys, so both branches run unless someone has changed the
      // public map since.
      if (arguments.containsKey("claimType")) {
        String claimType = (String) arguments.get("claimType");
        __result.putString("claimType", claimType);
      }
      if (arguments.containsKey("claimablePackage")) {
        ClaimablePackage claimablePackage = (ClaimablePackage) arguments.get("claimablePackage");
        // Parcelable wins whenever the declared class implements it. The null clause sends a null
        // value, which is only possible after the map was changed, to putParcelable instead of on
        // to the Serializable test.
        if (Parcelable.class.isAssignableFrom(ClaimablePackage.class) || claimablePackage == null) {
          __result.putParcelable("claimablePackage", (Parcelable) Parcelable.class.cast(claimablePackage));
        } else if (Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
          __result.putSerializable("claimablePackage", (Serializable) Serializable.class.cast(claimablePackage));
        } else {
          // This failure surfaces when navigation asks for the arguments, not when the action is
          // constructed.
          throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation-graph action id. equals and hashCode include it along with both arguments.
      return R.id.action_searchSttClaimAgentFragment_to_formClaimDamagedFragment;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToFormClaimDamagedFragment that = (ActionToFormClaimDamagedFragment) object;
      // Comparing key presence first separates an absent key from a key mapped to null, which get
      // reports the same way.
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
      // Folds each field into the result. Example: with hashes h1 and h2 and action id a, the
      // result is 31*(31*(31+h1)+h2)+a, and int overflow simply wraps.
      result = 31 * result + (getClaimType() != null ? getClaimType().hashCode() : 0);
      result = 31 * result + (getClaimablePackage() != null ? getClaimablePackage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed label names the full source-to-destination action, not the inner class's own
      // name.
      return "ActionSearchSttClaimAgentFragmentToFormClaimDamagedFragment(actionId=" + getActionId() + "){"
          + "claimType=" + getClaimType()
          + ", claimablePackage=" + getClaimablePackage()
          + "}";
    }
  }

  /**
   * Lost-form action. Its argument handling is line for line the same as the damaged-form class,
   * so a change to one should be repeated in all three.
   */
  public static class ActionToFormClaimLostFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    public ActionToFormClaimLostFragment(@NonNull String claimType,
        @NonNull ClaimablePackage claimablePackage) {
      // Same order as the damaged-form constructor: claimType is validated before
      // claimablePackage.
      if (claimType == null) {
        throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claimType", claimType);
      if (claimablePackage == null) {
        throw new IllegalArgumentException("Argument \"claimablePackage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claimablePackage", claimablePackage);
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
        // Same Parcelable-first, then Serializable, rule for the package as the damaged-form
        // class.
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
    public int getActionId() {
      // The only value that separates this action's hashCode from a damaged-form action that holds
      // equal arguments.
      return R.id.action_searchSttClaimAgentFragment_to_formClaimLostFragment;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToFormClaimLostFragment that = (ActionToFormClaimLostFragment) object;
      // Key presence is compared before the values, as in the damaged-form equals.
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
      // Same formula as the damaged-form hashCode; only the action id term differs.
      result = 31 * result + (getClaimType() != null ? getClaimType().hashCode() : 0);
      result = 31 * result + (getClaimablePackage() != null ? getClaimablePackage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchSttClaimAgentFragmentToFormClaimLostFragment(actionId=" + getActionId() + "){"
          + "claimType=" + getClaimType()
          + ", claimablePackage=" + getClaimablePackage()
          + "}";
    }
  }

  /**
   * Personal-data-form action, with the same two required arguments and the same Bundle conversion
   * as the other two classes.
   */
  public static class ActionToFormClaimPersonalDataFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    public ActionToFormClaimPersonalDataFragment(@NonNull String claimType,
        @NonNull ClaimablePackage claimablePackage) {
      // A null claimType throws before claimablePackage is checked or stored.
      if (claimType == null) {
        throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claimType", claimType);
      if (claimablePackage == null) {
        throw new IllegalArgumentException("Argument \"claimablePackage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claimablePackage", claimablePackage);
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
        // Parcelable is preferred, Serializable is the fallback, and anything else throws
        // UnsupportedOperationException.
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
    public int getActionId() {
      // Resource id for the personal-data-form action, used by equals and hashCode.
      return R.id.action_searchSttClaimAgentFragment_to_formClaimPersonalDataFragment;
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

    @SuppressWarnings("unchecked")
    @Override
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
      // Defers to ClaimablePackage.equals, so its definition of equality decides whether two
      // actions match.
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
      // The action id is folded in last, after both argument hashes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label names this action's source and destination screens.
      return "ActionSearchSttClaimAgentFragmentToFormClaimPersonalDataFragment(actionId=" + getActionId() + "){"
          + "claimType=" + getClaimType()
          + ", claimablePackage=" + getClaimablePackage()
          + "}";
    }
  }
}
