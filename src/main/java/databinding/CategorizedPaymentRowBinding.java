/*
 * Binds one categorized payment row. It holds a shimmer header area, a content block with text
 * views for amounts, fees, item counts and status, a pay button and an expiry countdown, and a
 * nested header that gets its own CategorizedPaymentHeaderBinding. Callers either inflate the row
 * or pass an existing root to bind. bind looks up 27 ids in field order, one of them the header
 * root, which it hands at once to the nested bind. It constructs this object only when every
 * lookup, nested ones included, has succeeded.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.categorized_payment_row. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class CategorizedPaymentRowBinding implements ViewBinding {
  /**
   * The row's root; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShimmerHeader;

  @NonNull
  public final ShimmerFrameLayout sflHeader;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgCodBadge;

  @NonNull
  public final TextView txtShipmentItemCount;

  @NonNull
  public final TextView txtShopItemCount;

  @NonNull
  public final TextView txtBillAmount;

  @NonNull
  public final TextView txtBaseBillAmount;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView txtTotalPay;

  @NonNull
  public final TextView txtAdjustmentInfo;

  @NonNull
  public final TextView txtProductNameBottom;

  @NonNull
  public final TextView txtShippingFee;

  @NonNull
  public final TextView txtShippingFeePrefix;

  @NonNull
  public final LinearLayout llUnpaidPayment;

  @NonNull
  public final TextView txtFinishInLabel;

  @NonNull
  public final TextView txtExpirationCountDown;

  @NonNull
  public final ImageView imgChevronRightAdjustment;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextView txtTotalBillPrefix;

  @NonNull
  public final TextView textSize;

  /**
   * Holds the wrapper for the nested header, not the raw view; its getRoot is the view found under
   * categorizedPaymentHeaderView.
   */
  @NonNull
  public final CategorizedPaymentHeaderBinding categorizedPaymentHeaderView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final ConstraintLayout clNoMeterPLN;

  @NonNull
  public final ConstraintLayout clPPOBStatus;

  /**
   * Private; its only caller is bind, after every argument has been checked for null or produced
   * by the nested bind.
   */
  private CategorizedPaymentRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShimmerHeader, @NonNull ShimmerFrameLayout sflHeader, @NonNull ConstraintLayout clContent, @NonNull ImageView imgCodBadge, @NonNull TextView txtShipmentItemCount, @NonNull TextView txtShopItemCount, @NonNull TextView txtBillAmount, @NonNull TextView txtBaseBillAmount, @NonNull Button btnPay, @NonNull TextView txtTotalPay, @NonNull TextView txtAdjustmentInfo, @NonNull TextView txtProductNameBottom, @NonNull TextView txtShippingFee, @NonNull TextView txtShippingFeePrefix, @NonNull LinearLayout llUnpaidPayment, @NonNull TextView txtFinishInLabel, @NonNull TextView txtExpirationCountDown, @NonNull ImageView imgChevronRightAdjustment, @NonNull ImageView ivChevron, @NonNull View vLine, @NonNull TextView txtTotalBillPrefix, @NonNull TextView textSize, @NonNull CategorizedPaymentHeaderBinding categorizedPaymentHeaderView, @NonNull ImageView ivMore, @NonNull TextView txtStatus, @NonNull ConstraintLayout clNoMeterPLN, @NonNull ConstraintLayout clPPOBStatus) {
    this.rootView = rootView;
    this.llShimmerHeader = llShimmerHeader;
    this.sflHeader = sflHeader;
    this.clContent = clContent;
    this.imgCodBadge = imgCodBadge;
    this.txtShipmentItemCount = txtShipmentItemCount;
    this.txtShopItemCount = txtShopItemCount;
    this.txtBillAmount = txtBillAmount;
    this.txtBaseBillAmount = txtBaseBillAmount;
    this.btnPay = btnPay;
    this.txtTotalPay = txtTotalPay;
    this.txtAdjustmentInfo = txtAdjustmentInfo;
    this.txtProductNameBottom = txtProductNameBottom;
    this.txtShippingFee = txtShippingFee;
    this.txtShippingFeePrefix = txtShippingFeePrefix;
    this.llUnpaidPayment = llUnpaidPayment;
    this.txtFinishInLabel = txtFinishInLabel;
    this.txtExpirationCountDown = txtExpirationCountDown;
    this.imgChevronRightAdjustment = imgChevronRightAdjustment;
    this.ivChevron = ivChevron;
    this.vLine = vLine;
    this.txtTotalBillPrefix = txtTotalBillPrefix;
    this.textSize = textSize;
    this.categorizedPaymentHeaderView = categorizedPaymentHeaderView;
    this.ivMore = ivMore;
    this.txtStatus = txtStatus;
    this.clNoMeterPLN = clNoMeterPLN;
    this.clPPOBStatus = clPPOBStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorizedPaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorizedPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the row's own root rather than the parent.
    // Attaching, when asked for, happens by hand below.
    View root = inflater.inflate(R.layout.categorized_payment_row, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorizedPaymentRowBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // Labeled block. A failed lookup breaks out to the throw below with id still set; success
    // returns from inside.
    missingId: {
      id = R.id.llShimmerHeader;
      LinearLayout llShimmerHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerHeader == null) {
        break missingId;
      }

      id = R.id.sflHeader;
      // sflHeader must be a ShimmerFrameLayout. A view of another type under this id makes the
      // cast throw ClassCastException instead of being reported as missing.
      ShimmerFrameLayout sflHeader = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflHeader == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imgCodBadge;
      ImageView imgCodBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCodBadge == null) {
        break missingId;
      }

      // This id and several later ones are also looked up by CategorizedPaymentHeaderBinding. The
      // search returns the first match under rootView, so whether this field and the header's
      // field point at the same view depends on where the header sits in the layout.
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

      id = R.id.txtBillAmount;
      TextView txtBillAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBillAmount == null) {
        break missingId;
      }

      id = R.id.txtBaseBillAmount;
      TextView txtBaseBillAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBaseBillAmount == null) {
        break missingId;
      }

      id = R.id.btnPay;
      // btnPay must be a Button or a subclass of it, or the cast throws.
      Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.txtTotalPay;
      TextView txtTotalPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPay == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentInfo;
      TextView txtAdjustmentInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentInfo == null) {
        break missingId;
      }

      id = R.id.txtProductNameBottom;
      TextView txtProductNameBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductNameBottom == null) {
        break missingId;
      }

      id = R.id.txtShippingFee;
      TextView txtShippingFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShippingFee == null) {
        break missingId;
      }

      id = R.id.txtShippingFeePrefix;
      TextView txtShippingFeePrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShippingFeePrefix == null) {
        break missingId;
      }

      id = R.id.llUnpaidPayment;
      LinearLayout llUnpaidPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUnpaidPayment == null) {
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

      id = R.id.imgChevronRightAdjustment;
      ImageView imgChevronRightAdjustment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevronRightAdjustment == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is held as a plain View, so a view of any type passes under this id.
      View vLine = (View) ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.txtTotalBillPrefix;
      TextView txtTotalBillPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBillPrefix == null) {
        break missingId;
      }

      // textSize is bound as a TextView like the others; the field name says nothing about what
      // the view shows.
      id = R.id.textSize;
      TextView textSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.categorizedPaymentHeaderView;
      // Only the header's root is checked here; the nested bind on the next step checks its
      // children.
      View categorizedPaymentHeaderViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (categorizedPaymentHeaderViewRoot == null) {
        break missingId;
      }
      // Runs before ivMore and the later ids are looked up. A header missing a child therefore
      // throws from the nested bind, naming that child, even if later row views are also missing.
      CategorizedPaymentHeaderBinding categorizedPaymentHeaderView =
          CategorizedPaymentHeaderBinding.bind(categorizedPaymentHeaderViewRoot);

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.clNoMeterPLN;
      ConstraintLayout clNoMeterPLN = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNoMeterPLN == null) {
        break missingId;
      }

      // clPPOBStatus is the last direct lookup; getting past it means all 27 ids were found.
      id = R.id.clPPOBStatus;
      ConstraintLayout clPPOBStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPPOBStatus == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new CategorizedPaymentRowBinding((LinearLayout) rootView, llShimmerHeader, sflHeader, clContent, imgCodBadge, txtShipmentItemCount, txtShopItemCount, txtBillAmount, txtBaseBillAmount, btnPay, txtTotalPay, txtAdjustmentInfo, txtProductNameBottom, txtShippingFee, txtShippingFeePrefix, llUnpaidPayment, txtFinishInLabel, txtExpirationCountDown, imgChevronRightAdjustment, ivChevron, vLine, txtTotalBillPrefix, textSize, categorizedPaymentHeaderView, ivMore, txtStatus, clNoMeterPLN, clPPOBStatus);
    }
    // id still holds the failed lookup. For example, a row without btnPay fails here with btnPay's
    // name, after the eight lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as this NullPointerException; bind itself catches nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
