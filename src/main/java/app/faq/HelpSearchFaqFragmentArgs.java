/*
 * Reads and writes the FAQ search screen's two arguments, a FaqCategory array and a login flag,
 * kept in one untyped map. fromBundle fills the map and throws IllegalArgumentException when
 * either key is absent or the array is null. The getters cast straight out of the map, and
 * toBundle writes back only the keys that are present. equals, hashCode and toString all go
 * through the getters and treat the array by its contents.
 */
package app.faq;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Arguments of the FAQ search screen: the FAQ categories to search in and whether the user is
 * logged in. Both are required.
 */
public class HelpSearchFaqFragmentArgs {
  /**
   * Raw map keyed by argument name. The getters cast its values, so a value of the wrong type
   * fails with a ClassCastException only when it is read.
   */
  public final HashMap values = new HashMap();

  /**
   * Private, so outside code gets an instance only through fromBundle.
   */
  private HelpSearchFaqFragmentArgs() {
  }

  @NonNull
  public static HelpSearchFaqFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HelpSearchFaqFragmentArgs __result = new HelpSearchFaqFragmentArgs();
    // Sets the class loader so the FaqCategory parcelables can be rebuilt when the array is read.
    bundle.setClassLoader(HelpSearchFaqFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("faqCategoryList")) {
      FaqCategory[] faqCategoryList;
      // The stored array is a Parcelable[], so each element is copied into a FaqCategory[].
      Parcelable[] __array = bundle.getParcelableArray("faqCategoryList");
      if (__array != null) {
        faqCategoryList = new FaqCategory[__array.length];
        // An element that is not a FaqCategory makes this copy throw ArrayStoreException.
        System.arraycopy(__array, 0, faqCategoryList, 0, __array.length);
      } else {
        faqCategoryList = null;
      }
      if (faqCategoryList == null) {
        throw new IllegalArgumentException("Argument \"faqCategoryList\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("faqCategoryList", faqCategoryList);
    } else {
      throw new IllegalArgumentException("Required argument \"faqCategoryList\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("loginStatus")) {
      boolean loginStatus;
      loginStatus = bundle.getBoolean("loginStatus");
      __result.values.put("loginStatus", loginStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"loginStatus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FaqCategory[] getFaqCategoryList() {
    return (FaqCategory[]) values.get("faqCategoryList");
  }

  @SuppressWarnings("unchecked")
  public boolean getLoginStatus() {
    // Unboxes the stored Boolean. On an instance without loginStatus in its map, this throws
    // NullPointerException.
    return (boolean) values.get("loginStatus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only when present; an instance built by fromBundle always has both.
    if (values.containsKey("faqCategoryList")) {
      FaqCategory[] faqCategoryList = (FaqCategory[]) values.get("faqCategoryList");
      __result.putParcelableArray("faqCategoryList", faqCategoryList);
    }
    if (values.containsKey("loginStatus")) {
      boolean loginStatus = (boolean) values.get("loginStatus");
      __result.putBoolean("loginStatus", loginStatus);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    HelpSearchFaqFragmentArgs that = (HelpSearchFaqFragmentArgs) object;
    if (values.containsKey("faqCategoryList") != that.values.containsKey("faqCategoryList")) {
      return false;
    }
    // Arrays.equals compares the categories element by element, so two args holding equal contents
    // in separate arrays are equal.
    if (!Arrays.equals(getFaqCategoryList(), that.getFaqCategoryList())) {
      return false;
    }
    if (values.containsKey("loginStatus") != that.values.containsKey("loginStatus")) {
      return false;
    }
    return getLoginStatus() == that.getLoginStatus();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode keeps the hash in step with the content-based equals. For example, with
    // array hash h and loginStatus true, the result is 31 * (31 + h) + 1.
    result = 31 * result + Arrays.hashCode(getFaqCategoryList());
    result = 31 * result + (getLoginStatus() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HelpSearchFaqFragmentArgs{"
        + "faqCategoryList=" + Arrays.toString(getFaqCategoryList())
        + ", loginStatus=" + getLoginStatus()
        + "}";
  }
}
