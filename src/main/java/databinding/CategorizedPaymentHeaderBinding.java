/*
 * Binds the header block nested inside a categorized payment row: the category icon and name, item
 * counts, shipment and group labels, status texts, an expiry countdown, plnTokenNumber with its
 * copy icon, and several chevrons and containers. CategorizedPaymentRowBinding finds the header's
 * root and passes it to bind, so getRoot here returns that nested view, not the row. bind looks up
 * all 21 children in field order and either returns a complete binding or throws for the first one
 * missing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds the header block of R.layout.categorized_payment_row (the view with id
 * categorizedPaymentHeaderView). It has only bind; CategorizedPaymentRowBinding binds it.
 */
public final class CategorizedPaymentHeaderBinding implements ViewBinding {
  /**
   * The header's own root, not the row's; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView txtShipmentItemCount;

  @NonNull
  public final TextView txtShopItemCount;

  @NonNull
  public final TextView shipmentIdLabel;

  @NonNull
  public final TextView groupIdLabel;

  @NonNull
  public final TextView codStatus;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView txtProductNameBottom;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtAdjustmentInfo;

  @NonNull
  public final TextView txtFinishInLabel;

  @NonNull
  public final TextView txtExpirationCountDown;

  @NonNull
  public final ConstraintLayout clNoMeterPLN;

  @NonNull
  public final TextView plnTokenNumber;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ConstraintLayout clPPOBStatus;

  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView imgChevronRightAdjustment;

  @NonNull
  public final ImageView ivChevron;

  /**
   * Private; its only caller is bind, after every argument has been checked for null.
   */
  private CategorizedPaymentHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryIcon, @NonNull TextView category, @NonNull TextView txtShipmentItemCount, @NonNull TextView txtShopItemCount, @NonNull TextView shipmentIdLabel, @NonNull TextView groupIdLabel, @NonNull TextView codStatus, @NonNull ImageView ivMore, @NonNull TextView txtProductNameBottom, @NonNull TextView txtStatus, @NonNull TextView txtAdjustmentInfo, @NonNull TextView txtFinishInLabel, @NonNull TextView txtExpirationCountDown, @NonNull ConstraintLayout clNoMeterPLN, @NonNull TextView plnTokenNumber, @NonNull ImageView copy, @NonNull TextView productName, @NonNull ConstraintLayout clPPOBStatus, @NonNull View vLine, @NonNull ImageView imgChevronRightAdjustment, @NonNull ImageView ivChevron) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.category = category;
    this.txtShipmentItemCount = txtShipmentItemCount;
    this.txtShopItemCount = txtShopItemCount;
    this.shipmentIdLabel = shipmentIdLabel;
    this.groupIdLabel = groupIdLabel;
    this.codStatus = codStatus;
    this.ivMore = ivMore;
    this.txtProductNameBottom = txtProductNameBottom;
    this.txtStatus = txtStatus;
    this.txtAdjustmentInfo = txtAdjustmentInfo;
    this.txtFinishInLabel = txtFinishInLabel;
    this.txtExpirationCountDown = txtExpirationCountDown;
    this.clNoMeterPLN = clNoMeterPLN;
    this.plnTokenNumber = plnTokenNumber;
    this.copy = copy;
    this.productName = productName;
    this.clPPOBStatus = clPPOBStatus;
    this.vLine = vLine;
    this.imgChevronRightAdjustment = imgChevronRightAdjustment;
    this.ivChevron = ivChevron;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorizedPaymentHeaderBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // Labeled block. A failed lookup breaks out to the throw below with id still set to that view,
    // while success returns from inside.
    missingId: {
      // categoryIcon is checked first, so a header that lacks every child reports categoryIcon.
      id = R.id.categoryIcon;
      ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.txtShipmentItemCount;
      TextView txtShipmentItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentItemCount == null) {
        break missingId;
      }

      id = R.id.txtShopItemCount;
      TextView txtShopItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopItemCount == null) {
        break missingId;
      }

      id = R.id.shipmentIdLabel;
      TextView shipmentIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shipmentIdLabel == null) {
        break missingId;
      }

      id = R.id.groupIdLabel;
      TextView groupIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupIdLabel == null) {
        break missingId;
      }

      // codStatus must be a TextView. If the view under this id has another type, the cast throws
      // ClassCastException instead of the view being reported as missing.
      id = R.id.codStatus;
      TextView codStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codStatus == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.txtProductNameBottom;
      TextView txtProductNameBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductNameBottom == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentInfo;
      TextView txtAdjustmentInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentInfo == null) {
        break missingId;
      }

      id = R.id.txtFinishInLabel;
      TextView txtFinishInLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFinishInLabel == null) {
        break missingId;
      }

      id = R.id.txtExpirationCountDown;
      TextView txtExpirationCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationCountDown == null) {
        break missingId;
      }

      // bind checks only that clNoMeterPLN exists and is a ConstraintLayout, not what it contains;
      // clPPOBStatus below is handled the same way.
      id = R.id.clNoMeterPLN;
      ConstraintLayout clNoMeterPLN = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNoMeterPLN == null) {
        break missingId;
      }

      id = R.id.plnTokenNumber;
      TextView plnTokenNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (plnTokenNumber == null) {
        break missingId;
      }

      // copy is held as an ImageView; any click handling is attached by callers, not by this
      // binding.
      id = R.id.copy;
      ImageView copy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.clPPOBStatus;
      ConstraintLayout clPPOBStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPPOBStatus == null) {
        break missingId;
      }

      // vLine is held as a plain View, so a view of any type passes under this id.
      id = R.id.vLine;
      View vLine = (View) ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.imgChevronRightAdjustment;
      ImageView imgChevronRightAdjustment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevronRightAdjustment == null) {
        break missingId;
      }

      // ivChevron is the last lookup; getting past it means all 21 children were found.
      id = R.id.ivChevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new CategorizedPaymentHeaderBinding((LinearLayout) rootView, categoryIcon, category, txtShipmentItemCount, txtShopItemCount, shipmentIdLabel, groupIdLabel, codStatus, ivMore, txtProductNameBottom, txtStatus, txtAdjustmentInfo, txtFinishInLabel, txtExpirationCountDown, clNoMeterPLN, plnTokenNumber, copy, productName, clPPOBStatus, vLine, imgChevronRightAdjustment, ivChevron);
    }
    // id still holds the failed lookup, and getResourceName turns it into a full name with package
    // and type for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The row's bind calls this method without catching anything, so the exception also escapes
    // there. In that case it names a header child, not the header itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
