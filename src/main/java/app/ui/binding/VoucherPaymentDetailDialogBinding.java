/*
 * Gives typed access to the views of the voucher payment detail dialog layout. inflate creates the
 * layout detached from the parent, adds it when attachToParent is true, and hands the root to
 * bind. bind looks up seventeen children by resource id, one at a time in declaration order, and
 * stops at the first one that is absent, throwing an exception that names it. When all are
 * present, bind casts the root to ConstraintLayout and passes it, together with the seventeen
 * views, to the constructor, whose parameter order must match.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class VoucherPaymentDetailDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by the first lookup in bind, so if it is absent, no other child is searched.
   */
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clVoucherRedeem;

  @NonNull
  public final ImageView imgClose;

  /**
   * imgCoinRedeem1 and imgCoinRedeem2 have the same type and differ only by resource id. Swapping
   * their ids in bind would compile and silently swap the two fields.
   */
  @NonNull
  public final ImageView imgCoinRedeem1;

  @NonNull
  public final ImageView imgCoinRedeem2;

  /**
   * Typed ImageView like its right-hand counterpart below. The two are told apart only by the ids
   * used in bind.
   */
  @NonNull
  public final ImageView imgVoucherDiscountLeft;

  @NonNull
  public final ImageView imgVoucherDiscountRight;

  @NonNull
  public final LinearLayout llVoucherDiscount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVoucherDetailTnc;

  /**
   * txtVoucherExpiredDiscount and txtVoucherExpiredRedeem, like the two name fields below, are all
   * TextView. Only the ids in bind decide which view ends up in which field.
   */
  @NonNull
  public final TextView txtVoucherExpiredDiscount;

  @NonNull
  public final TextView txtVoucherExpiredRedeem;

  @NonNull
  public final TextView txtVoucherNameDiscount;

  @NonNull
  public final TextView txtVoucherNameRedeem;

  @NonNull
  public final View vLine;

  /**
   * Found by the last lookup in bind. Its absence is reported only when every other child was
   * already found.
   */
  @NonNull
  public final ConstraintLayout voucherDetailHeader;

  /**
   * Takes eighteen views and stores them without checks. Several adjacent parameters share a type,
   * so a call with reordered arguments would still compile and assign the wrong views.
   */
  public VoucherPaymentDetailDialogBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnDismiss, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clVoucherRedeem, @NonNull ImageView imgClose,
      @NonNull ImageView imgCoinRedeem1, @NonNull ImageView imgCoinRedeem2,
      @NonNull ImageView imgVoucherDiscountLeft, @NonNull ImageView imgVoucherDiscountRight,
      @NonNull LinearLayout llVoucherDiscount, @NonNull TextView txtTitle,
      @NonNull TextView txtVoucherDetailTnc, @NonNull TextView txtVoucherExpiredDiscount,
      @NonNull TextView txtVoucherExpiredRedeem, @NonNull TextView txtVoucherNameDiscount,
      @NonNull TextView txtVoucherNameRedeem, @NonNull View vLine,
      @NonNull ConstraintLayout voucherDetailHeader) {
    this.root = root;
    this.btnDismiss = btnDismiss;
    this.clContainer = clContainer;
    this.clVoucherRedeem = clVoucherRedeem;
    this.imgClose = imgClose;
    this.imgCoinRedeem1 = imgCoinRedeem1;
    this.imgCoinRedeem2 = imgCoinRedeem2;
    this.imgVoucherDiscountLeft = imgVoucherDiscountLeft;
    this.imgVoucherDiscountRight = imgVoucherDiscountRight;
    this.llVoucherDiscount = llVoucherDiscount;
    this.txtTitle = txtTitle;
    this.txtVoucherDetailTnc = txtVoucherDetailTnc;
    this.txtVoucherExpiredDiscount = txtVoucherExpiredDiscount;
    this.txtVoucherExpiredRedeem = txtVoucherExpiredRedeem;
    this.txtVoucherNameDiscount = txtVoucherNameDiscount;
    this.txtVoucherNameRedeem = txtVoucherNameRedeem;
    this.vLine = vLine;
    this.voucherDetailHeader = voucherDetailHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoucherPaymentDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so it only shapes the layout params. addView
    // below does the attaching when the caller asks for it.
    View root = inflater.inflate(R.layout.voucher_payment_detail_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherPaymentDetailDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that on leaving the labelled block it names the view that was
    // not found.
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clVoucherRedeem;
      ConstraintLayout clVoucherRedeem = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherRedeem == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCoinRedeem1;
      ImageView imgCoinRedeem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinRedeem1 == null) {
        break missingId;
      }

      id = R.id.imgCoinRedeem2;
      ImageView imgCoinRedeem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinRedeem2 == null) {
        break missingId;
      }

      id = R.id.imgVoucherDiscountLeft;
      ImageView imgVoucherDiscountLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucherDiscountLeft == null) {
        break missingId;
      }

      id = R.id.imgVoucherDiscountRight;
      ImageView imgVoucherDiscountRight = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucherDiscountRight == null) {
        break missingId;
      }

      id = R.id.llVoucherDiscount;
      LinearLayout llVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVoucherDetailTnc;
      TextView txtVoucherDetailTnc = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherDetailTnc == null) {
        break missingId;
      }

      id = R.id.txtVoucherExpiredDiscount;
      TextView txtVoucherExpiredDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherExpiredDiscount == null) {
        break missingId;
      }

      id = R.id.txtVoucherExpiredRedeem;
      TextView txtVoucherExpiredRedeem = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherExpiredRedeem == null) {
        break missingId;
      }

      id = R.id.txtVoucherNameDiscount;
      TextView txtVoucherNameDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherNameDiscount == null) {
        break missingId;
      }

      id = R.id.txtVoucherNameRedeem;
      TextView txtVoucherNameRedeem = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherNameRedeem == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.voucherDetailHeader;
      ConstraintLayout voucherDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailHeader == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups have succeeded. The cast to ConstraintLayout comes
      // last, so a missing child is always reported before a wrong root type.
      return new VoucherPaymentDetailDialogBinding((ConstraintLayout) rootView, btnDismiss,
          clContainer, clVoucherRedeem, imgClose, imgCoinRedeem1, imgCoinRedeem2,
          imgVoucherDiscountLeft, imgVoucherDiscountRight, llVoucherDiscount, txtTitle,
          txtVoucherDetailTnc, txtVoucherExpiredDiscount, txtVoucherExpiredRedeem,
          txtVoucherNameDiscount, txtVoucherNameRedeem, vLine, voucherDetailHeader);
    }
    // For example, if the eighth lookup, imgVoucherDiscountRight, returns null, the seven before
    // it passed, id equals R.id.imgVoucherDiscountRight, and the exception message ends with its
    // resource name in the form package:id/imgVoucherDiscountRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
