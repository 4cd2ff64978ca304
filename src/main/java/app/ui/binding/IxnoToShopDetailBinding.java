/*
 * Gives typed access to the views of the shop-detail section of a shipment detail screen: a
 * location icon, a user icon, the user icon's container and six text views. inflate builds the
 * layout and then calls bind. bind finds each child by id in a fixed order and throws on the first
 * one that is absent, and the root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class IxnoToShopDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout userIconLayout;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView merchantAddressText;

  @NonNull
  public final TextView merchantNameText;

  @NonNull
  public final TextView recipientAndPhoneText;

  @NonNull
  public final TextView recipientLabel;

  /**
   * Plain field assignment; the ten views are kept for the life of the binding and are not checked
   * here.
   */
  public IxnoToShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView locationIcon, @NonNull ImageView userIcon,
      @NonNull LinearLayout userIconLayout, @NonNull TextView destinationText,
      @NonNull TextView locationLabel, @NonNull TextView merchantAddressText,
      @NonNull TextView merchantNameText, @NonNull TextView recipientAndPhoneText,
      @NonNull TextView recipientLabel) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.userIcon = userIcon;
    this.userIconLayout = userIconLayout;
    this.destinationText = destinationText;
    this.locationLabel = locationLabel;
    this.merchantAddressText = merchantAddressText;
    this.merchantNameText = merchantNameText;
    this.recipientAndPhoneText = recipientAndPhoneText;
    this.recipientLabel = recipientLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxnoToShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build layout
    // params from the parent without adding the view, so attaching is decided separately below.
    View root = inflater.inflate(R.layout.shipment_detail_air_way_bill_shop_detail_section, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. When it is false,
    // parent may be null and the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnoToShopDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id left
    // on the failing resource; reaching the return means all nine children were found.
    missingId: {
      id = R.id.imgLocationIcon;
      ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.imgUserIcon;
      ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.llUserIcon;
      LinearLayout userIconLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userIconLayout == null) {
        break missingId;
      }

      id = R.id.txtDestination;
      TextView destinationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.txtLocationLabel;
      TextView locationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.txtMerchantAddress;
      TextView merchantAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantAddressText == null) {
        break missingId;
      }

      id = R.id.txtMerchantName;
      TextView merchantNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantNameText == null) {
        break missingId;
      }

      id = R.id.txtRecipientAndPhoneNumber;
      TextView recipientAndPhoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipientAndPhoneText == null) {
        break missingId;
      }

      id = R.id.txtRecipientLabel;
      TextView recipientLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipientLabel == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root of the wrong type raises
      // ClassCastException rather than the missing-view error.
      return new IxnoToShopDetailBinding((ConstraintLayout) rootView, locationIcon, userIcon,
          userIconLayout, destinationText, locationLabel, merchantAddressText, merchantNameText,
          recipientAndPhoneText, recipientLabel);
    }
    // getResourceName resolves the id against the root view's resources, so the message carries
    // the full resource name after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
