/*
 * Holds typed references to the views of a selected-shipment row whose root is a ConstraintLayout.
 * Only bind is offered, so the caller inflates the layout and passes its root in. bind reuses that
 * root as the contentLayout field, looks up ten children by id, and returns the binding only when
 * every one is found; otherwise it throws a NullPointerException naming the first absent id.
 * Through bind, rootView and contentLayout always refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ShipmentSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by bind with the root view itself rather than a separate child, so anything done to it
   * acts on the whole row.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView selectedShipmentImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView bkdAdjustmentText;

  @NonNull
  public final TextView insufficientPaymentLabelText;

  @NonNull
  public final TextView numberSttLabelText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView recipientNameText;

  @NonNull
  public final TextView recipientNameLabelText;

  @NonNull
  public final TextView sttNumberText;

  /**
   * Typed as plain View, so any view class with id vLine is accepted.
   */
  @NonNull
  public final View lineView;

  /**
   * Takes rootView and contentLayout separately and stores both as given; bind passes the same
   * view for each.
   */
  public ShipmentSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView selectedShipmentImage,
      @NonNull TextView addressText, @NonNull TextView bkdAdjustmentText,
      @NonNull TextView insufficientPaymentLabelText, @NonNull TextView numberSttLabelText,
      @NonNull TextView priceText, @NonNull TextView recipientNameText,
      @NonNull TextView recipientNameLabelText, @NonNull TextView sttNumberText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.selectedShipmentImage = selectedShipmentImage;
    this.addressText = addressText;
    this.bkdAdjustmentText = bkdAdjustmentText;
    this.insufficientPaymentLabelText = insufficientPaymentLabelText;
    this.numberSttLabelText = numberSttLabelText;
    this.priceText = priceText;
    this.recipientNameText = recipientNameText;
    this.recipientNameLabelText = recipientNameLabelText;
    this.sttNumberText = sttNumberText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentSelectedBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked; this field needs no lookup of its own.
      ConstraintLayout clDanaTopUp = (ConstraintLayout) rootView;

      // Example: if txtBkdAdjustment is absent, the image and address views are found, id then
      // holds R.id.txtBkdAdjustment, and the break skips the return, discarding both.
      id = R.id.imgSelectedShipment;
      ImageView selectedShipmentImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedShipmentImage == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.txtBkdAdjustment;
      TextView bkdAdjustmentText = ViewBindings.findChildViewById(rootView, id);
      if (bkdAdjustmentText == null) {
        break missingId;
      }

      id = R.id.txtInsufficientPaymentLabel;
      TextView insufficientPaymentLabelText = ViewBindings.findChildViewById(rootView, id);
      if (insufficientPaymentLabelText == null) {
        break missingId;
      }

      id = R.id.txtNumberSttLabel;
      TextView numberSttLabelText = ViewBindings.findChildViewById(rootView, id);
      if (numberSttLabelText == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.txtRecipientName;
      TextView recipientNameText = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameText == null) {
        break missingId;
      }

      id = R.id.txtRecipientNameLabel;
      TextView recipientNameLabelText = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameLabelText == null) {
        break missingId;
      }

      id = R.id.txtSttNumber;
      TextView sttNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sttNumberText == null) {
        break missingId;
      }

      id = R.id.vLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView argument; it is the same instance as
      // clDanaTopUp.
      return new ShipmentSelectedBinding((ConstraintLayout) rootView, clDanaTopUp,
          selectedShipmentImage, addressText, bkdAdjustmentText, insufficientPaymentLabelText,
          numberSttLabelText, priceText, recipientNameText, recipientNameLabelText, sttNumberText,
          lineView);
    }
    // Reached only through a break, with id still naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
