/*
 * Moves one optional argument, an array of Payment objects, between a Bundle and a typed object
 * backed by a HashMap keyed by argument name. fromBundle fills the map, getPayments reads it and
 * toBundle writes it back. The Builder fills its own map and copies it into a new instance.
 */
package app.payment.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.payment.entity.Payment;

import java.util.Arrays;
import java.util.HashMap;

public class PaymentActivityArgs {
  public final HashMap argumentValues = new HashMap();

  @SuppressWarnings("unchecked")
  public PaymentActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  public PaymentActivityArgs(HashMap argumentsMap) {
    this.argumentValues.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentActivityArgs fromBundle(@NonNull Bundle bundle) {
    PaymentActivityArgs __result = new PaymentActivityArgs();
    // Sets the class loader so that Payment objects in the bundle are unparcelled with this app's
    // classes.
    bundle.setClassLoader(PaymentActivityArgs.class.getClassLoader());
    if (bundle.containsKey("payments")) {
      Payment[] payments;
      Parcelable[] __paymentsParcelable = bundle.getParcelableArray("payments");
      if (__paymentsParcelable != null) {
        // getParcelableArray returns a Parcelable[], which cannot be cast to Payment[]. arraycopy
        // moves the elements into a typed array and throws ArrayStoreException if any element is
        // not a Payment.
        payments = new Payment[__paymentsParcelable.length];
        System.arraycopy(__paymentsParcelable, 0, payments, 0, __paymentsParcelable.length);
      } else {
        payments = null;
      }
      __result.argumentValues.put("payments", payments);
    } else {
      // An absent key is stored as null, so the map from fromBundle always contains "payments".
      __result.argumentValues.put("payments", null);
    }
    return __result;
  }

  public Payment[] getPayments() {
    return (Payment[]) argumentValues.get("payments");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (argumentValues.containsKey("payments")) {
      Payment[] payments = (Payment[]) argumentValues.get("payments");
      __result.putParcelableArray("payments", payments);
    } else {
      __result.putParcelableArray("payments", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentActivityArgs that = (PaymentActivityArgs) object;
    if (argumentValues.containsKey("payments") != that.argumentValues.containsKey("payments")) {
      return false;
    }
    // Arrays.equals compares element by element and treats two null arrays as equal.
    if (!Arrays.equals(getPayments(), that.getPayments())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null array Arrays.hashCode gives 0, so the result is 31.
    result = 31 * result + Arrays.hashCode(getPayments());
    return result;
  }

  @Override
  public String toString() {
    return "PaymentActivityArgs{"
        + "payments=" + getPayments()
        + "}";
  }

  public static class Builder {
    public final HashMap argumentValues = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentActivityArgs build() {
      // The constructor copies the builder's entries, so later setPayments calls do not change an
      // instance already built. If setPayments was never called, the built args lack the key and
      // differ in equals from args that fromBundle produced with payments mapped to null.
      PaymentActivityArgs __result = new PaymentActivityArgs(argumentValues);
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPayments(Payment[] payments) {
      argumentValues.put("payments", payments);
      return this;
    }
  }
}
