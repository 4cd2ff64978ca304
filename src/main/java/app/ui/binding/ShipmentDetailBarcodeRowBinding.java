/*
 * Binds the shipment_detail_barcode_row layout, a ConstraintLayout root with one inner container,
 * two images and four text views, to typed final fields. inflate inflates the layout and delegates
 * to bind. bind finds each view by id in a fixed order and either builds the binding or throws for
 * the first missing id. It follows the same inflate-then-bind pattern as the searching-courier
 * binding, with a shorter list of views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShipmentDetailBarcodeRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imgMbg;

  @NonNull
  public final ImageView imgSelectedShipment;

  @NonNull
  public final TextView txtShipmentAddress;

  @NonNull
  public final TextView txtShipmentDate;

  @NonNull
  public final TextView txtShipmentId;

  @NonNull
  public final TextView txtShipmentName;

  /**
   * Stores each reference as given, without null checks. The non-null guarantee comes from bind,
   * which calls this only after all seven lookups have succeeded.
   */
  public ShipmentDetailBarcodeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView imgMbg,
      @NonNull ImageView imgSelectedShipment, @NonNull TextView txtShipmentAddress,
      @NonNull TextView txtShipmentDate, @NonNull TextView txtShipmentId,
      @NonNull TextView txtShipmentName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgMbg = imgMbg;
    this.imgSelectedShipment = imgSelectedShipment;
    this.txtShipmentAddress = txtShipmentAddress;
    this.txtShipmentDate = txtShipmentDate;
    this.txtShipmentId = txtShipmentId;
    this.txtShipmentName = txtShipmentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentDetailBarcodeRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false defers attaching, so parent serves only for layout parameters. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.shipment_detail_barcode_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and the seven ids must exist beneath it with the declared
   * types.
   */
  @NonNull
  public static ShipmentDetailBarcodeRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A null lookup breaks out past the return. id then names the failing view, for example
    // R.id.txtShipmentDate if only that view is absent.
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.imgMbg;
      ImageView imgMbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMbg == null) {
        break missingId;
      }

      id = R.id.imgSelectedShipment;
      ImageView imgSelectedShipment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedShipment == null) {
        break missingId;
      }

      id = R.id.txtShipmentAddress;
      TextView txtShipmentAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentAddress == null) {
        break missingId;
      }

      id = R.id.txtShipmentDate;
      TextView txtShipmentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentDate == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView txtShipmentId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentId == null) {
        break missingId;
      }

      id = R.id.txtShipmentName;
      TextView txtShipmentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the row layout's top element is not a
      // ConstraintLayout.
      return new ShipmentDetailBarcodeRowBinding((ConstraintLayout) rootView, clParent, imgMbg,
          imgSelectedShipment, txtShipmentAddress, txtShipmentDate, txtShipmentId, txtShipmentName);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
