/*
 * Carries a page title, an id and a page type, plus optional ixnoTo, packageToMe and isInternalAwb
 * values, to a detail screen through one factory and one NavDirections class. The constructor
 * validates the required values and stores them in a HashMap, and setIxnoTo or direct writes to
 * that public map add the optional ones. getArguments converts the map into a Bundle, choosing
 * putParcelable or putSerializable by declared type and filling defaults for optional keys.
 * equals, hashCode and the getters all read the same map, so they reflect whatever it holds when
 * called.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo;
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType;
import com.quavivik.services.consumer.view.shipment.list.ShipmentListPageType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation request for the air way bill detail screen. It uses the same action id as
 * ClaimDirections.ClaimIxnoToDetailAction, but the two classes are kept apart.
 */
public class IxnoToDirections {
  @NonNull
  public static IxnoToDetailAction newIxnoToDetail(@NonNull String pageTitle,
      @NonNull String ixnoToId, @NonNull IxnoToDetailPageType ixnoToDetailPageType) {
    // The three arguments are required here. ixnoTo can be added afterwards through
    // setIxnoTo, which returns the same instance so calls can be chained.
    return new IxnoToDetailAction(pageTitle, ixnoToId, ixnoToDetailPageType);
  }

  public static class IxnoToDetailAction implements NavDirections {
    /**
     * Holds every argument; packageToMe and isInternalAwb have no setter and can only enter
     * through this public map.
     */
    public final HashMap arguments = new HashMap();

    public IxnoToDetailAction(@NonNull String pageTitle, @NonNull String ixnoToId, @NonNull IxnoToDetailPageType ixnoToDetailPageType) {
      // Checks run in argument order, and each value is stored right after its check, so the first
      // null throws IllegalArgumentException before later arguments are examined.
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
    public IxnoToDetailAction setIxnoTo(IxnoTo ixnoTo) {
      // Accepts null, and a stored null still creates the key, which equals then separates from an
      // unset ixnoTo.
      this.arguments.put("ixnoTo", ixnoTo);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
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
        // The constructor rejected null, so the value is non-null here unless the map was changed,
        // and the branch depends only on whether IxnoToDetailPageType is Parcelable or
        // Serializable.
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
        // setIxnoTo(null) takes the Parcelable branch because of the null test, while an unset
        // ixnoTo takes the else branch below; both leave a null entry.
        if (Parcelable.class.isAssignableFrom(IxnoTo.class) || ixnoTo == null) {
          __outBundle.putParcelable("ixnoTo", (Parcelable) Parcelable.class.cast(ixnoTo));
        } else if (Serializable.class.isAssignableFrom(IxnoTo.class)) {
          __outBundle.putSerializable("ixnoTo", (Serializable) Serializable.class.cast(ixnoTo));
        } else {
          throw new UnsupportedOperationException(IxnoTo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset ixnoTo is still sent, as an explicit null entry.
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
        // packageToMe gets the same explicit null default as ixnoTo.
        __outBundle.putSerializable("packageToMe", null);
      }
      if (this.arguments.containsKey("isInternalAwb")) {
        // The key is known to exist here, but a stored null or non-Boolean value throws on this
        // unboxing cast.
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
      // Reports false for a missing, null or non-Boolean value instead of throwing.
      return Boolean.TRUE.equals(arguments.get("isInternalAwb"));
    }

    @Override
    public int getActionId() {
      return R.id.action_to_ixnoToDetailActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      IxnoToDetailAction that = (IxnoToDetailAction) object;

      // Each key is compared by presence and then by value, so equality depends on which optional
      // keys were ever written, not only on what getArguments would send.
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
      // The fold is seeded with 1 and multiplies by 31, with nulls and false adding 0. Example:
      // hashes p, i and t for the required values, nothing else set and action id a give 31^7 +
      // 31^6 p + 31^5 i + 31^4 t + a, computed in int, so it wraps.
      result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
      result = 31 * result + (getIxnoToId() != null ? getIxnoToId().hashCode() : 0);
      result = 31 * result + (getIxnoToDetailPageType() != null ? getIxnoToDetailPageType().hashCode() : 0);
      result = 31 * result + (getIxnoTo() != null ? getIxnoTo().hashCode() : 0);
      result = 31 * result + (getPackageToMe() != null ? getPackageToMe().hashCode() : 0);
      result = 31 * result + (isInternalAwb() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label is the same one ClaimIxnoToDetailAction prints, so log output alone does not
      // tell the two classes apart.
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
