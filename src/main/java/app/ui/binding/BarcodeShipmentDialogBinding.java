/*
 * Holds typed references to the views of the barcode shipment dialog layout, whose root is a
 * MaterialCardView. The layout can be inflated through inflate, which then hands its root to bind,
 * or an already inflated root can be passed to bind directly. bind looks up seven child views by
 * ID in a fixed order and builds the binding only when every one is found; otherwise it throws.
 * Every field is final and set once in the constructor, so one binding describes one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarcodeShipmentDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives, so the layout's root has
   * to be a MaterialCardView.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout barcodeContainer;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView barcodeCode;

  @NonNull
  public final TextView barcodeInfo;

  @NonNull
  public final TextView shipmentId;

  public BarcodeShipmentDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout barcodeContainer, @NonNull ImageView barcodeImage,
      @NonNull ImageView closeImage, @NonNull ImageView logoImage, @NonNull TextView barcodeCode,
      @NonNull TextView barcodeInfo, @NonNull TextView shipmentId) {
    this.rootView = rootView;
    this.barcodeContainer = barcodeContainer;
    this.barcodeImage = barcodeImage;
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.barcodeCode = barcodeCode;
    this.barcodeInfo = barcodeInfo;
    this.shipmentId = shipmentId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeShipmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply the root's layout
    // parameters. The root is added afterwards only when attachToParent is true, and parent must
    // then be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.barcode_shipment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeShipmentDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that failed. For
    // example, a missing imgClose exits with id equal to R.id.imgClose, and the message names that
    // resource.
    missingId: {
      id = R.id.clBarcodeShipment;
      ConstraintLayout barcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeContainer == null) {
        break missingId;
      }

      id = R.id.imgBarcodeShipment;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.txtBarcodeCode;
      TextView barcodeCode = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCode == null) {
        break missingId;
      }

      id = R.id.txtBarcodeInfo;
      TextView barcodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (barcodeInfo == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView shipmentId = ViewBindings.findChildViewById(rootView, id);
      if (shipmentId == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new BarcodeShipmentDialogBinding((MaterialCardView) rootView, barcodeContainer,
          barcodeImage, closeImage, logoImage, barcodeCode, barcodeInfo, shipmentId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
