/*
 * Binds the shipment detail dialog layout, rooted at a LinearLayout, to typed fields for its
 * buttons, containers, shimmer frames, scroll area and text. inflate builds the layout and passes
 * its root to bind, which callers may also use directly on an existing view. bind searches fifteen
 * children by ID in a fixed order and throws at the first absent one. One child is not kept as a
 * view: it is wrapped in its own ShipmentCardBinding, so callers reach that sub-layout's views
 * through the nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class ShipmentDetailDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FlexboxLayout flxPaymentDetails;

  @NonNull
  public final ImageView imgRedeemPoint;

  @NonNull
  public final LinearLayout llRenriToSection;

  @NonNull
  public final LinearLayout llErrorState;

  @NonNull
  public final LinearLayout llShimmerLoading;

  @NonNull
  public final LinearLayout llTalvoTix;

  @NonNull
  public final MaterialCardView mcvShipmentStatusDetail;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ShimmerFrameLayout sflDetailShipmentOne;

  @NonNull
  public final ShimmerFrameLayout sflDetailShipmentTwo;

  @NonNull
  public final ShimmerFrameLayout sflShipmentStatus;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine;

  /**
   * Unlike the other fields, this holds a binding object for a nested layout rather than a view,
   * and its inner views are reached through it.
   */
  @NonNull
  public final ShipmentCardBinding vOngoingShipment;

  /**
   * Takes the nested card as an already-built ShipmentCardBinding; bind creates it before calling
   * this, and nothing is checked here.
   */
  public ShipmentDetailDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull FlexboxLayout flxPaymentDetails, @NonNull ImageView imgRedeemPoint,
      @NonNull LinearLayout llRenriToSection, @NonNull LinearLayout llErrorState,
      @NonNull LinearLayout llShimmerLoading, @NonNull LinearLayout llTalvoTix,
      @NonNull MaterialCardView mcvShipmentStatusDetail, @NonNull NestedScrollView nsvContent,
      @NonNull ShimmerFrameLayout sflDetailShipmentOne,
      @NonNull ShimmerFrameLayout sflDetailShipmentTwo,
      @NonNull ShimmerFrameLayout sflShipmentStatus, @NonNull TextView txtTitle,
      @NonNull View vLine, @NonNull ShipmentCardBinding vOngoingShipment) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.flxPaymentDetails = flxPaymentDetails;
    this.imgRedeemPoint = imgRedeemPoint;
    this.llRenriToSection = llRenriToSection;
    this.llErrorState = llErrorState;
    this.llShimmerLoading = llShimmerLoading;
    this.llTalvoTix = llTalvoTix;
    this.mcvShipmentStatusDetail = mcvShipmentStatusDetail;
    this.nsvContent = nsvContent;
    this.sflDetailShipmentOne = sflDetailShipmentOne;
    this.sflDetailShipmentTwo = sflDetailShipmentTwo;
    this.sflShipmentStatus = sflShipmentStatus;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
    this.vOngoingShipment = vOngoingShipment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs, while the
    // parent still sets its layout params; when attachToParent is true the parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.detail_shipment_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The search order here fixes which ID is reported when more than one view is missing,
      // because the first failed lookup leaves the block.
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.flxPaymentDetails;
      FlexboxLayout flxPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (flxPaymentDetails == null) {
        break missingId;
      }

      id = R.id.imgRedeemPoint;
      ImageView imgRedeemPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgRedeemPoint == null) {
        break missingId;
      }

      id = R.id.llRenriToSection;
      LinearLayout llRenriToSection = ViewBindings.findChildViewById(rootView, id);
      if (llRenriToSection == null) {
        break missingId;
      }

      id = R.id.llErrorState;
      LinearLayout llErrorState = ViewBindings.findChildViewById(rootView, id);
      if (llErrorState == null) {
        break missingId;
      }

      id = R.id.llShimmerLoading;
      LinearLayout llShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerLoading == null) {
        break missingId;
      }

      id = R.id.llTalvoTix;
      LinearLayout llTalvoTix = ViewBindings.findChildViewById(rootView, id);
      if (llTalvoTix == null) {
        break missingId;
      }

      id = R.id.mcvShipmentStatusDetail;
      MaterialCardView mcvShipmentStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (mcvShipmentStatusDetail == null) {
        break missingId;
      }

      // Here the NestedScrollView is a child found by ID, not the root, so the cast below is to
      // LinearLayout.
      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.sflDetailShipmentOne;
      ShimmerFrameLayout sflDetailShipmentOne = ViewBindings.findChildViewById(rootView, id);
      if (sflDetailShipmentOne == null) {
        break missingId;
      }

      id = R.id.sflDetailShipmentTwo;
      ShimmerFrameLayout sflDetailShipmentTwo = ViewBindings.findChildViewById(rootView, id);
      if (sflDetailShipmentTwo == null) {
        break missingId;
      }

      id = R.id.sflShipmentStatus;
      ShimmerFrameLayout sflShipmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (sflShipmentStatus == null) {
        break missingId;
      }

      // The lookup is confined to this root, so a txtTitle ID used in other layouts does not clash
      // with this one.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Found as a plain View and then handed to ShipmentCardBinding.bind; any exception thrown by
      // that call leaves this method as it is, not through the missing-ID message below.
      id = R.id.vOngoingShipment;
      View vOngoingShipment = ViewBindings.findChildViewById(rootView, id);
      if (vOngoingShipment == null) {
        break missingId;
      }
      ShipmentCardBinding binding_vOngoingShipment = ShipmentCardBinding.bind(vOngoingShipment);

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, after all
      // fifteen lookups have succeeded.
      return new ShipmentDetailDialogBinding((LinearLayout) rootView, btnRetry,
          flxPaymentDetails, imgRedeemPoint, llRenriToSection, llErrorState,
          llShimmerLoading, llTalvoTix, mcvShipmentStatusDetail, nsvContent,
          sflDetailShipmentOne, sflDetailShipmentTwo, sflShipmentStatus, txtTitle, vLine,
          binding_vOngoingShipment);
    }
    // id keeps the ID of the failed lookup: if nsvContent is absent, the eight earlier lookups
    // succeed, the message ends in nsvContent's resource name, of the form package:id/nsvContent,
    // and the later views, from the three shimmer frames through vOngoingShipment, are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
