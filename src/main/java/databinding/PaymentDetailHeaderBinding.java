/*
 * Binds the payment detail header, resolving fourteen child views from a ConstraintLayout root.
 * inflate builds the tree and hands it to bind. bind tries each ID in turn and either constructs
 * the binding or throws, naming the first missing ID. getRoot returns the root; the binding keeps
 * no state beyond these final references, which the private constructor sets once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.payment_detail_header, the invoice header
 * (category, product, counts and countdown) that the payment detail screen includes.
 */
public final class PaymentDetailHeaderBinding implements ViewBinding {
  /**
   * Not looked up by ID: it is the view passed to bind, cast to ConstraintLayout in the return
   * statement.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView txtShopItemCount;

  @NonNull
  public final TextView txtShipmentItemCount;

  @NonNull
  public final TextView txtExpirationCountDown;

  @NonNull
  public final TextView txtFinishInLabel;

  @NonNull
  public final TextView txtBkdAdjustment;

  /**
   * txtBkdAdjustment and txtBkdAdjustmentBottom are distinct views with distinct IDs, and both are
   * required; neither stands in for the other when one is absent.
   */
  @NonNull
  public final TextView txtBkdAdjustmentBottom;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtProductNameBottom;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtCodStatus;

  @NonNull
  public final ImageView imgCategoryIcon;

  @NonNull
  public final TextView txtPaymentStatus;

  /**
   * Takes the root plus fourteen children in declaration order; only bind calls it, after every
   * lookup returned non-null.
   */
  private PaymentDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChevron, @NonNull TextView txtShopItemCount, @NonNull TextView txtShipmentItemCount, @NonNull TextView txtExpirationCountDown, @NonNull TextView txtFinishInLabel, @NonNull TextView txtBkdAdjustment, @NonNull TextView txtBkdAdjustmentBottom, @NonNull View vLine, @NonNull TextView txtCategoryName, @NonNull TextView txtProductNameBottom, @NonNull TextView txtProductName, @NonNull TextView txtCodStatus, @NonNull ImageView imgCategoryIcon, @NonNull TextView txtPaymentStatus) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.txtShopItemCount = txtShopItemCount;
    this.txtShipmentItemCount = txtShipmentItemCount;
    this.txtExpirationCountDown = txtExpirationCountDown;
    this.txtFinishInLabel = txtFinishInLabel;
    this.txtBkdAdjustment = txtBkdAdjustment;
    this.txtBkdAdjustmentBottom = txtBkdAdjustmentBottom;
    this.vLine = vLine;
    this.txtCategoryName = txtCategoryName;
    this.txtProductNameBottom = txtProductNameBottom;
    this.txtProductName = txtProductName;
    this.txtCodStatus = txtCodStatus;
    this.imgCategoryIcon = imgCategoryIcon;
    this.txtPaymentStatus = txtPaymentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to supply layout params; callers add the
    // root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated header root comes back for bind;
    // attachment, if asked for, happens next through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.payment_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailHeaderBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // If txtCodStatus is absent, the eleven earlier lookups succeed, id is set to
    // R.id.txtCodStatus, and the break fires. imgCategoryIcon and txtPaymentStatus are then never
    // looked up.
    missingId: {
      id = R.id.ivChevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.txtShopItemCount;
      TextView txtShopItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopItemCount == null) {
        break missingId;
      }

      id = R.id.txtShipmentItemCount;
      TextView txtShipmentItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentItemCount == null) {
        break missingId;
      }

      id = R.id.txtExpirationCountDown;
      TextView txtExpirationCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationCountDown == null) {
        break missingId;
      }

      id = R.id.txtFinishInLabel;
      TextView txtFinishInLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFinishInLabel == null) {
        break missingId;
      }

      id = R.id.txtBkdAdjustment;
      TextView txtBkdAdjustment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBkdAdjustment == null) {
        break missingId;
      }

      id = R.id.txtBkdAdjustmentBottom;
      TextView txtBkdAdjustmentBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBkdAdjustmentBottom == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = (View) ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtProductNameBottom;
      TextView txtProductNameBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductNameBottom == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtCodStatus;
      TextView txtCodStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCodStatus == null) {
        break missingId;
      }

      id = R.id.imgCategoryIcon;
      ImageView imgCategoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatus;
      TextView txtPaymentStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast of rootView can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new PaymentDetailHeaderBinding((ConstraintLayout) rootView, ivChevron, txtShopItemCount, txtShipmentItemCount, txtExpirationCountDown, txtFinishInLabel, txtBkdAdjustment, txtBkdAdjustmentBottom, vLine, txtCategoryName, txtProductNameBottom, txtProductName, txtCodStatus, imgCategoryIcon, txtPaymentStatus);
    }
    // The message carries the resource name of id, so a header missing txtPaymentStatus reports
    // that entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
