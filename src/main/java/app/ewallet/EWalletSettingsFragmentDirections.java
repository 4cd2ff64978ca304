/*
 * Builds the navigation action from the e-wallet settings screen to the confirmation screen,
 * carrying an optional payment method string and page type. Callers get an empty instance from
 * toConfirmationEWallet, chain setPaymentMethod and setPageType to fill the arguments map, and the
 * navigation library reads getActionId and getArguments. The map records which arguments were set,
 * and equals compares that presence. getArguments always emits both keys and writes null for any
 * argument that was never set.
 */
package app.ewallet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType;

import java.io.Serializable;
import java.util.HashMap;

public class EWalletSettingsFragmentDirections {
  @NonNull
  public static ToConfirmationEWalletFragment toConfirmationEWallet() {
    return new ToConfirmationEWalletFragment();
  }

  public static class ToConfirmationEWalletFragment implements NavDirections {
    @NonNull
    public final HashMap<String, Object> arguments = new HashMap<String, Object>();

    public ToConfirmationEWalletFragment() {
    }

    @NonNull
    public ToConfirmationEWalletFragment setPaymentMethod(String paymentMethod) {
      this.arguments.put("paymentMethod", paymentMethod);
      return this;
    }

    @NonNull
    public ToConfirmationEWalletFragment setPageType(PaymentMethodPageType pageType) {
      this.arguments.put("pageType", pageType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so setter calls made after an earlier call show up
      // in the next result.
      Bundle __result = new Bundle();
      if (arguments.containsKey("paymentMethod")) {
        String paymentMethod = (String) arguments.get("paymentMethod");
        __result.putString("paymentMethod", paymentMethod);
      } else {
        __result.putString("paymentMethod", null);
      }
      if (arguments.containsKey("pageType")) {
        PaymentMethodPageType pageType = (PaymentMethodPageType) arguments.get("pageType");
        // The type test runs on the declared class, not on the value. A null value always goes
        // through putParcelable, whichever way the type test would go.
        if (Parcelable.class.isAssignableFrom(PaymentMethodPageType.class) || pageType == null) {
          __result.putParcelable("pageType", (Parcelable) Parcelable.class.cast(pageType));
        } else if (Serializable.class.isAssignableFrom(PaymentMethodPageType.class)) {
          __result.putSerializable("pageType", (Serializable) Serializable.class.cast(pageType));
        } else {
          throw new UnsupportedOperationException(PaymentMethodPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("pageType", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eWalletSettingsFragment_to_confirmationEWalletFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPaymentMethod() {
      return (String) arguments.get("paymentMethod");
    }

    @SuppressWarnings("unchecked")
    public PaymentMethodPageType getPageType() {
      return (PaymentMethodPageType) arguments.get("pageType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToConfirmationEWalletFragment that = (ToConfirmationEWalletFragment) object;
      // Presence is compared before values, so an action where setPaymentMethod(null) was called
      // does not equal one where it was never called, even though both getters return null.
      if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
        return false;
      }
      if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
        return false;
      }
      if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
        return false;
      }
      if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes only the values and the action id, not key presence, so the two instances above
      // hash alike, which equals still allows. Example: with both values null, result is
      // 31*(31*(31*1+0)+0)+actionId = 29791 + actionId.
      int result = 1;
      result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
      result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEWalletSettingsFragmentToConfirmationEWalletFragment(actionId=" + getActionId() + "){"
          + "paymentMethod=" + getPaymentMethod()
          + ", pageType=" + getPageType()
          + "}";
    }
  }
}
