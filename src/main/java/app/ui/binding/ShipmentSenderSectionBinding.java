/*
 * Gives typed access to the sender section of a shipment detail screen, inflated from the
 * shipment_detail_sender_section_with_recipient_label layout. inflate creates the view tree and
 * passes its root to bind. bind fetches ten required children by ID in field order and builds one
 * immutable instance from them. The first missing ID stops the search and is reported by name in a
 * NullPointerException, so a partial binding is never returned.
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

import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShipmentSenderSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flxRecipient;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final LinearLayout llRecipient;

  @NonNull
  public final LinearLayout llSender;

  @NonNull
  public final TextView txtDashLine;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtRecipientLabel;

  @NonNull
  public final TextView txtSender;

  @NonNull
  public final TextView txtSenderLabel;

  /**
   * Keeps the given views without validation; bind is what guarantees they are present.
   */
  public ShipmentSenderSectionBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flxRecipient, @NonNull ImageView imgLocationIcon,
      @NonNull ImageView imgUserIcon, @NonNull LinearLayout llRecipient,
      @NonNull LinearLayout llSender, @NonNull TextView txtDashLine, @NonNull TextView txtLocation,
      @NonNull TextView txtRecipientLabel, @NonNull TextView txtSender,
      @NonNull TextView txtSenderLabel) {
    this.rootView = rootView;
    this.flxRecipient = flxRecipient;
    this.imgLocationIcon = imgLocationIcon;
    this.imgUserIcon = imgUserIcon;
    this.llRecipient = llRecipient;
    this.llSender = llSender;
    this.txtDashLine = txtDashLine;
    this.txtLocation = txtLocation;
    this.txtRecipientLabel = txtRecipientLabel;
    this.txtSender = txtSender;
    this.txtSenderLabel = txtSenderLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentSenderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; false keeps the inflater from
    // attaching it, leaving that to the check below.
    View root = inflater.inflate(R.layout.shipment_detail_sender_section_with_recipient_label, parent, false);
    if (attachToParent) {
      // The root is added only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentSenderSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the lookup that failed and jumps past the return to the exception.
    // For instance, with llSender and txtSender both absent, llSender is checked first and is the
    // name reported.
    missingId: {
      id = R.id.flxRecipient;
      // The generic result is cast to FlexboxLayout at assignment, so a view of another type under
      // this ID throws ClassCastException instead of yielding null.
      FlexboxLayout flxRecipient = ViewBindings.findChildViewById(rootView, id);
      if (flxRecipient == null) {
        break missingId;
      }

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

      id = R.id.llRecipient;
      LinearLayout llRecipient = ViewBindings.findChildViewById(rootView, id);
      if (llRecipient == null) {
        break missingId;
      }

      id = R.id.llSender;
      LinearLayout llSender = ViewBindings.findChildViewById(rootView, id);
      if (llSender == null) {
        break missingId;
      }

      id = R.id.txtDashLine;
      TextView txtDashLine = ViewBindings.findChildViewById(rootView, id);
      if (txtDashLine == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtRecipientLabel;
      TextView txtRecipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientLabel == null) {
        break missingId;
      }

      id = R.id.txtSender;
      TextView txtSender = ViewBindings.findChildViewById(rootView, id);
      if (txtSender == null) {
        break missingId;
      }

      id = R.id.txtSenderLabel;
      TextView txtSenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderLabel == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ShipmentSenderSectionBinding((LinearLayout) rootView, flxRecipient,
          imgLocationIcon, imgUserIcon, llRecipient, llSender, txtDashLine, txtLocation,
          txtRecipientLabel, txtSender, txtSenderLabel);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
