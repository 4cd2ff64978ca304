/*
 * Binds fragment_payment_adjustment_list, exposing its ConstraintLayout root and one RecyclerView.
 * inflate creates the tree and hands the root to bind. bind requires the list with id
 * rvPaymentAdjustments, which it stores in the field paymentAdjustments, and throws
 * NullPointerException naming that id when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class PaymentAdjustmentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView paymentAdjustments;

  public PaymentAdjustmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView paymentAdjustments) {
    this.rootView = rootView;
    this.paymentAdjustments = paymentAdjustments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAdjustmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, so bind gets the layout
    // root. attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_adjustment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAdjustmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rvPaymentAdjustments;
      RecyclerView paymentAdjustments = ViewBindings.findChildViewById(rootView, id);
      if (paymentAdjustments == null) {
        break missingId;
      }

      // With a single lookup, reaching this return means the list exists. The cast to
      // ConstraintLayout still throws ClassCastException for a different root type.
      return new PaymentAdjustmentListBinding((ConstraintLayout) rootView, paymentAdjustments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
