/*
 * Binds a customer rank list item whose ConstraintLayout root holds a rank badge text, a customer
 * name, a delivery total text and a divider line. There is no inflate method; the caller passes an
 * inflated root to bind. bind resolves the four children by id in order and builds the binding, or
 * throws NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerRankItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this with the root view cast to ConstraintLayout, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView rankRectangle;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView totalDelivery;

  @NonNull
  public final View divider;

  public CustomerRankItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView rankRectangle, @NonNull TextView customerName,
      @NonNull TextView totalDelivery, @NonNull View divider) {
    this.rootView = rootView;
    this.layout = layout;
    this.rankRectangle = rankRectangle;
    this.customerName = customerName;
    this.totalDelivery = totalDelivery;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRankItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.rankRectangleRounded;
      TextView rankRectangle = ViewBindings.findChildViewById(rootView, R.id.rankRectangleRounded);
      if (rankRectangle == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, R.id.txtCustomerName);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.txtTotalDelivery;
      TextView totalDelivery = ViewBindings.findChildViewById(rootView, R.id.txtTotalDelivery);
      if (totalDelivery == null) {
        break missingId;
      }

      id = R.id.vLine;
      View divider = ViewBindings.findChildViewById(rootView, R.id.vLine);
      if (divider == null) {
        break missingId;
      }

      // The root was already cast successfully for layout before the block, so this second cast
      // cannot fail once the lookups have passed.
      return new CustomerRankItemBinding((ConstraintLayout) rootView, layout, rankRectangle,
          customerName, totalDelivery, divider);
    }
    // The message is the fixed prefix followed by the resource name; a missing txtTotalDelivery
    // gives a message ending in id/txtTotalDelivery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
