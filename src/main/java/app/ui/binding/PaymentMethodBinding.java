/*
 * Binds a FrameLayout root to its RecyclerView and TextView children. There is no inflate method
 * here, so callers pass an already inflated root to bind. Both children are required, and the
 * first missing one aborts with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentMethodBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentMethodItem;

  @NonNull
  public final TextView txtPaymentMethodType;

  public PaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPaymentMethodItem, @NonNull TextView txtPaymentMethodType) {
    this.rootView = rootView;
    this.rvPaymentMethodItem = rvPaymentMethodItem;
    this.txtPaymentMethodType = txtPaymentMethodType;
  }

  @NonNull
  public static PaymentMethodBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id recording
    // which lookup failed.
    missingId: {
      id = R.id.rvPaymentMethodItem;
      RecyclerView rvPaymentMethodItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethodItem == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodType;
      TextView txtPaymentMethodType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodType == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after both
      // lookups have succeeded.
      return new PaymentMethodBinding((FrameLayout) rootView, rvPaymentMethodItem,
          txtPaymentMethodType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
