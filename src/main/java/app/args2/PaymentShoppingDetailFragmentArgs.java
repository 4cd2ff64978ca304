/*
 * Reads the one required navigation argument, paymentFoodDetail, out of a Bundle into a map, and
 * bases equality, hashing and text on that value. fromBundle is the only path that fills the map;
 * an instance made with the default constructor has an empty map, so its getter returns null.
 */
package app.args2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.payment.entity.PaymentFoodDetail;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentShoppingDetailFragmentArgs {
  public final HashMap values = new HashMap();

  @NonNull
  public static PaymentShoppingDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentShoppingDetailFragmentArgs result = new PaymentShoppingDetailFragmentArgs();
    // Sets the class loader before reading, so the bundle can rebuild the app's PaymentFoodDetail
    // class when it unparcels the value.
    bundle.setClassLoader(PaymentShoppingDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentFoodDetail")) {
      // The check looks at the class, not the value, so it gives the same result on every call.
      if (Parcelable.class.isAssignableFrom(PaymentFoodDetail.class) || Serializable.class.isAssignableFrom(PaymentFoodDetail.class)) {
        PaymentFoodDetail paymentFoodDetail = (PaymentFoodDetail) bundle.get("paymentFoodDetail");
        // A key that is present but maps to null is also rejected, so fromBundle never stores
        // null.
        if (paymentFoodDetail == null) {
          throw new IllegalArgumentException("Argument \"paymentFoodDetail\" is marked as non-null but was passed a null value.");
        }
        result.values.put("paymentFoodDetail", paymentFoodDetail);
      } else {
        throw new UnsupportedOperationException(PaymentFoodDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"paymentFoodDetail\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @NonNull
  public PaymentFoodDetail getPaymentFoodDetail() {
    return (PaymentFoodDetail) values.get("paymentFoodDetail");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PaymentShoppingDetailFragmentArgs that = (PaymentShoppingDetailFragmentArgs) object;
    // Key presence is compared first, so an empty instance never equals a filled one, even before
    // the values are compared.
    if (values.containsKey("paymentFoodDetail") != that.values.containsKey("paymentFoodDetail")) {
      return false;
    }
    if (getPaymentFoodDetail() != null ? !getPaymentFoodDetail().equals(that.getPaymentFoodDetail()) : that.getPaymentFoodDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a single field the hash is 31 plus the value's hash; for example, a null value gives
    // 31.
    result = 31 * result + (getPaymentFoodDetail() != null ? getPaymentFoodDetail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentShoppingDetailFragmentArgs{"
        + "paymentFoodDetail=" + getPaymentFoodDetail()
        + "}";
  }
}
