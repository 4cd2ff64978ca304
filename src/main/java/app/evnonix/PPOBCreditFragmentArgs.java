/*
 * Reads the credit top-up screen's single optional argument, an OrderDigitalProductPaging, out of
 * a Bundle. fromBundle always leaves the key in the arguments map and stores null when the Bundle
 * lacks it, so the getter returns null for a missing argument rather than throwing. equals and
 * hashCode compare only that one value.
 */
package app.evnonix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging;

import java.io.Serializable;
import java.util.HashMap;

public class PPOBCreditFragmentArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static PPOBCreditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PPOBCreditFragmentArgs __result = new PPOBCreditFragmentArgs();
    // Sets the class loader before reading so that an app class stored in the Bundle can be
    // recreated.
    bundle.setClassLoader(PPOBCreditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderDigitalProductPaging")) {
      // The test is on the class, not the value, so it gives the same result for every Bundle that
      // has the key.
      if (!Parcelable.class.isAssignableFrom(OrderDigitalProductPaging.class) && 
          !Serializable.class.isAssignableFrom(OrderDigitalProductPaging.class)) {
        throw new UnsupportedOperationException(OrderDigitalProductPaging.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns whatever object is stored; a value of another type makes this cast
      // throw ClassCastException.
      OrderDigitalProductPaging orderDigitalProductPaging = (OrderDigitalProductPaging) bundle.get("orderDigitalProductPaging");
      __result.arguments.put("orderDigitalProductPaging", orderDigitalProductPaging);
    } else {
      // Storing null keeps the key present, so args built with and without the argument still
      // agree in the containsKey check in equals.
      __result.arguments.put("orderDigitalProductPaging", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public OrderDigitalProductPaging getOrderDigitalProductPaging() {
    return (OrderDigitalProductPaging) arguments.get("orderDigitalProductPaging");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PPOBCreditFragmentArgs that = (PPOBCreditFragmentArgs) object;
    if (arguments.containsKey("orderDigitalProductPaging") != that.arguments.containsKey("orderDigitalProductPaging")) {
      return false;
    }
    if (getOrderDigitalProductPaging() != null ? !getOrderDigitalProductPaging().equals(that.getOrderDigitalProductPaging()) : that.getOrderDigitalProductPaging() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null value gives 31; otherwise the result is 31 plus the value's hash.
    result = 31 * result + (getOrderDigitalProductPaging() != null ? getOrderDigitalProductPaging().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PPOBCreditFragmentArgs{"
        + "orderDigitalProductPaging=" + getOrderDigitalProductPaging()
        + "}";
  }
}
