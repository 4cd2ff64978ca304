/*
 * Gives typed access to a section showing a recipient with phone number and a destination, each
 * with an icon and a label, laid out under a LinearLayout root. inflate creates the section from
 * its layout and delegates to bind. bind looks up eight children by id in a fixed order and either
 * returns the binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class IxnoToReceiverDestinationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final ImageView imgUserIcon;

  /**
   * Looked up under R.id.llPickupLocation. The field name drops the ll prefix, so search the
   * layout for that id, not for this name.
   */
  @NonNull
  public final LinearLayout pickupLocation;

  /**
   * Likewise bound from R.id.llSender.
   */
  @NonNull
  public final LinearLayout sender;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtDestinationLabel;

  @NonNull
  public final TextView txtRecipientAndPhoneNumber;

  @NonNull
  public final TextView txtRecipientLabel;

  /**
   * Accepts the views without checking them, so callers that skip bind must supply non-null views
   * themselves.
   */
  public IxnoToReceiverDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLocationIcon, @NonNull ImageView imgUserIcon,
      @NonNull LinearLayout pickupLocation, @NonNull LinearLayout sender,
      @NonNull TextView txtDestination, @NonNull TextView txtDestinationLabel,
      @NonNull TextView txtRecipientAndPhoneNumber, @NonNull TextView txtRecipientLabel) {
    this.rootView = rootView;
    this.imgLocationIcon = imgLocationIcon;
    this.imgUserIcon = imgUserIcon;
    this.pickupLocation = pickupLocation;
    this.sender = sender;
    this.txtDestination = txtDestination;
    this.txtDestinationLabel = txtDestinationLabel;
    this.txtRecipientAndPhoneNumber = txtRecipientAndPhoneNumber;
    this.txtRecipientLabel = txtRecipientLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxnoToReceiverDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.shipment_detail_air_way_bill_receiver_and_destination_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnoToReceiverDestinationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, which is what lets the code after the block
      // report exactly which view was absent.
      id = R.id.imgLocationIcon;
      ImageView imgLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationIcon == null) {
        break missingId;
      }

      id = R.id.imgUserIcon;
      ImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.llPickupLocation;
      LinearLayout pickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocation == null) {
        break missingId;
      }

      id = R.id.llSender;
      LinearLayout sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.txtDestination;
      TextView txtDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txtDestinationLabel;
      TextView txtDestinationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDestinationLabel == null) {
        break missingId;
      }

      id = R.id.txtRecipientAndPhoneNumber;
      TextView txtRecipientAndPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientAndPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtRecipientLabel;
      TextView txtRecipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child was already found.
      return new IxnoToReceiverDestinationBinding((LinearLayout) rootView, imgLocationIcon,
          imgUserIcon, pickupLocation, sender, txtDestination, txtDestinationLabel,
          txtRecipientAndPhoneNumber, txtRecipientLabel);
    }
    // Example: if only txtRecipientLabel is absent, the first seven lookups succeed and id ends as
    // R.id.txtRecipientLabel. getResourceName then turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
