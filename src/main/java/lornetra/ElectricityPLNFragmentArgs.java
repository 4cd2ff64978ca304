/*
 * Reads the two optional arguments of ElectricityPLNFragment from a Bundle into a map keyed by
 * argument name and exposes them through typed getters. fromBundle always stores both keys,
 * putting null where the Bundle lacks one, so equals and hashCode compare the same pair of entries
 * on every instance it builds. An instance made directly with the constructor has an empty map,
 * and both getters return null.
 */
package lornetra;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging;
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ElectricityPLNFragmentArgs {
  public final HashMap values = new HashMap();

  public ElectricityPLNFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ElectricityPLNFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ElectricityPLNFragmentArgs __result = new ElectricityPLNFragmentArgs();
    bundle.setClassLoader(ElectricityPLNFragmentArgs.class.getClassLoader());
    // If a key is absent, its value defaults to null instead of throwing, so both arguments are
    // optional. If the key is present but holds null, null is stored as it is.
    if (bundle.containsKey("orderDigitalProductPaging")) {
      if (!Parcelable.class.isAssignableFrom(OrderDigitalProductPaging.class) && !Serializable.class.isAssignableFrom(OrderDigitalProductPaging.class)) {
        throw new UnsupportedOperationException(OrderDigitalProductPaging.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      OrderDigitalProductPaging orderDigitalProductPaging = (OrderDigitalProductPaging) bundle.get("orderDigitalProductPaging");
      __result.values.put("orderDigitalProductPaging", orderDigitalProductPaging);
    } else {
      __result.values.put("orderDigitalProductPaging", null);
    }
    if (bundle.containsKey("ppobMenus")) {
      PPOBMenu[] ppobMenus;
      // Arrays come back from a Bundle as Parcelable[], which cannot be cast to PPOBMenu[], so the
      // elements are copied into a new array of the right type. System.arraycopy throws
      // ArrayStoreException if any element is not a PPOBMenu.
      Parcelable[] __array = bundle.getParcelableArray("ppobMenus");
      if (__array != null) {
      	ppobMenus = new PPOBMenu[__array.length];
      	System.arraycopy(__array, 0, ppobMenus, 0, __array.length);
      }
      else {
      	ppobMenus = null;
      }
      __result.values.put("ppobMenus", ppobMenus);
    } else {
      __result.values.put("ppobMenus", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public OrderDigitalProductPaging getOrderDigitalProductPaging() {
    return (OrderDigitalProductPaging) values.get("orderDigitalProductPaging");
  }

  @SuppressWarnings("unchecked")
  public PPOBMenu[] getPpobMenus() {
    return (PPOBMenu[]) values.get("ppobMenus");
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
    // Presence of each key is compared before its value.
    ElectricityPLNFragmentArgs that = (ElectricityPLNFragmentArgs) object;
    if (values.containsKey("orderDigitalProductPaging") != that.values.containsKey("orderDigitalProductPaging")) {
      return false;
    }
    if (getOrderDigitalProductPaging() != null ? !getOrderDigitalProductPaging().equals(that.getOrderDigitalProductPaging()) : that.getOrderDigitalProductPaging() != null) {
      return false;
    }
    if (values.containsKey("ppobMenus") != that.values.containsKey("ppobMenus")) {
      return false;
    }
    // Arrays.equals compares the arrays element by element, so two instances holding separate
    // arrays of equal menus are equal. It also treats two null arrays as equal.
    if (!Arrays.equals(getPpobMenus(), that.getPpobMenus())) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOrderDigitalProductPaging() != null ? getOrderDigitalProductPaging().hashCode() : 0);
    // Arrays.hashCode follows the same element-by-element equality and gives 0 for a null array.
    // So with both values null, the result is 31*(31*1+0)+0 = 961.
    result = 31 * result + Arrays.hashCode(getPpobMenus());
    return result;
  }

  @Override
  public String toString() {
    // Concatenating the array prints Java's default Object string for it, not the menus it
    // contains.
    return "ElectricityPLNFragmentArgs{"
        + "orderDigitalProductPaging=" + getOrderDigitalProductPaging()
        + ", ppobMenus=" + getPpobMenus()
        + "}";
  }
}
