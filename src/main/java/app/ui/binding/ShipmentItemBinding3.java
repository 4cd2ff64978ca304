/*
 * Binds one shipment entry laid out in a ConstraintLayout: three ImageViews and five TextViews,
 * all required children of the root. Only bind exists, so the view tree comes from elsewhere and
 * bind turns it into typed references. Children are looked up in field order; the first absent one
 * stops the process and its resource name goes into a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShipmentItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Takes the already-found views as they are; nothing here checks them, so the null checks live
   * only in bind.
   */
  public ShipmentItemBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCommodity,
      @NonNull ImageView ivCopyShipmentId, @NonNull ImageView ivShipmentId,
      @NonNull TextView txtAddress, @NonNull TextView txtCommodity, @NonNull TextView txtName,
      @NonNull TextView txtShipmentId, @NonNull TextView txtShipmentIdLabel) {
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
  public static ShipmentItemBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCommodity;
      // Each cast assumes the view under that id has the declared type; a mismatch throws
      // ClassCastException instead of the missing-view NullPointerException.
      ImageView ivCommodity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommodity == null) {
        break missingId;
      }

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

      // Last lookup: reaching the return below means all eight children were found.
      id = R.id.txtShipmentIdLabel;
      TextView txtShipmentIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentIdLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type is detected
      // after every child lookup has succeeded.
      return new ShipmentItemBinding3((ConstraintLayout) rootView, ivCommodity, ivCopyShipmentId,
          ivShipmentId, txtAddress, txtCommodity, txtName, txtShipmentId, txtShipmentIdLabel);
    }
    // Reached only by a break; id then names the failed view, for example R.id.txtName when the
    // first five lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
