/*
 * Reads one optional string, linkSenderSourcePage, from a Bundle into a public untyped map, and
 * bases equality, hashing and text on it. fromBundle always stores the key, with null when the
 * bundle lacks it, while the no-arg constructor leaves the map empty.
 */
package agentlist;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class DropOffPackageDetailFragmentArgs {
  public final HashMap values = new HashMap();

  public DropOffPackageDetailFragmentArgs() {}

  @NonNull
  public static DropOffPackageDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DropOffPackageDetailFragmentArgs __result = new DropOffPackageDetailFragmentArgs();
    // Set before any value is read, so entries the bundle unparcels resolve against the app's
    // class loader.
    bundle.setClassLoader(DropOffPackageDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("linkSenderSourcePage")) {
      String linkSenderSourcePage;
      // Bundle.getString gives null when the key maps to null or to a non-String value.
      linkSenderSourcePage = bundle.getString("linkSenderSourcePage");
      __result.values.put("linkSenderSourcePage", linkSenderSourcePage);
    } else  {
      __result.values.put("linkSenderSourcePage", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getLinkSenderSourcePage() {
    return (String) values.get("linkSenderSourcePage");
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
    DropOffPackageDetailFragmentArgs that = (DropOffPackageDetailFragmentArgs) object;
    // Key presence counts: an empty map from the constructor and one from fromBundle holding null
    // both read null, yet they are unequal here.
    if (values.containsKey("linkSenderSourcePage") != that.values.containsKey("linkSenderSourcePage")) {
      return false;
    }
    if (getLinkSenderSourcePage() != null ? !getLinkSenderSourcePage().equals(that.getLinkSenderSourcePage()) : that.getLinkSenderSourcePage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null value this gives 31*1+0 = 31.
    result = 31 * result + (getLinkSenderSourcePage() != null ? getLinkSenderSourcePage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DropOffPackageDetailFragmentArgs{"
        + "linkSenderSourcePage=" + getLinkSenderSourcePage()
        + "}";
  }
}
