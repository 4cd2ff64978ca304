/*
 * Binds a receiver section layout made of a location icon, a destination-address text, a recipient
 * text and its label. inflate builds the tree from the layout resource and passes the root to
 * bind. bind looks up the four ids in order and builds the binding, or it throws naming the first
 * one missing. The object holds only final references that are set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ShipmentReceiverSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvRecipientLabel;

  /**
   * Takes the views as given; only bind checks that each one exists.
   */
  public ShipmentReceiverSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocationIcon, @NonNull TextView tvDestinationAddress,
      @NonNull TextView tvRecipient, @NonNull TextView tvRecipientLabel) {
    this.rootView = rootView;
    this.ivLocationIcon = ivLocationIcon;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvRecipient = tvRecipient;
    this.tvRecipientLabel = tvRecipientLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentReceiverSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens on the next lines and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.shipment_detail_simple_air_way_bill_receiver_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentReceiverSectionBinding bind(@NonNull View rootView) {
    // Set before every lookup so the throw below can report which view was missing.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.ivLocationIcon;
      ImageView ivLocationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.tvDestinationAddress;
      TextView tvDestinationAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tvRecipient;
      TextView tvRecipient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tvRecipientLabel;
      TextView tvRecipientLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups succeed, so a wrong
      // root type surfaces as ClassCastException at the end.
      return new ShipmentReceiverSectionBinding((ConstraintLayout) rootView, ivLocationIcon,
          tvDestinationAddress, tvRecipient, tvRecipientLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
