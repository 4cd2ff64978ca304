/*
 * Wraps a package row in the courier search list, giving typed access to its commodity, shipment
 * id, copy icon, name and address views. inflate produces the row, and bind resolves the eight
 * children in field order, constructing the holder through the private constructor only when all
 * are present. A missing child raises NullPointerException carrying its resource name, and a root
 * that is not a ConstraintLayout raises ClassCastException at construction. Callers therefore get
 * either a complete binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.courier_search_package_list_item. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class CourierSearchPackageListItemBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches the row root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final ImageView ivCopyShipmentId;

  @NonNull
  public final ImageView ivShipmentId;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCommodity;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtShipmentId;

  @NonNull
  public final TextView txtShipmentIdLabel;

  private CourierSearchPackageListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCommodity, @NonNull ImageView ivCopyShipmentId, @NonNull ImageView ivShipmentId, @NonNull TextView txtAddress, @NonNull TextView txtCommodity, @NonNull TextView txtName, @NonNull TextView txtShipmentId, @NonNull TextView txtShipmentIdLabel) {
    this.rootView = rootView;
    this.ivCommodity = ivCommodity;
    this.ivCopyShipmentId = ivCopyShipmentId;
    this.ivShipmentId = ivShipmentId;
    this.txtAddress = txtAddress;
    this.txtCommodity = txtCommodity;
    this.txtName = txtName;
    this.txtShipmentId = txtShipmentId;
    this.txtShipmentIdLabel = txtShipmentIdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourierSearchPackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the row has no parent yet; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourierSearchPackageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so the inflater never attaches the row
    // and addView below is the only place that does.
    View root = inflater.inflate(R.layout.courier_search_package_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourierSearchPackageListItemBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivCommodity;
      // The cast matches the generic return type; a view with this id that is not an ImageView
      // throws ClassCastException here.
      ImageView ivCommodity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommodity == null) {
        break missingId;
      }

      // The copy icon is a separate required view from the shipment id icon, so the row layout
      // must have both ids.
      id = R.id.ivCopyShipmentId;
      ImageView ivCopyShipmentId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopyShipmentId == null) {
        break missingId;
      }

      id = R.id.ivShipmentId;
      ImageView ivShipmentId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShipmentId == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCommodity;
      TextView txtCommodity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCommodity == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView txtShipmentId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentId == null) {
        break missingId;
      }

      // Last of the eight lookups; reaching the return below means none of them came back null.
      id = R.id.txtShipmentIdLabel;
      TextView txtShipmentIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentIdLabel == null) {
        break missingId;
      }

      return new CourierSearchPackageListItemBinding((ConstraintLayout) rootView, ivCommodity, ivCopyShipmentId, ivShipmentId, txtAddress, txtCommodity, txtName, txtShipmentId, txtShipmentIdLabel);
    }
    // id holds whichever of the eight ids was tried last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
