/*
 * Gives typed, final references to the views of the row layout that inflate loads. inflate builds
 * the tree, can add it to a parent, and passes the root to bind. bind looks up the eleven required
 * children by ID in a fixed order and calls the constructor only when all are found. Otherwise it
 * throws, naming the first missing one.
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

import com.google.android.material.card.MaterialCardView;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class CancelledShipmentRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnReorder;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView imgCodBadge;

  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final LinearLayout llCancelledIcon;

  @NonNull
  public final LinearLayout llHeaderSection;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGroupId;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtShipmentType;

  @NonNull
  public final TextView txtStatus;

  public CancelledShipmentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnReorder, @NonNull MaterialCardView cvContent,
      @NonNull ImageView imgCodBadge, @NonNull ImageView ivHeaderArrow,
      @NonNull LinearLayout llCancelledIcon, @NonNull LinearLayout llHeaderSection,
      @NonNull TextView txtDate, @NonNull TextView txtGroupId, @NonNull TextView txtQuantity,
      @NonNull TextView txtShipmentType, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnReorder = btnReorder;
    this.cvContent = cvContent;
    this.imgCodBadge = imgCodBadge;
    this.ivHeaderArrow = ivHeaderArrow;
    this.llCancelledIcon = llCancelledIcon;
    this.llHeaderSection = llHeaderSection;
    this.txtDate = txtDate;
    this.txtGroupId = txtGroupId;
    this.txtQuantity = txtQuantity;
    this.txtShipmentType = txtShipmentType;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelledShipmentRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only lends layout parameters; attaching happens through
    // addView below. parent may be null only when attachToParent is false, otherwise addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.cancelled_shipment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelledShipmentRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view in this order.
    // Example: with btnReorder present and cvContent absent, the block exits holding
    // R.id.cvContent, and the nine later lookups never run. Reordering these steps changes which
    // ID is reported when several are missing.
    missingId: {
      id = R.id.btnReorder;
      LPButton btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.id.cvContent;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.imgCodBadge;
      ImageView imgCodBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgCodBadge == null) {
        break missingId;
      }

      id = R.id.ivHeaderArrow;
      ImageView ivHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderArrow == null) {
        break missingId;
      }

      id = R.id.llCancelledIcon;
      LinearLayout llCancelledIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCancelledIcon == null) {
        break missingId;
      }

      id = R.id.llHeaderSection;
      LinearLayout llHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderSection == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtGroupId;
      TextView txtGroupId = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupId == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtShipmentType;
      TextView txtShipmentType = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentType == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException here
      // even after all lookups succeed.
      return new CancelledShipmentRowBinding((ConstraintLayout) rootView, btnReorder, cvContent,
          imgCodBadge, ivHeaderArrow, llCancelledIcon, llHeaderSection, txtDate, txtGroupId,
          txtQuantity, txtShipmentType, txtStatus);
    }
    // Only a break reaches this line; the message carries the full resource name of the ID left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
