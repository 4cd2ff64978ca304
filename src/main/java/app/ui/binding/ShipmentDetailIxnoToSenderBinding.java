package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * The type of Shipment detail air way bill sender binding.
 */
public final class ShipmentDetailIxnoToSenderBinding implements ViewBinding {

  /**
   * The Root.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The Img location icon.
   */
  @NonNull
  public final ImageView imgLocationIcon;

  /**
   * The Img user icon.
   */
  @NonNull
  public final ImageView imgUserIcon;

  /**
   * The Ll sender.
   */
  @NonNull
  public final LinearLayout llSender;

  /**
   * The Txt destination.
   */
  @NonNull
  public final TextView txtDestination;

  /**
   * The Txt location.
   */
  @NonNull
  public final TextView txtLocation;

  /**
   * The Txt recipient.
   */
  @NonNull
  public final TextView txtRecipient;

  /**
   * The Txt recipient label.
   */
  @NonNull
  public final TextView txtRecipientLabel;

  /**
   * The Txt sender.
   */
  @NonNull
  public final TextView txtSender;

  /**
   * The Txt sender label.
   */
  @NonNull
  public final TextView txtSenderLabel;

  /**
   * Instantiates a new Shipment detail air way bill sender binding.
   *
   * @param root               the root
   * @param imgLocationIcon    the img location icon
   * @param imgUserIcon        the img user icon
   * @param llSender           the ll sender
   * @param txtDestination     the txt destination
   * @param txtLocation        the txt location
   * @param txtRecipient       the txt recipient
   * @param txtRecipientLabel  the txt recipient label
   * @param txtSender          the txt sender
   * @param txtSenderLabel     the txt sender label
   */
  public ShipmentDetailIxnoToSenderBinding(@NonNull final LinearLayout root,
      @NonNull final ImageView imgLocationIcon, @NonNull final ImageView imgUserIcon,
      @NonNull final LinearLayout llSender, @NonNull final TextView txtDestination,
      @NonNull final TextView txtLocation, @NonNull final TextView txtRecipient,
      @NonNull final TextView txtRecipientLabel, @NonNull final TextView txtSender,
      @NonNull final TextView txtSenderLabel) {
    // Six TextViews and two ImageViews are passed by position. Swapping two of the same type
    // compiles but binds the wrong view, so the order here must match the constructor.
    this.root = root;
    this.imgLocationIcon = imgLocationIcon;
    this.imgUserIcon = imgUserIcon;
    this.llSender = llSender;
    this.txtDestination = txtDestination;
    this.txtLocation = txtLocation;
    this.txtRecipient = txtRecipient;
    this.txtRecipientLabel = txtRecipientLabel;
    this.txtSender = txtSender;
    this.txtSenderLabel = txtSenderLabel;
  }

  /**
   * Returns the LinearLayout passed as root. It is a different object from llSender, which is a
   * child found by id.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflate shipment detail air way bill sender binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent whether the inflated view is added to the parent
   * @return the shipment detail air way bill sender binding
   */
  @NonNull
  public static ShipmentDetailIxnoToSenderBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {

    // parent is used only for layout params during inflation. The view is added afterwards, and
    // only when attachToParent is true, so a null parent is allowed only when attachToParent is
    // false.
    final View root = inflater.inflate(R.layout.shipment_detail_air_way_bill_sender_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind shipment detail air way bill sender binding.
   *
   * @param rootView the root view
   * @return the shipment detail air way bill sender binding
   */
  @NonNull
  public static ShipmentDetailIxnoToSenderBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in a fixed order, with id set before each one. On the first null, the exception
    // names that view, and later views are not checked.
    missingId:
    {
      id = R.id.imgLocationIcon;
      final ImageView imgLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationIcon == null) {
        break missingId;
      }

      id = R.id.imgUserIcon;
      final ImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      // llSender is a child LinearLayout found by id, separate from the root LinearLayout, which
      // is the root view itself.
      id = R.id.llSender;
      final LinearLayout llSender = ViewBindings.findChildViewById(rootView, id);
      if (llSender == null) {
        break missingId;
      }

      id = R.id.txtDestination;
      final TextView txtDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      final TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtRecipient;
      final TextView txtRecipient = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipient == null) {
        break missingId;
      }

      id = R.id.txtRecipientLabel;
      final TextView txtRecipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientLabel == null) {
        break missingId;
      }

      id = R.id.txtSender;
      final TextView txtSender = ViewBindings.findChildViewById(rootView, id);
      if (txtSender == null) {
        break missingId;
      }

      id = R.id.txtSenderLabel;
      final TextView txtSenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout. The argument
      // order must match the constructor, since most arguments are TextViews.
      return new ShipmentDetailIxnoToSenderBinding((LinearLayout) rootView, imgLocationIcon,
          imgUserIcon, llSender, txtDestination, txtLocation, txtRecipient, txtRecipientLabel,
          txtSender, txtSenderLabel);
    }
    // The message carries the "package:id/name" form of the first missing id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
