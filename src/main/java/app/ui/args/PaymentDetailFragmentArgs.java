/*
 * Holds the orderId navigation argument for the payment detail screen in the arguments map, filled
 * by fromBundle. Equality and hashing depend only on that one value.
 */
package app.ui.args;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class PaymentDetailFragmentArgs {
  public final HashMap arguments=new HashMap();

  @NonNull
  public static PaymentDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentDetailFragmentArgs __result=new PaymentDetailFragmentArgs();
    // Setting the class loader lets any app classes in the bundle unparcel before keys are read.
    bundle.setClassLoader(PaymentDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderId")) {
      String orderId;
      orderId = bundle.getString("orderId");
      // Both an absent key and a key mapped to null raise IllegalArgumentException, so every
      // instance from fromBundle holds a non-null orderId.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getOrderId() {
    return (String) arguments.get("orderId");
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
    PaymentDetailFragmentArgs that = (PaymentDetailFragmentArgs) object;
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An orderId of "A1" gives 31 + 2064 = 2095. With no orderId the result is 31, matching
    // equals, which treats two absent values as equal.
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PPOBPaymentDetailFragmentArgs{" +
        "orderId=" + getOrderId() +
        "}";
  }
}
