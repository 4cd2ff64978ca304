/*
 * Binds a list item layout with a ConstraintLayout root and five TextViews for a date, a discount
 * amount, a point amount, a shipment and a wording title. It has no inflate method, so the caller
 * inflates the view and passes its root to bind. bind resolves all five ids in order and returns
 * the binding only when each one is found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class SyvoVelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSyvoVelDate;

  @NonNull
  public final TextView txtSyvoVelDiscountAmount;

  @NonNull
  public final TextView txtSyvoVelPointAmount;

  @NonNull
  public final TextView txtSyvoVelShipment;

  @NonNull
  public final TextView txtSyvoVelWordingTitle;

  public SyvoVelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSyvoVelDate, @NonNull TextView txtSyvoVelDiscountAmount,
      @NonNull TextView txtSyvoVelPointAmount, @NonNull TextView txtSyvoVelShipment,
      @NonNull TextView txtSyvoVelWordingTitle) {
    this.rootView = rootView;
    this.txtSyvoVelDate = txtSyvoVelDate;
    this.txtSyvoVelDiscountAmount = txtSyvoVelDiscountAmount;
    this.txtSyvoVelPointAmount = txtSyvoVelPointAmount;
    this.txtSyvoVelShipment = txtSyvoVelShipment;
    this.txtSyvoVelWordingTitle = txtSyvoVelWordingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyvoVelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.txtSyvoVelDate;
      // Lookups run in the order date, discount amount, point amount, shipment, wording title.
      // When several are absent, only the first one missing is named in the exception.
      TextView txtSyvoVelDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSyvoVelDate == null) {
        break missingId;
      }

      id = R.id.txtSyvoVelDiscountAmount;
      TextView txtSyvoVelDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSyvoVelDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txtSyvoVelPointAmount;
      TextView txtSyvoVelPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSyvoVelPointAmount == null) {
        break missingId;
      }

      id = R.id.txtSyvoVelShipment;
      TextView txtSyvoVelShipment = ViewBindings.findChildViewById(rootView, id);
      if (txtSyvoVelShipment == null) {
        break missingId;
      }

      id = R.id.txtSyvoVelWordingTitle;
      TextView txtSyvoVelWordingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSyvoVelWordingTitle == null) {
        break missingId;
      }

      // All five views are non-null here. The root cast throws ClassCastException if the item root
      // is not a ConstraintLayout.
      return new SyvoVelItemBinding((ConstraintLayout) rootView, txtSyvoVelDate,
          txtSyvoVelDiscountAmount, txtSyvoVelPointAmount, txtSyvoVelShipment,
          txtSyvoVelWordingTitle);
    }
    // The name has the form package:type/entry, for example
    // com.quavivik.services.consumer:id/txtSyvoVelDate.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so a
    // caller catching it finds the resource name only in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
