/*
 * Carries ten named navigation arguments in one map and converts them to and from an Android
 * Bundle. An instance comes from the nested Builder, which requires an authType, or from a
 * received Bundle through fromBundle. Typed getters read back from the shared arguments map, and
 * toBundle writes the same keys out again. authType is the only required key: fromBundle rejects
 * it when absent or null, while every other key falls back to null. equals, hashCode and toString
 * all read through the getters, so they reflect whatever the map holds at the time of the call.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest;
import com.quavivik.services.consumer.view.authentication.login.LoginPageType;
import com.quavivik.services.consumer.view.common.AuthenticationType;
import com.quavivik.services.consumer.view.pickup.entity.ParcelDetails;

import java.io.Serializable;
import java.util.HashMap;

public class AuthenticationNavigationArgs {
  /**
   * Raw map from argument key to value. It is public and mutable, so any holder can add, replace
   * or remove entries after construction. Whether a key is present at all, even with a null value,
   * matters to equals.
   */
  public final HashMap arguments = new HashMap();

  public AuthenticationNavigationArgs() {
  }

  /**
   * Copies the given entries into this instance's own map, so later changes to argumentsMap, such
   * as further Builder calls, do not reach this object. A null argumentsMap makes putAll throw
   * NullPointerException.
   */
  public AuthenticationNavigationArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Rebuilds the arguments from a Bundle, key by key in a fixed order. After a successful call all
   * ten keys are present in the map: the read value where the bundle has the key, null where it
   * does not. A missing or null authType throws IllegalArgumentException, so a bundle written by
   * toBundle from an instance lacking authType cannot be read back.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthenticationNavigationArgs fromBundle(@NonNull Bundle bundle) {
    AuthenticationNavigationArgs __result = new AuthenticationNavigationArgs();
    // The bundle needs the app's class loader before get() unmarshals Parcelable values of app
    // classes such as PhoneNumber. Without it, reading those values can fail with a
    // class-not-found error.
    bundle.setClassLoader(AuthenticationNavigationArgs.class.getClassLoader());
    if (bundle.containsKey("authType")) {
      AuthenticationType authType;
      // The Parcelable/Serializable test looks at the declared class, so it gives the same answer
      // on every call, and the UnsupportedOperationException branch is reached only if the type
      // implements neither. The cast after get() throws ClassCastException if the bundle holds
      // some other type under this key.
      if (Parcelable.class.isAssignableFrom(AuthenticationType.class) || Serializable.class.isAssignableFrom(AuthenticationType.class)) {
        authType = (AuthenticationType) bundle.get("authType");
      } else {
        throw new UnsupportedOperationException(AuthenticationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Presence alone is not enough: an authType key mapped to null fails here as well.
      if (authType == null) {
        throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authType", authType);
    } else {
      throw new IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("loginPageType")) {
      LoginPageType loginPageType;
      if (Parcelable.class.isAssignableFrom(LoginPageType.class) || Serializable.class.isAssignableFrom(LoginPageType.class)) {
        loginPageType = (LoginPageType) bundle.get("loginPageType");
      } else {
        throw new UnsupportedOperationException(LoginPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("loginPageType", loginPageType);
    } else {
      // An absent optional key is still put with a null value. The resulting map therefore differs
      // from one built by Builder, where unset keys stay absent, and equals tells the two apart.
      __result.arguments.put("loginPageType", null);
    }
    if (bundle.containsKey("phoneNumber")) {
      PhoneNumber phoneNumber;
      if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || Serializable.class.isAssignableFrom(PhoneNumber.class)) {
        phoneNumber = (PhoneNumber) bundle.get("phoneNumber");
      } else {
        throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      __result.arguments.put("phoneNumber", null);
    }
    if (bundle.containsKey("password")) {
      String password;
      // Bundle.getString returns null instead of throwing when the key maps to a non-String value,
      // so a wrongly typed value here quietly becomes null.
      password = bundle.getString("password");
      __result.arguments.put("password", password);
    } else {
      __result.arguments.put("password", null);
    }
    if (bundle.containsKey("newShipmentRequest")) {
      NewShipmentRequest newShipmentRequest;
      if (Parcelable.class.isAssignableFrom(NewShipmentRequest.class) || Serializable.class.isAssignableFrom(NewShipmentRequest.class)) {
        newShipmentRequest = (NewShipmentRequest) bundle.get("newShipmentRequest");
      } else {
        throw new UnsupportedOperationException(NewShipmentRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("newShipmentRequest", newShipmentRequest);
    } else {
      __result.arguments.put("newShipmentRequest", null);
    }
    if (bundle.containsKey("referralCode")) {
      String referralCode;
      referralCode = bundle.getString("referralCode");
      __result.arguments.put("referralCode", referralCode);
    } else {
      __result.arguments.put("referralCode", null);
    }
    if (bundle.containsKey("fullName")) {
      String fullName;
      fullName = bundle.getString("fullName");
      __result.arguments.put("fullName", fullName);
    } else {
      __result.arguments.put("fullName", null);
    }
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      __result.arguments.put("email", email);
    } else {
      __result.arguments.put("email", null);
    }
    if (bundle.containsKey("googleTokenId")) {
      String googleTokenId;
      googleTokenId = bundle.getString("googleTokenId");
      __result.arguments.put("googleTokenId", googleTokenId);
    } else {
      __result.arguments.put("googleTokenId", null);
    }
    if (bundle.containsKey("parcelDetails")) {
      ParcelDetails parcelDetails;
      if (Parcelable.class.isAssignableFrom(ParcelDetails.class) || Serializable.class.isAssignableFrom(ParcelDetails.class)) {
        parcelDetails = (ParcelDetails) bundle.get("parcelDetails");
      } else {
        throw new UnsupportedOperationException(ParcelDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("parcelDetails", parcelDetails);
    } else {
      __result.arguments.put("parcelDetails", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AuthenticationType getAuthType() {
    return (AuthenticationType) arguments.get("authType");
  }

  /**
   * This getter and those below return null both when the key is absent and when it was stored as
   * null. Use arguments.containsKey to tell the two cases apart.
   */
  @SuppressWarnings("unchecked")
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  public String getFullName() {
    return (String) arguments.get("fullName");
  }

  @SuppressWarnings("unchecked")
  public String getGoogleTokenId() {
    return (String) arguments.get("googleTokenId");
  }

  @SuppressWarnings("unchecked")
  public LoginPageType getLoginPageType() {
    return (LoginPageType) arguments.get("loginPageType");
  }

  @SuppressWarnings("unchecked")
  public NewShipmentRequest getNewShipmentRequest() {
    return (NewShipmentRequest) arguments.get("newShipmentRequest");
  }

  @SuppressWarnings("unchecked")
  public ParcelDetails getParcelDetails() {
    return (ParcelDetails) arguments.get("parcelDetails");
  }

  @SuppressWarnings("unchecked")
  public String getPassword() {
    return (String) arguments.get("password");
  }

  @SuppressWarnings("unchecked")
  public PhoneNumber getPhoneNumber() {
    return (PhoneNumber) arguments.get("phoneNumber");
  }

  @SuppressWarnings("unchecked")
  public String getReferralCode() {
    return (String) arguments.get("referralCode");
  }

  /**
   * Writes the map into a new Bundle under the same keys that fromBundle reads. authType is
   * written only when present, and every other key is always written, as null when absent from the
   * map. A round trip through fromBundle therefore restores a map that holds all ten keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("authType")) {
      AuthenticationType authType = (AuthenticationType) arguments.get("authType");
      // A null value takes the putParcelable branch whatever the declared type, because casting
      // null to Parcelable succeeds. A non-null value goes to putParcelable if the class
      // implements Parcelable, and to putSerializable otherwise.
      if (Parcelable.class.isAssignableFrom(AuthenticationType.class) || authType == null) {
        __outBundle.putParcelable("authType", (Parcelable) Parcelable.class.cast(authType));
      } else if (Serializable.class.isAssignableFrom(AuthenticationType.class)) {
        __outBundle.putSerializable("authType", (Serializable) Serializable.class.cast(authType));
      } else {
        throw new UnsupportedOperationException(AuthenticationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("loginPageType")) {
      LoginPageType loginPageType = (LoginPageType) arguments.get("loginPageType");
      if (Parcelable.class.isAssignableFrom(LoginPageType.class) || loginPageType == null) {
        __outBundle.putParcelable("loginPageType", (Parcelable) Parcelable.class.cast(loginPageType));
      } else if (Serializable.class.isAssignableFrom(LoginPageType.class)) {
        __outBundle.putSerializable("loginPageType", (Serializable) Serializable.class.cast(loginPageType));
      } else {
        throw new UnsupportedOperationException(LoginPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent optional key is written as an explicit null, so the receiving Bundle still
      // reports the key as present.
      __outBundle.putSerializable("loginPageType", null);
    }
    if (arguments.containsKey("phoneNumber")) {
      PhoneNumber phoneNumber = (PhoneNumber) arguments.get("phoneNumber");
      if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || phoneNumber == null) {
        __outBundle.putParcelable("phoneNumber", (Parcelable) Parcelable.class.cast(phoneNumber));
      } else if (Serializable.class.isAssignableFrom(PhoneNumber.class)) {
        __outBundle.putSerializable("phoneNumber", (Serializable) Serializable.class.cast(phoneNumber));
      } else {
        throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("phoneNumber", null);
    }
    if (arguments.containsKey("password")) {
      String password = (String) arguments.get("password");
      __outBundle.putString("password", password);
    } else {
      __outBundle.putString("password", null);
    }
    if (arguments.containsKey("newShipmentRequest")) {
      NewShipmentRequest newShipmentRequest = (NewShipmentRequest) arguments.get("newShipmentRequest");
      if (Parcelable.class.isAssignableFrom(NewShipmentRequest.class) || newShipmentRequest == null) {
        __outBundle.putParcelable("newShipmentRequest", (Parcelable) Parcelable.class.cast(newShipmentRequest));
      } else if (Serializable.class.isAssignableFrom(NewShipmentRequest.class)) {
        __outBundle.putSerializable("newShipmentRequest", (Serializable) Serializable.class.cast(newShipmentRequest));
      } else {
        throw new UnsupportedOperationException(NewShipmentRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("newShipmentRequest", null);
    }
    if (arguments.containsKey("referralCode")) {
      String referralCode = (String) arguments.get("referralCode");
      __outBundle.putString("referralCode", referralCode);
    } else {
      __outBundle.putString("referralCode", null);
    }
    if (arguments.containsKey("fullName")) {
      String fullName = (String) arguments.get("fullName");
      __outBundle.putString("fullName", fullName);
    } else {
      __outBundle.putString("fullName", null);
    }
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __outBundle.putString("email", email);
    } else {
      __outBundle.putString("email", null);
    }
    if (arguments.containsKey("googleTokenId")) {
      String googleTokenId = (String) arguments.get("googleTokenId");
      __outBundle.putString("googleTokenId", googleTokenId);
    } else {
      __outBundle.putString("googleTokenId", null);
    }
    if (arguments.containsKey("parcelDetails")) {
      ParcelDetails parcelDetails = (ParcelDetails) arguments.get("parcelDetails");
      if (Parcelable.class.isAssignableFrom(ParcelDetails.class) || parcelDetails == null) {
        __outBundle.putParcelable("parcelDetails", (Parcelable) Parcelable.class.cast(parcelDetails));
      } else if (Serializable.class.isAssignableFrom(ParcelDetails.class)) {
        __outBundle.putSerializable("parcelDetails", (Serializable) Serializable.class.cast(parcelDetails));
      } else {
        throw new UnsupportedOperationException(ParcelDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("parcelDetails", null);
    }
    return __outBundle;
  }

  /**
   * Two instances are equal only if, for each of the ten keys, both maps agree on whether the key
   * is present and both values are equal or both null. An instance from Builder with email never
   * set and one from fromBundle holding email as null are therefore unequal, even though getEmail
   * returns null for both.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    AuthenticationNavigationArgs that = (AuthenticationNavigationArgs) object;
    if (arguments.containsKey("authType") != that.arguments.containsKey("authType")) {
      return false;
    }
    if (getAuthType() != null ? !getAuthType().equals(that.getAuthType()) : that.getAuthType() != null) {
      return false;
    }
    if (arguments.containsKey("loginPageType") != that.arguments.containsKey("loginPageType")) {
      return false;
    }
    if (getLoginPageType() != null ? !getLoginPageType().equals(that.getLoginPageType()) : that.getLoginPageType() != null) {
      return false;
    }
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
      return false;
    }
    if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
      return false;
    }
    if (arguments.containsKey("newShipmentRequest") != that.arguments.containsKey("newShipmentRequest")) {
      return false;
    }
    if (getNewShipmentRequest() != null ? !getNewShipmentRequest().equals(that.getNewShipmentRequest()) : that.getNewShipmentRequest() != null) {
      return false;
    }
    if (arguments.containsKey("referralCode") != that.arguments.containsKey("referralCode")) {
      return false;
    }
    if (getReferralCode() != null ? !getReferralCode().equals(that.getReferralCode()) : that.getReferralCode() != null) {
      return false;
    }
    if (arguments.containsKey("fullName") != that.arguments.containsKey("fullName")) {
      return false;
    }
    if (getFullName() != null ? !getFullName().equals(that.getFullName()) : that.getFullName() != null) {
      return false;
    }
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    if (arguments.containsKey("googleTokenId") != that.arguments.containsKey("googleTokenId")) {
      return false;
    }
    if (getGoogleTokenId() != null ? !getGoogleTokenId().equals(that.getGoogleTokenId()) : that.getGoogleTokenId() != null) {
      return false;
    }
    if (arguments.containsKey("parcelDetails") != that.arguments.containsKey("parcelDetails")) {
      return false;
    }
    if (getParcelDetails() != null ? !getParcelDetails().equals(that.getParcelDetails()) : that.getParcelDetails() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the ten getter values in a fixed order with the factor 31, counting null as 0. Key
   * presence is ignored, which still gives equal objects equal hashes. With every value null, the
   * result is 1 multiplied by 31 ten times, wrapping around through int overflow.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAuthType() != null ? getAuthType().hashCode() : 0);
    result = 31 * result + (getLoginPageType() != null ? getLoginPageType().hashCode() : 0);
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
    result = 31 * result + (getNewShipmentRequest() != null ? getNewShipmentRequest().hashCode() : 0);
    result = 31 * result + (getReferralCode() != null ? getReferralCode().hashCode() : 0);
    result = 31 * result + (getFullName() != null ? getFullName().hashCode() : 0);
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getGoogleTokenId() != null ? getGoogleTokenId().hashCode() : 0);
    result = 31 * result + (getParcelDetails() != null ? getParcelDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads every value through its getter, so absent and null keys both print as null.
    return "AuthenticationNavigationArgs{"
        + "authType=" + getAuthType()
        + ", loginPageType=" + getLoginPageType()
        + ", phoneNumber=" + getPhoneNumber()
        + ", password=" + getPassword()
        + ", newShipmentRequest=" + getNewShipmentRequest()
        + ", referralCode=" + getReferralCode()
        + ", fullName=" + getFullName()
        + ", email=" + getEmail()
        + ", googleTokenId=" + getGoogleTokenId()
        + ", parcelDetails=" + getParcelDetails()
        + "}";
  }

  /**
   * Collects arguments for a new instance. The constructor demands a non-null authType, so build()
   * never yields an instance without it. Only six keys have setters: referralCode,
   * newShipmentRequest and parcelDetails stay absent from a built map and read as null.
   */
  public static class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull AuthenticationType authType) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what rejects
      // null.
      if (authType == null) {
        throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authType", authType);
    }

    @NonNull
    public AuthenticationNavigationArgs build() {
      // The constructor copies the map, so a Builder can keep being changed and built again
      // without affecting instances it built earlier.
      AuthenticationNavigationArgs result = new AuthenticationNavigationArgs(arguments);
      return result;
    }

    /**
     * Each setter accepts null and stores it as a present key, which equals distinguishes from
     * never calling the setter. Each setter returns this so calls can be chained.
     */
    @NonNull
    public Builder setEmail(String email) {
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public Builder setFullName(String fullName) {
      this.arguments.put("fullName", fullName);
      return this;
    }

    @NonNull
    public Builder setGoogleTokenId(String googleTokenId) {
      this.arguments.put("googleTokenId", googleTokenId);
      return this;
    }

    @NonNull
    public Builder setLoginPageType(LoginPageType loginPageType) {
      this.arguments.put("loginPageType", loginPageType);
      return this;
    }

    @NonNull
    public Builder setPassword(String password) {
      this.arguments.put("password", password);
      return this;
    }

    @NonNull
    public Builder setPhoneNumber(PhoneNumber phoneNumber) {
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }
  }
}
