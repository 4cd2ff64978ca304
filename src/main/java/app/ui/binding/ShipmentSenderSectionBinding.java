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

import c3.a_2;
import c3.b_2;

/**
 * Holds the views of the shipment_detail_sender_section_with_recipient_label layout. All fields
 * are assigned once in the constructor.
 */
public final class ShipmentSenderSectionBinding implements a_2 {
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

  /**
   * Inflates with attachToRoot false so a non-null parent only supplies layout params, then
   * attaches with addView. With attachToParent true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ShipmentSenderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipment_detail_sender_section_with_recipient_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null result ends the block, so the exception names
   * only the earliest missing ID. The root must be a LinearLayout, and that cast runs after every
   * lookup succeeds.
   */
  @NonNull
  public static ShipmentSenderSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flxRecipient;
      FlexboxLayout flxRecipient = b_2.a(rootView, id);
      if (flxRecipient == null) {
        break missingId;
      }

      id = R.id.imgLocationIcon;
      ImageView imgLocationIcon = b_2.a(rootView, id);
      if (imgLocationIcon == null) {
        break missingId;
      }

      id = R.id.imgUserIcon;
      ImageView imgUserIcon = b_2.a(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.llRecipient;
      LinearLayout llRecipient = b_2.a(rootView, id);
      if (llRecipient == null) {
        break missingId;
      }

      id = R.id.llSender;
      LinearLayout llSender = b_2.a(rootView, id);
      if (llSender == null) {
        break missingId;
      }

      id = R.id.txtDashLine;
      TextView txtDashLine = b_2.a(rootView, id);
      if (txtDashLine == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = b_2.a(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtRecipientLabel;
      TextView txtRecipientLabel = b_2.a(rootView, id);
      if (txtRecipientLabel == null) {
        break missingId;
      }

      id = R.id.txtSender;
      TextView txtSender = b_2.a(rootView, id);
      if (txtSender == null) {
        break missingId;
      }

      id = R.id.txtSenderLabel;
      TextView txtSenderLabel = b_2.a(rootView, id);
      if (txtSenderLabel == null) {
        break missingId;
      }

      return new ShipmentSenderSectionBinding((LinearLayout) rootView, flxRecipient,
          imgLocationIcon, imgUserIcon, llRecipient, llSender, txtDashLine, txtLocation,
          txtRecipientLabel, txtSender, txtSenderLabel);
    }
    // id holds the ID assigned just before the failing lookup, and getResourceName turns it into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
