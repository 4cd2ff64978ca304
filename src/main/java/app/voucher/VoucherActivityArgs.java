/*
 * Holds the voucher screen's four arguments, three nullable strings and a pending flag, in a map
 * keyed by argument name. Instances come from fromBundle, from the map constructor or from the
 * nested builder, and toBundle writes them back out. fromBundle and toBundle both fill a missing
 * string with null and a missing flag with false. equals also checks which keys are present, so
 * args missing a key are unequal to args holding that key's default, though getters and hashCode
 * treat them alike.
 */
package app.voucher;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class VoucherActivityArgs {
  public final HashMap arguments = new HashMap();

  public VoucherActivityArgs() {
  }

  public VoucherActivityArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so later changes to argumentsMap do not show
    // here; a null map makes putAll throw NullPointerException.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VoucherActivityArgs fromBundle(@NonNull Bundle bundle) {
    VoucherActivityArgs __result = new VoucherActivityArgs();
    bundle.setClassLoader(VoucherActivityArgs.class.getClassLoader());
    if (bundle.containsKey("pathUrl")) {
      String pathUrl;
      pathUrl = bundle.getString("pathUrl");
      __result.arguments.put("pathUrl", pathUrl);
    } else {
      // Storing null rather than skipping the key means every instance from fromBundle holds all
      // four keys.
      __result.arguments.put("pathUrl", null);
    }
    if (bundle.containsKey("melneLorUrl")) {
      String melneLorUrl;
      melneLorUrl = bundle.getString("melneLorUrl");
      __result.arguments.put("melneLorUrl", melneLorUrl);
    } else {
      __result.arguments.put("melneLorUrl", null);
    }
    if (bundle.containsKey("bannerUrl")) {
      String bannerUrl;
      bannerUrl = bundle.getString("bannerUrl");
      __result.arguments.put("bannerUrl", bannerUrl);
    } else {
      __result.arguments.put("bannerUrl", null);
    }
    if (bundle.containsKey("isVoucherStatusPending")) {
      boolean isVoucherStatusPending;
      // Bundle.getBoolean returns false if the stored value is not a boolean.
      isVoucherStatusPending = bundle.getBoolean("isVoucherStatusPending");
      __result.arguments.put("isVoucherStatusPending", isVoucherStatusPending);
    } else {
      // False here matches the default that toBundle writes for a missing key.
      __result.arguments.put("isVoucherStatusPending", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBannerUrl() {
    return (String) arguments.get("bannerUrl");
  }

  @SuppressWarnings("unchecked")
  public boolean isVoucherStatusPending() {
    // Args from the no-arg constructor, or from a builder that never called
    // setVoucherStatusPending, hold no key here; they read false, the default fromBundle and
    // toBundle use. equals, hashCode and toString all call this.
    return Boolean.TRUE.equals(arguments.get("isVoucherStatusPending"));
  }

  @SuppressWarnings("unchecked")
  public String getPathUrl() {
    // Null both when the key is absent and when it maps to null.
    return (String) arguments.get("pathUrl");
  }

  @SuppressWarnings("unchecked")
  public String getMelneLorUrl() {
    return (String) arguments.get("melneLorUrl");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VoucherActivityArgs that = (VoucherActivityArgs) object;
    // Key presence is compared first: an instance from fromBundle, which has every key, is not
    // equal to a builder instance that never set pathUrl, even though getPathUrl returns null for
    // both.
    if (arguments.containsKey("pathUrl") != that.arguments.containsKey("pathUrl")) {
      return false;
    }
    if (getPathUrl() != null ? !getPathUrl().equals(that.getPathUrl()) : that.getPathUrl() != null) {
      return false;
    }
    if (arguments.containsKey("melneLorUrl") != that.arguments.containsKey("melneLorUrl")) {
      return false;
    }
    if (getMelneLorUrl() != null ? !getMelneLorUrl().equals(that.getMelneLorUrl()) : that.getMelneLorUrl() != null) {
      return false;
    }
    if (arguments.containsKey("bannerUrl") != that.arguments.containsKey("bannerUrl")) {
      return false;
    }
    if (getBannerUrl() != null ? !getBannerUrl().equals(that.getBannerUrl()) : that.getBannerUrl() != null) {
      return false;
    }
    // Same presence check for the flag: a builder instance without setVoucherStatusPending differs
    // from a fromBundle instance holding false, though isVoucherStatusPending is false for both.
    if (arguments.containsKey("isVoucherStatusPending") != that.arguments.containsKey("isVoucherStatusPending")) {
      return false;
    }
    if (isVoucherStatusPending() != that.isVoucherStatusPending()) {
      return false;
    }
    return true;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pathUrl")) {
      String pathUrl = (String) arguments.get("pathUrl");
      __result.putString("pathUrl", pathUrl);
    } else {
      // Writing null explicitly keeps all four keys in the Bundle, so fromBundle on it yields an
      // instance with every key present.
      __result.putString("pathUrl", null);
    }
    if (arguments.containsKey("melneLorUrl")) {
      String melneLorUrl = (String) arguments.get("melneLorUrl");
      __result.putString("melneLorUrl", melneLorUrl);
    } else {
      __result.putString("melneLorUrl", null);
    }
    if (arguments.containsKey("bannerUrl")) {
      String bannerUrl = (String) arguments.get("bannerUrl");
      __result.putString("bannerUrl", bannerUrl);
    } else {
      __result.putString("bannerUrl", null);
    }
    if (arguments.containsKey("isVoucherStatusPending")) {
      // Casts from Object and unboxes; a null or non-Boolean value put into the public map under
      // this key makes it throw.
      boolean isVoucherStatusPending = (boolean) arguments.get("isVoucherStatusPending");
      __result.putBoolean("isVoucherStatusPending", isVoucherStatusPending);
    } else {
      __result.putBoolean("isVoucherStatusPending", false);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPathUrl() != null ? getPathUrl().hashCode() : 0);
    result = 31 * result + (getMelneLorUrl() != null ? getMelneLorUrl().hashCode() : 0);
    result = 31 * result + (getBannerUrl() != null ? getBannerUrl().hashCode() : 0);
    // Example: all three strings null and the flag true gives 1, 31, 961, 29791, then 31 * 29791 +
    // 1 = 923522.
    result = 31 * result + (isVoucherStatusPending() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VoucherActivityArgs{"
        + "pathUrl=" + getPathUrl()
        + ", melneLorUrl=" + getMelneLorUrl()
        + ", bannerUrl=" + getBannerUrl()
        + ", isVoucherStatusPending=" + isVoucherStatusPending()
        + "}";
  }

  /**
   * Collects values in its own map and copies them into a new args object on build, so later
   * setter calls do not change args already built; keys never set stay absent in the result.
   */
  public static class VoucherActivityArgsBuilder {
    public final HashMap arguments = new HashMap();

    public VoucherActivityArgsBuilder() {
    }

    @NonNull
    public VoucherActivityArgs build() {
      VoucherActivityArgs result = new VoucherActivityArgs();
      result.arguments.putAll(arguments);
      return result;
    }

    @NonNull
    public VoucherActivityArgsBuilder setBannerUrl(String bannerUrl) {
      // Null is accepted, and a key set to null still counts as present in equals.
      this.arguments.put("bannerUrl", bannerUrl);
      return this;
    }

    @NonNull
    public VoucherActivityArgsBuilder setVoucherStatusPending(boolean isVoucherStatusPending) {
      // Stores a boxed Boolean, which isVoucherStatusPending and toBundle read back.
      this.arguments.put("isVoucherStatusPending", isVoucherStatusPending);
      return this;
    }

    @NonNull
    public VoucherActivityArgsBuilder setPathUrl(String pathUrl) {
      this.arguments.put("pathUrl", pathUrl);
      return this;
    }

    @NonNull
    public VoucherActivityArgsBuilder setMelneLorUrl(String melneLorUrl) {
      this.arguments.put("melneLorUrl", melneLorUrl);
      return this;
    }
  }
}
