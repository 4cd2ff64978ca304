/*
 * Creates navigation requests for the claim flow. Apart from toMain, which returns an action with
 * no arguments, each factory returns a NavDirections class that keeps its arguments in a
 * per-instance HashMap. The navigation component reads the destination from getActionId and the
 * extras from getArguments, which copies that map into a Bundle and fills defaults for optional
 * keys. Required values are null-checked in constructors, and optional ones are added through
 * chained setters or the public map. equals compares which keys are stored, their values and the
 * action id, and hashCode folds the values with the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage;
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo;
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType;
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType;
import com.quavivik.services.consumer.view.shipment.list.ShipmentListPageType;

import java.io.Serializable;
import java.util.HashMap;

public class ClaimDirections {
  @NonNull
  public static NavDirections toMain() {
    // Only the id is carried, and ActionOnlyNavDirections supplies an empty argument Bundle, so
    // the main screen receives no extras.
    return new ActionOnlyNavDirections(R.id.action_to_mainActivity);
  }

  @NonNull
  public static ClaimPagerAction toClaimPager() {
    // The map starts empty and every key is optional, because getArguments writes a default for
    // each one; the result can be navigated without calling any setter.
    return new ClaimPagerAction();
  }

  @NonNull
  public static TermsConditionClaimAction toTermsCondition(@NonNull TermsConditionClaimPageType termsType) {
    // The constructor throws IllegalArgumentException for a null termsType, so a returned action
    // always holds that key.
    return new TermsConditionClaimAction(termsType);
  }

  @NonNull
  public static ClaimWebViewAction toClaimWebView(@NonNull String url, String title) {
    // url must be non-null or the constructor throws; title may be null and is still stored under
    // its key.
    return new ClaimWebViewAction(url, title);
  }

  @NonNull
  public static ClaimIxnoToDetailAction toIxnoToDetail(@NonNull String pageTitle,
      @NonNull String ixnoToId, @NonNull IxnoToDetailPageType ixnoToDetailPageType) {
    // Takes the same arguments as IxnoToDirections.newIxnoToDetail, but returns a separate
    // class. Its instances never equal those of IxnoToDetailAction.
    return new ClaimIxnoToDetailAction(pageTitle, ixnoToId, ixnoToDetailPageType);
  }

  /**
   * Action toward the claim pager screen whose three arguments are all optional and are set
   * through chained setters on the arguments map.
   */
  public static class ClaimPagerAction implements NavDirections {
    /**
     * Read by the getters, getArguments, equals and hashCode; because it is public, outside writes
     * change both what is sent and how instances compare.
     */
    public final HashMap arguments = new HashMap();

    public ClaimPagerAction() {
    }

    @NonNull

    public ClaimPagerAction setDestination(int destination) {
      // Stored boxed as Integer; getDestination and getArguments unbox it back to int.
      this.arguments.put("destination", destination);
      return this;
    }

    @NonNull

    public ClaimPagerAction setClaimType(String claimType) {
      // A null claimType still creates the key, so equals treats it as different from an unset
      // claimType, even though both end up as null in the Bundle.
      this.arguments.put("claimType", claimType);
      return this;
    }

    @NonNull

    public ClaimPagerAction setClaimablePackage(ClaimablePackage claimablePackage) {
      // When null is stored, getArguments takes the Parcelable branch because of its null test and
      // writes a null entry.
      this.arguments.put("claimablePackage", claimablePackage);
      return this;
    }

    @NonNull

    @SuppressWarnings("unchecked")

    @Override
    public Bundle getArguments() {
      // Every key is written whether set or not: destination defaults to -1, and claimType and
      // claimablePackage default to null. Example: an action with only setClaimType("x") yields
      // destination=-1, claimType="x", claimablePackage=null.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("destination")) {
        int destination = (int) this.arguments.get("destination");
        __outBundle.putInt("destination", destination);
      } else {
        __outBundle.putInt("destination", -1);
      }
      if (this.arguments.containsKey("claimType")) {
        String claimType = (String) this.arguments.get("claimType");
        __outBundle.putString("claimType", claimType);
      } else {
        __outBundle.putString("claimType", null);
      }
      if (this.arguments.containsKey("claimablePackage")) {
        ClaimablePackage claimablePackage = (ClaimablePackage) this.arguments.get("claimablePackage");
        // The branch depends on the declared class, not the stored object. A Parcelable type uses
        // putParcelable; otherwise a Serializable type, which includes any Java enum, uses
        // putSerializable. A type that is neither throws here when the Bundle is built. A null
        // value always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(ClaimablePackage.class) || claimablePackage == null) {
          __outBundle.putParcelable("claimablePackage", (Parcelable) Parcelable.class.cast(claimablePackage));
        } else if (Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
          __outBundle.putSerializable("claimablePackage", (Serializable) Serializable.class.cast(claimablePackage));
        } else {
          throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("claimablePackage", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getDestination() {
      // Unboxing a missing key throws NullPointerException, so this needs setDestination to have
      // run first.
      return (int) arguments.get("destination");
    }

    @SuppressWarnings("unchecked")
    public String getClaimType() {
      return (String) arguments.get("claimType");
    }

    @SuppressWarnings("unchecked")
    public ClaimablePackage getClaimablePackage() {
      return (ClaimablePackage) arguments.get("claimablePackage");
    }

    @Override
    public int getActionId() {
      return R.id.action_to_claimPagerActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ClaimPagerAction that = (ClaimPagerAction) object;

      // Each key is checked for presence before its value, so an explicitly stored null and a
      // missing key compare unequal.
      if (arguments.containsKey("destination") != that.arguments.containsKey("destination")) {
        return false;
      }
      if (getDestination() != that.getDestination()) {
          return false;
      }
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
      // The fold is seeded with 1 and multiplies by 31 at each step; null values add 0 and key
      // presence is not hashed. Example: destination 2 with nothing else set and action id a gives
      // 33, then 1023, then 31713, then 983103 + a.
      result = 31 * result + getDestination();
      result = 31 * result + (getClaimType() != null ? getClaimType().hashCode() : 0);
      result = 31 * result + (getClaimablePackage() != null ? getClaimablePackage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToClaimPagerActivity(actionId=" + getActionId() + "){"
          + "destination=" + getDestination()
          + ", claimType=" + getClaimType()
          + ", claimablePackage=" + getClaimablePackage()
          + "}";
    }
  }

  /**
   * Action toward the terms and conditions screen with a single required termsType, fixed at
   * construction; it has no setters.
   */
  public static class TermsConditionClaimAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public TermsConditionClaimAction(@NonNull TermsConditionClaimPageType termsType) {
      if (termsType == null) {
        throw new IllegalArgumentException("Argument \"termsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("termsType", termsType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always present after construction, so this branch is skipped only if the public
      // map was altered; the Bundle then has no termsType entry at all rather than a null one.
      if (this.arguments.containsKey("termsType")) {
        TermsConditionClaimPageType termsType = (TermsConditionClaimPageType) this.arguments.get("termsType");
        // Dispatch is on the declared type, as in ClaimPagerAction: Parcelable first, then
        // Serializable, and otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TermsConditionClaimPageType.class) || termsType == null) {
          __outBundle.putParcelable("termsType", (Parcelable) Parcelable.class.cast(termsType));
        } else if (Serializable.class.isAssignableFrom(TermsConditionClaimPageType.class)) {
          __outBundle.putSerializable("termsType", (Serializable) Serializable.class.cast(termsType));
        } else {
          throw new UnsupportedOperationException(TermsConditionClaimPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TermsConditionClaimPageType getTermsType() {
      // Returns null only if the key was removed from the public map; otherwise the constructor
      // guarantees a value.
      return (TermsConditionClaimPageType) arguments.get("termsType");
    }

    @Override
    public int getActionId() {
      return R.id.action_to_termsConditionClaimActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      TermsConditionClaimAction that = (TermsConditionClaimAction) object;

      if (arguments.containsKey("termsType") != that.arguments.containsKey("termsType")) {
        return false;
      }
      if (getTermsType() != null ? !getTermsType().equals(that.getTermsType()) : that.getTermsType() != null) {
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
      // Example: termsType hash h and action id a give 31 * (31 + h) + a, that is 961 + 31h + a,
      // wrapping on int overflow.
      result = 31 * result + (getTermsType() != null ? getTermsType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToTermsConditionClaimActivity(actionId=" + getActionId() + "){"
          + "termsType=" + getTermsType()
          + "}";
    }
  }

  /**
   * Action toward the claim web view screen that carries a required url and an optional title,
   * both given to the constructor.
   */
  public static class ClaimWebViewAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ClaimWebViewAction(@NonNull String url, String title) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      // title is put even when null, so the key always exists and getArguments always writes it,
      // unlike ClaimPagerAction, whose optional keys are absent until a setter runs.
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both strings are copied as they are; no default replaces a null title.
      if (this.arguments.containsKey("url")) {
        String url = (String) this.arguments.get("url");
        __outBundle.putString("url", url);
      }
      if (this.arguments.containsKey("title")) {
        String title = (String) this.arguments.get("title");
        __outBundle.putString("title", title);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public int getActionId() {
      return R.id.action_to_claim_web_view;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ClaimWebViewAction that = (ClaimWebViewAction) object;

      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // Example: url hash u, a null title and action id a give 31 * (31 * (31 + u) + 0) + a, that
      // is 29791 + 961u + a before int wrap-around.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToClaimWebView(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", title=" + getTitle()
          + "}";
    }
  }

  /**
   * Same keys, bundle defaults and action id as IxnoToDirections.IxnoToDetailAction, but
   * it has no setIxnoTo. The optional keys are filled only by writing the public arguments
   * map.
   */
  public static class ClaimIxnoToDetailAction implements NavDirections {
    /**
     * Besides the three required keys, ixnoTo, packageToMe and isInternalAwb may be stored here.
     * getArguments casts them to IxnoTo, ShipmentListPageType and boolean, so a value of another
     * type fails there with ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The required arguments are validated in order pageTitle, ixnoToId,
     * ixnoToDetailPageType. The first null throws, and no instance escapes.
     */
    public ClaimIxnoToDetailAction(@NonNull String pageTitle, @NonNull String ixnoToId, @NonNull IxnoToDetailPageType ixnoToDetailPageType) {
      if (pageTitle == null) {
        throw new IllegalArgumentException("Argument \"pageTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageTitle", pageTitle);
      if (ixnoToId == null) {
        throw new IllegalArgumentException("Argument \"ixnoToId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ixnoToId", ixnoToId);
      if (ixnoToDetailPageType == null) {
        throw new IllegalArgumentException("Argument \"ixnoToDetailPageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ixnoToDetailPageType", ixnoToDetailPageType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Required keys are copied when present. ixnoTo, packageToMe and isInternalAwb are
      // always written, defaulting to null, null and false.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("pageTitle")) {
        String pageTitle = (String) this.arguments.get("pageTitle");
        __outBundle.putString("pageTitle", pageTitle);
      }
      if (this.arguments.containsKey("ixnoToId")) {
        String ixnoToId = (String) this.arguments.get("ixnoToId");
        __outBundle.putString("ixnoToId", ixnoToId);
      }
      if (this.arguments.containsKey("ixnoToDetailPageType")) {
        IxnoToDetailPageType ixnoToDetailPageType = (IxnoToDetailPageType) this.arguments.get("ixnoToDetailPageType");
        if (Parcelable.class.isAssignableFrom(IxnoToDetailPageType.class) || ixnoToDetailPageType == null) {
          __outBundle.putParcelable("ixnoToDetailPageType", (Parcelable) Parcelable.class.cast(ixnoToDetailPageType));
        } else if (Serializable.class.isAssignableFrom(IxnoToDetailPageType.class)) {
          __outBundle.putSerializable("ixnoToDetailPageType", (Serializable) Serializable.class.cast(ixnoToDetailPageType));
        } else {
          throw new UnsupportedOperationException(IxnoToDetailPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("ixnoTo")) {
        IxnoTo ixnoTo = (IxnoTo) this.arguments.get("ixnoTo");
        if (Parcelable.class.isAssignableFrom(IxnoTo.class) || ixnoTo == null) {
          __outBundle.putParcelable("ixnoTo", (Parcelable) Parcelable.class.cast(ixnoTo));
        } else if (Serializable.class.isAssignableFrom(IxnoTo.class)) {
          __outBundle.putSerializable("ixnoTo", (Serializable) Serializable.class.cast(ixnoTo));
        } else {
          throw new UnsupportedOperationException(IxnoTo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("ixnoTo", null);
      }
      if (this.arguments.containsKey("packageToMe")) {
        ShipmentListPageType packageToMe = (ShipmentListPageType) this.arguments.get("packageToMe");
        if (Parcelable.class.isAssignableFrom(ShipmentListPageType.class) || packageToMe == null) {
          __outBundle.putParcelable("packageToMe", (Parcelable) Parcelable.class.cast(packageToMe));
        } else if (Serializable.class.isAssignableFrom(ShipmentListPageType.class)) {
          __outBundle.putSerializable("packageToMe", (Serializable) Serializable.class.cast(packageToMe));
        } else {
          throw new UnsupportedOperationException(ShipmentListPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("packageToMe", null);
      }
      if (this.arguments.containsKey("isInternalAwb")) {
        // The cast unboxes, so a stored null or a non-Boolean value throws when the Bundle is
        // built, whereas isInternalAwb() just reports false.
        boolean isInternalAwb = (boolean) this.arguments.get("isInternalAwb");
        __outBundle.putBoolean("isInternalAwb", isInternalAwb);
      } else {
        __outBundle.putBoolean("isInternalAwb", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPageTitle() {
      return (String) arguments.get("pageTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIxnoToId() {
      return (String) arguments.get("ixnoToId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IxnoToDetailPageType getIxnoToDetailPageType() {
      return (IxnoToDetailPageType) arguments.get("ixnoToDetailPageType");
    }

    @SuppressWarnings("unchecked")
    public IxnoTo getIxnoTo() {
      return (IxnoTo) arguments.get("ixnoTo");
    }

    @SuppressWarnings("unchecked")
    public ShipmentListPageType getPackageToMe() {
      return (ShipmentListPageType) arguments.get("packageToMe");
    }

    public boolean isInternalAwb() {
      // Boolean.TRUE.equals returns false for a missing key, a null or a non-Boolean value, so
      // this getter does not throw.
      return Boolean.TRUE.equals(arguments.get("isInternalAwb"));
    }

    @Override
    public int getActionId() {
      // Shares its action id with IxnoToDirections.IxnoToDetailAction. Both lead to the
      // same screen with the same bundle keys.
      return R.id.action_to_ixnoToDetailActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Classes must match exactly, so this action never equals an IxnoToDetailAction built
      // from identical arguments.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ClaimIxnoToDetailAction that = (ClaimIxnoToDetailAction) object;

      if (arguments.containsKey("pageTitle") != that.arguments.containsKey("pageTitle")) {
        return false;
      }
      if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
        return false;
      }
      if (arguments.containsKey("ixnoToId") != that.arguments.containsKey("ixnoToId")) {
        return false;
      }
      if (getIxnoToId() != null ? !getIxnoToId().equals(that.getIxnoToId()) : that.getIxnoToId() != null) {
        return false;
      }
      if (arguments.containsKey("ixnoToDetailPageType") != that.arguments.containsKey("ixnoToDetailPageType")) {
        return false;
      }
      if (getIxnoToDetailPageType() != null ? !getIxnoToDetailPageType().equals(that.getIxnoToDetailPageType()) : that.getIxnoToDetailPageType() != null) {
        return false;
      }
      if (arguments.containsKey("ixnoTo") != that.arguments.containsKey("ixnoTo")) {
        return false;
      }
      if (getIxnoTo() != null ? !getIxnoTo().equals(that.getIxnoTo()) : that.getIxnoTo() != null) {
        return false;
      }
      if (arguments.containsKey("packageToMe") != that.arguments.containsKey("packageToMe")) {
        return false;
      }
      if (getPackageToMe() != null ? !getPackageToMe().equals(that.getPackageToMe()) : that.getPackageToMe() != null) {
        return false;
      }
      // isInternalAwb is compared first by presence and then by its reported value, so a stored
      // false and a missing key are unequal although both read as false.
      if (arguments.containsKey("isInternalAwb") != that.arguments.containsKey("isInternalAwb")) {
        return false;
      }
      if (isInternalAwb() != that.isInternalAwb()) {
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
      result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
      result = 31 * result + (getIxnoToId() != null ? getIxnoToId().hashCode() : 0);
      result = 31 * result + (getIxnoToDetailPageType() != null ? getIxnoToDetailPageType().hashCode() : 0);
      result = 31 * result + (getIxnoTo() != null ? getIxnoTo().hashCode() : 0);
      result = 31 * result + (getPackageToMe() != null ? getPackageToMe().hashCode() : 0);
      // true adds 1, and false or a missing value adds 0, before the final fold with the action
      // id.
      result = 31 * result + (isInternalAwb() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToIxnoToDetailActivity(actionId=" + getActionId() + "){"
          + "pageTitle=" + getPageTitle()
          + ", ixnoToId=" + getIxnoToId()
          + ", ixnoToDetailPageType=" + getIxnoToDetailPageType()
          + ", ixnoTo=" + getIxnoTo()
          + ", packageToMe=" + getPackageToMe()
          + ", isInternalAwb=" + isInternalAwb()
          + "}";
    }
  }
}
