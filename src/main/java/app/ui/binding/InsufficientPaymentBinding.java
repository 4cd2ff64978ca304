/*
 * Holds typed references to the child views of one already inflated layout with a ConstraintLayout
 * root, so callers can read and update them without repeated id lookups. Only the static bind
 * method builds an instance. It searches the given root's descendants for each required id in a
 * fixed order and wraps two included sub-layouts in their own binding objects. It then either
 * returns a fully populated binding or throws, naming the first id it could not find. Nothing here
 * inflates the layout, so the caller must pass a view that is already built; all fields are final
 * and set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionButton;

public final class InsufficientPaymentBinding implements ViewBinding {
  /**
   * The same object passed to bind; getRoot returns it, and bind casts it to ConstraintLayout only
   * after every lookup has succeeded, so a root of another type fails with ClassCastException
   * rather than with a missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnNegative;

  @NonNull
  public final FrameLayout btnPositive;

  /**
   * Wraps the included view found under the id categorizedPaymentHeaderView, so the child views of
   * that sub-layout are reached through this nested binding rather than through fields of this
   * class.
   */
  @NonNull
  public final PpobStatusBinding categorizedPaymentHeader;

  /**
   * Nested binding built by PriceDetailBinding.bind from the view with id incUnderPayDetail; the
   * raw view itself is not kept as a field.
   */
  @NonNull
  public final PriceDetailBinding incUnderPayDetail;

  @NonNull
  public final LionButton lbNegative;

  @NonNull
  public final LionButton lbPositive;

  @NonNull
  public final ConstraintLayout llAdjustmentPriceDetail;

  @NonNull
  public final LinearLayout llInsufficientPayment;

  @NonNull
  public final TextView txtPriceAfter;

  @NonNull
  public final TextView txtPriceAfterLabel;

  @NonNull
  public final TextView txtPriceBefore;

  @NonNull
  public final TextView txtPriceBeforeLabel;

  @NonNull
  public final TextView txtReroutePrice;

  @NonNull
  public final TextView txtReroutePriceLabel;

  @NonNull
  public final TextView txtRtsPrice;

  @NonNull
  public final TextView txtRtsPriceLabel;

  @NonNull
  public final TextView txtTotalInsufficientPayment;

  @NonNull
  public final View vSeparator;

  /**
   * Stores the given references without any checks; bind is the path that ensures each one was
   * actually found in the layout.
   */
  public InsufficientPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnNegative, @NonNull FrameLayout btnPositive,
      @NonNull PpobStatusBinding categorizedPaymentHeader,
      @NonNull PriceDetailBinding incUnderPayDetail, @NonNull LionButton lbNegative,
      @NonNull LionButton lbPositive, @NonNull ConstraintLayout llAdjustmentPriceDetail,
      @NonNull LinearLayout llInsufficientPayment, @NonNull TextView txtPriceAfter,
      @NonNull TextView txtPriceAfterLabel, @NonNull TextView txtPriceBefore,
      @NonNull TextView txtPriceBeforeLabel, @NonNull TextView txtReroutePrice,
      @NonNull TextView txtReroutePriceLabel, @NonNull TextView txtRtsPrice,
      @NonNull TextView txtRtsPriceLabel, @NonNull TextView txtTotalInsufficientPayment,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.categorizedPaymentHeader = categorizedPaymentHeader;
    this.incUnderPayDetail = incUnderPayDetail;
    this.lbNegative = lbNegative;
    this.lbPositive = lbPositive;
    this.llAdjustmentPriceDetail = llAdjustmentPriceDetail;
    this.llInsufficientPayment = llInsufficientPayment;
    this.txtPriceAfter = txtPriceAfter;
    this.txtPriceAfterLabel = txtPriceAfterLabel;
    this.txtPriceBefore = txtPriceBefore;
    this.txtPriceBeforeLabel = txtPriceBeforeLabel;
    this.txtReroutePrice = txtReroutePrice;
    this.txtReroutePriceLabel = txtReroutePriceLabel;
    this.txtRtsPrice = txtRtsPrice;
    this.txtRtsPriceLabel = txtRtsPriceLabel;
    this.txtTotalInsufficientPayment = txtTotalInsufficientPayment;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in field order and stops at the first absent one; for example, if
   * both txtPriceAfter and vSeparator are missing, the exception names only txtPriceAfter because
   * the lookups after it never run.
   */
  @NonNull
  public static InsufficientPaymentBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and not the root itself, and its generic
      // result is cast to FrameLayout on assignment, so a view with this id but of another class
      // throws ClassCastException here instead of being reported as missing.
      FrameLayout btnNegative = ViewBindings.findChildViewById(rootView, R.id.btnNegative);
      if (btnNegative == null) {
        id = R.id.btnNegative;
        break missingId;
      }
      FrameLayout btnPositive = ViewBindings.findChildViewById(rootView, R.id.btnPositive);
      if (btnPositive == null) {
        id = R.id.btnPositive;
        break missingId;
      }
      View categorizedPaymentHeaderView = ViewBindings.findChildViewById(rootView,
          R.id.categorizedPaymentHeaderView);
      if (categorizedPaymentHeaderView == null) {
        id = R.id.categorizedPaymentHeaderView;
        break missingId;
      }
      // Any exception from PpobStatusBinding.bind propagates from here, before the remaining
      // outer lookups run.
      PpobStatusBinding categorizedPaymentHeader = PpobStatusBinding.bind(categorizedPaymentHeaderView);
      View incUnderPayDetail = ViewBindings.findChildViewById(rootView, R.id.incUnderPayDetail);
      if (incUnderPayDetail == null) {
        id = R.id.incUnderPayDetail;
        break missingId;
      }
      // Called with the included view itself as its root, before the lookups for the buttons below
      // run.
      PriceDetailBinding binding_incUnderPayDetail = PriceDetailBinding.bind(incUnderPayDetail);

      LionButton lbNegative = ViewBindings.findChildViewById(rootView, R.id.lbNegative);
      if (lbNegative == null) {
        id = R.id.lbNegative;
        break missingId;
      }
      LionButton lbPositive = ViewBindings.findChildViewById(rootView, R.id.lbPositive);
      if (lbPositive == null) {
        id = R.id.lbPositive;
        break missingId;
      }
      ConstraintLayout llAdjustmentPriceDetail = ViewBindings.findChildViewById(rootView,
          R.id.llAdjustmentPriceDetail);
      if (llAdjustmentPriceDetail == null) {
        id = R.id.llAdjustmentPriceDetail;
        break missingId;
      }
      LinearLayout llInsufficientPayment = ViewBindings.findChildViewById(rootView,
          R.id.llInsufficientPayment);
      if (llInsufficientPayment == null) {
        id = R.id.llInsufficientPayment;
        break missingId;
      }
      TextView txtPriceAfter = ViewBindings.findChildViewById(rootView, R.id.txtPriceAfter);
      if (txtPriceAfter == null) {
        id = R.id.txtPriceAfter;
        break missingId;
      }
      TextView txtPriceAfterLabel = ViewBindings.findChildViewById(rootView, R.id.txtPriceAfterLabel);
      if (txtPriceAfterLabel == null) {
        id = R.id.txtPriceAfterLabel;
        break missingId;
      }
      TextView txtPriceBefore = ViewBindings.findChildViewById(rootView, R.id.txtPriceBefore);
      if (txtPriceBefore == null) {
        id = R.id.txtPriceBefore;
        break missingId;
      }
      TextView txtPriceBeforeLabel = ViewBindings.findChildViewById(rootView,
          R.id.txtPriceBeforeLabel);
      if (txtPriceBeforeLabel == null) {
        id = R.id.txtPriceBeforeLabel;
        break missingId;
      }
      TextView txtReroutePrice = ViewBindings.findChildViewById(rootView, R.id.txtReroutePrice);
      if (txtReroutePrice == null) {
        id = R.id.txtReroutePrice;
        break missingId;
      }
      TextView txtReroutePriceLabel = ViewBindings.findChildViewById(rootView,
          R.id.txtReroutePriceLabel);
      if (txtReroutePriceLabel == null) {
        id = R.id.txtReroutePriceLabel;
        break missingId;
      }
      TextView txtRtsPrice = ViewBindings.findChildViewById(rootView, R.id.txtRtsPrice);
      if (txtRtsPrice == null) {
        id = R.id.txtRtsPrice;
        break missingId;
      }
      TextView txtRtsPriceLabel = ViewBindings.findChildViewById(rootView, R.id.txtRtsPriceLabel);
      if (txtRtsPriceLabel == null) {
        id = R.id.txtRtsPriceLabel;
        break missingId;
      }
      TextView txtTotalInsufficientPayment = ViewBindings.findChildViewById(rootView,
          R.id.txtTotalInsufficientPayment);
      if (txtTotalInsufficientPayment == null) {
        id = R.id.txtTotalInsufficientPayment;
        break missingId;
      }
      View vSeparator = ViewBindings.findChildViewById(rootView, R.id.vSeparator);
      if (vSeparator == null) {
        id = R.id.vSeparator;
        break missingId;
      }
      // Reached only when every lookup above returned a view; the cast of rootView here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new InsufficientPaymentBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          categorizedPaymentHeader, binding_incUnderPayDetail, lbNegative, lbPositive,
          llAdjustmentPriceDetail, llInsufficientPayment, txtPriceAfter, txtPriceAfterLabel,
          txtPriceBefore, txtPriceBeforeLabel, txtReroutePrice, txtReroutePriceLabel, txtRtsPrice,
          txtRtsPriceLabel, txtTotalInsufficientPayment, vSeparator);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in id/vSeparator, and throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
