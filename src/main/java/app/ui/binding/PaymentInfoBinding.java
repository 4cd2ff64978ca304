/*
 * Binds a payment summary view. Given an inflated root, bind resolves twelve children in a fixed
 * order and stores them, with the root, in final fields for callers to fill in. The lookup order
 * follows the constructor's parameter order. The first child that cannot be found stops the
 * sequence, so later IDs are not checked in that call. Only bind builds instances here, so the
 * caller must supply a view whose layout contains every listed ID and whose root is a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.services.consumer.R;

public final class PaymentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPPOBStatus;

  @NonNull
  public final ImageView imgPaymentMethod;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Declared as FlexboxLayout, so the view carrying this ID must be a FlexboxLayout or a subclass.
   * The generic lookup infers its return type from the assignment, so a different view type fails
   * there with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout llPaymentMethod;

  @NonNull
  public final TextView txtAnd;

  @NonNull
  public final TextView txtInvoiceId;

  @NonNull
  public final TextView txtInvoiceIdFullVoucher;

  @NonNull
  public final TextView txtPaymentDate;

  @NonNull
  public final TextView txtPaymentDateLabel;

  @NonNull
  public final TextView txtPaymentMethod;

  @NonNull
  public final TextView txtSaldoOrPoint;

  @NonNull
  public final TextView txtStatus;

  public PaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPPOBStatus, @NonNull ImageView imgPaymentMethod,
      @NonNull ImageView ivCoin, @NonNull FlexboxLayout llPaymentMethod, @NonNull TextView txtAnd,
      @NonNull TextView txtInvoiceId, @NonNull TextView txtInvoiceIdFullVoucher,
      @NonNull TextView txtPaymentDate, @NonNull TextView txtPaymentDateLabel,
      @NonNull TextView txtPaymentMethod, @NonNull TextView txtSaldoOrPoint,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.clPPOBStatus = clPPOBStatus;
    this.imgPaymentMethod = imgPaymentMethod;
    this.ivCoin = ivCoin;
    this.llPaymentMethod = llPaymentMethod;
    this.txtAnd = txtAnd;
    this.txtInvoiceId = txtInvoiceId;
    this.txtInvoiceIdFullVoucher = txtInvoiceIdFullVoucher;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentDateLabel = txtPaymentDateLabel;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtSaldoOrPoint = txtSaldoOrPoint;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks here with id set to the last ID tried. For example, if the first
    // four lookups succeed and txtAnd is absent, id is R.id.txtAnd and the message names it.
    missingId: {
      id = R.id.clPPOBStatus;
      ConstraintLayout clPPOBStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPPOBStatus == null) {
        break missingId;
      }

      id = R.id.imgPaymentMethod;
      ImageView imgPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.llPaymentMethod;
      FlexboxLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtAnd;
      TextView txtAnd = ViewBindings.findChildViewById(rootView, id);
      if (txtAnd == null) {
        break missingId;
      }

      id = R.id.txtInvoiceId;
      TextView txtInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceId == null) {
        break missingId;
      }

      id = R.id.txtInvoiceIdFullVoucher;
      TextView txtInvoiceIdFullVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceIdFullVoucher == null) {
        break missingId;
      }

      id = R.id.txtPaymentDate;
      TextView txtPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDate == null) {
        break missingId;
      }

      id = R.id.txtPaymentDateLabel;
      TextView txtPaymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDateLabel == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethod;
      TextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtSaldoOrPoint;
      TextView txtSaldoOrPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoOrPoint == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root cast comes last, after all twelve lookups pass, so a root that is not a
      // ConstraintLayout is detected only when every child exists.
      return new PaymentInfoBinding((ConstraintLayout) rootView, clPPOBStatus, imgPaymentMethod,
          ivCoin, llPaymentMethod, txtAnd, txtInvoiceId, txtInvoiceIdFullVoucher, txtPaymentDate,
          txtPaymentDateLabel, txtPaymentMethod, txtSaldoOrPoint, txtStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message points
    // at a readable resource instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
