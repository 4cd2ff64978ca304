/*
 * Holds the shipment ID section: a ConstraintLayout root with six TextViews, three of them named
 * as labels. inflate reads the section layout and calls bind. bind requires all six TextViews and
 * throws a NullPointerException with the resource name of the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ShipmentDetailIdSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtOrderCreatedLabel;

  @NonNull
  public final TextView txtOrderCreatedTime;

  @NonNull
  public final TextView txtShipmentId;

  @NonNull
  public final TextView txtShipmentIdLabel;

  @NonNull
  public final TextView txtShippingType;

  @NonNull
  public final TextView txtShippingTypeLabel;

  public ShipmentDetailIdSectionBinding(@NonNull ConstraintLayout root,
      @NonNull TextView txtOrderCreatedLabel, @NonNull TextView txtOrderCreatedTime,
      @NonNull TextView txtShipmentId, @NonNull TextView txtShipmentIdLabel,
      @NonNull TextView txtShippingType, @NonNull TextView txtShippingTypeLabel) {
    this.root = root;
    this.txtOrderCreatedLabel = txtOrderCreatedLabel;
    this.txtOrderCreatedTime = txtOrderCreatedTime;
    this.txtShipmentId = txtShipmentId;
    this.txtShipmentIdLabel = txtShipmentIdLabel;
    this.txtShippingType = txtShippingType;
    this.txtShippingTypeLabel = txtShippingTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShipmentDetailIdSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The same parent serves for generating layout parameters and for the optional addView. A null
    // parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.shipment_detail_id_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailIdSectionBinding bind(@NonNull View rootView) {
    int id;
    // The checks run txtOrderCreatedLabel, txtOrderCreatedTime, txtShipmentId, txtShipmentIdLabel,
    // txtShippingType, txtShippingTypeLabel. For example, a layout lacking txtShipmentIdLabel
    // passes the first three and reports that ID at the fourth check.
    missingId: {
      id = R.id.txtOrderCreatedLabel;
      TextView txtOrderCreatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCreatedLabel == null) {
        break missingId;
      }

      id = R.id.txtOrderCreatedTime;
      TextView txtOrderCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCreatedTime == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView txtShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentId == null) {
        break missingId;
      }

      id = R.id.txtShipmentIdLabel;
      TextView txtShipmentIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentIdLabel == null) {
        break missingId;
      }

      id = R.id.txtShippingType;
      TextView txtShippingType = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingType == null) {
        break missingId;
      }

      id = R.id.txtShippingTypeLabel;
      TextView txtShippingTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingTypeLabel == null) {
        break missingId;
      }

      return new ShipmentDetailIdSectionBinding((ConstraintLayout) rootView, txtOrderCreatedLabel,
          txtOrderCreatedTime, txtShipmentId, txtShipmentIdLabel, txtShippingType,
          txtShippingTypeLabel);
    }
    // getResourceName returns the full package:type/name string for the ID, which is appended to
    // the fixed message text before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
