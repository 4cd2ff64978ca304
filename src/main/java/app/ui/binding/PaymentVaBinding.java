/*
 * Holds typed references to the root and the thirty-one required child views of the
 * detail_payment_va_fragment layout. The included error page is held as its own nested
 * PageErrorBinding rather than as a view. inflate creates the layout and hands its root to bind.
 * bind searches the ids one by one in a fixed order, binds the include as soon as it is found, and
 * builds the object only once every child is present. The first absent id stops the search and is
 * reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;
import com.quavivik.services.consumer.view.payment.detail.PaymentMethodView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentVaBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns; bind fills it by casting the incoming view
   * rather than by searching for it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeePaymentStatus;

  @NonNull
  public final ConstraintLayout clQRIS;

  @NonNull
  public final ConstraintLayout clVA;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgInvoiceIcon;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final ImageView imgQris;

  @NonNull
  public final MaterialCardView mcvInvoiceDetail;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * This is a nested binding rather than a view: the included error layout is bound by
   * PageErrorBinding.bind, so its own children are reached through this object.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final PaymentMethodView paymentMethodView;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final TextView txtCopyRemainingPay;

  @NonNull
  public final TextView txtCopyVaNumber;

  @NonNull
  public final TextView txtDownloadQR;

  @NonNull
  public final TextView txtExpirationCountDown;

  @NonNull
  public final TextView txtInvoiceTotalPayLabel;

  @NonNull
  public final TextView txtInvoiceType;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtRemainingPay;

  @NonNull
  public final TextView txtRemainingPayLabel;

  @NonNull
  public final TextView txtRemainingPayQRIS;

  @NonNull
  public final TextView txtRemainingPayQRISLabel;

  @NonNull
  public final TextView txtSeeDetail;

  @NonNull
  public final TextView txtSeeHowToPay;

  @NonNull
  public final TextView txtVaNumber;

  @NonNull
  public final TextView txtVaNumberLabel;

  /**
   * This field and the two line fields after it are plain Views, so bind stores whatever view
   * carries each id without any cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineInvoiceDetail;

  @NonNull
  public final View vLineRemainingPayQRIS;

  public PaymentVaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSeePaymentStatus,
      @NonNull ConstraintLayout clQRIS, @NonNull ConstraintLayout clVA, @NonNull ImageView imgCopy,
      @NonNull ImageView imgInvoiceIcon, @NonNull ImageView imgQRCode, @NonNull ImageView imgQris,
      @NonNull MaterialCardView mcvInvoiceDetail, @NonNull ConstraintLayout pageContentView,
      @NonNull PageErrorBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull PaymentMethodView paymentMethodView, @NonNull SwipeRefreshLayout srlContent,
      @NonNull TextView txtCopyRemainingPay, @NonNull TextView txtCopyVaNumber,
      @NonNull TextView txtDownloadQR, @NonNull TextView txtExpirationCountDown,
      @NonNull TextView txtInvoiceTotalPayLabel, @NonNull TextView txtInvoiceType,
      @NonNull TextView txtOrderId, @NonNull TextView txtRemainingPay,
      @NonNull TextView txtRemainingPayLabel, @NonNull TextView txtRemainingPayQRIS,
      @NonNull TextView txtRemainingPayQRISLabel, @NonNull TextView txtSeeDetail,
      @NonNull TextView txtSeeHowToPay, @NonNull TextView txtVaNumber,
      @NonNull TextView txtVaNumberLabel, @NonNull View vLine, @NonNull View vLineInvoiceDetail,
      @NonNull View vLineRemainingPayQRIS) {
    this.rootView = rootView;
    this.btnSeePaymentStatus = btnSeePaymentStatus;
    this.clQRIS = clQRIS;
    this.clVA = clVA;
    this.imgCopy = imgCopy;
    this.imgInvoiceIcon = imgInvoiceIcon;
    this.imgQRCode = imgQRCode;
    this.imgQris = imgQris;
    this.mcvInvoiceDetail = mcvInvoiceDetail;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.paymentMethodView = paymentMethodView;
    this.srlContent = srlContent;
    this.txtCopyRemainingPay = txtCopyRemainingPay;
    this.txtCopyVaNumber = txtCopyVaNumber;
    this.txtDownloadQR = txtDownloadQR;
    this.txtExpirationCountDown = txtExpirationCountDown;
    this.txtInvoiceTotalPayLabel = txtInvoiceTotalPayLabel;
    this.txtInvoiceType = txtInvoiceType;
    this.txtOrderId = txtOrderId;
    this.txtRemainingPay = txtRemainingPay;
    this.txtRemainingPayLabel = txtRemainingPayLabel;
    this.txtRemainingPayQRIS = txtRemainingPayQRIS;
    this.txtRemainingPayQRISLabel = txtRemainingPayQRISLabel;
    this.txtSeeDetail = txtSeeDetail;
    this.txtSeeHowToPay = txtSeeHowToPay;
    this.txtVaNumber = txtVaNumber;
    this.txtVaNumberLabel = txtVaNumberLabel;
    this.vLine = vLine;
    this.vLineInvoiceDetail = vLineInvoiceDetail;
    this.vLineRemainingPayQRIS = vLineRemainingPayQRIS;
  }

  /**
   * Returns the root stored at construction, which is either the view inflate created or the view
   * that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout from R.layout.detail_payment_va_fragment and binds it. parent may be null,
   * but only when attachToParent is false.
   */
  @NonNull
  public static PaymentVaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. Passing parent still lets
    // the inflater derive layout params for the root, and the call returns the new root rather
    // than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.detail_payment_va_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is missing from the freshly inflated layout, bind throws, so inflate
    // either returns a complete binding or fails; when attached, the root is already in parent by
    // then.
    return bind(root);
  }

  @NonNull
  public static PaymentVaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each lookup below records its id before searching. A null result breaks out of this block to
    // the error path, skipping the return, so no later id is searched once one lookup fails.
    missingId: {
      id = R.id.btnSeePaymentStatus;
      // The cast runs before the null check, so a view that carries this id but is of another type
      // throws ClassCastException instead of the missing-view error; the same holds for every
      // typed lookup below.
      Button btnSeePaymentStatus = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSeePaymentStatus == null) {
        break missingId;
      }

      id = R.id.clQRIS;
      ConstraintLayout clQRIS = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clQRIS == null) {
        break missingId;
      }

      id = R.id.clVA;
      ConstraintLayout clVA = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVA == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgInvoiceIcon;
      ImageView imgInvoiceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInvoiceIcon == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.imgQris;
      ImageView imgQris = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQris == null) {
        break missingId;
      }

      id = R.id.mcvInvoiceDetail;
      MaterialCardView mcvInvoiceDetail = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Fetched as a plain View because it is the root of an included layout, which gets its own
      // binding on the next line.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The include is bound here, before pageLoadingView is searched, so any exception raised
      // while binding the error layout escapes ahead of the remaining twenty-one lookups.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      // Lookups resume against the outer root; binding the include does not change which view
      // later ids are searched under.
      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.paymentMethodView;
      PaymentMethodView paymentMethodView = (PaymentMethodView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.srlContent;
      SwipeRefreshLayout srlContent = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.txtCopyRemainingPay;
      TextView txtCopyRemainingPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRemainingPay == null) {
        break missingId;
      }

      id = R.id.txtCopyVaNumber;
      TextView txtCopyVaNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCopyVaNumber == null) {
        break missingId;
      }

      id = R.id.txtDownloadQR;
      TextView txtDownloadQR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadQR == null) {
        break missingId;
      }

      id = R.id.txtExpirationCountDown;
      TextView txtExpirationCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationCountDown == null) {
        break missingId;
      }

      id = R.id.txtInvoiceTotalPayLabel;
      TextView txtInvoiceTotalPayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceTotalPayLabel == null) {
        break missingId;
      }

      id = R.id.txtInvoiceType;
      TextView txtInvoiceType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceType == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtRemainingPay;
      TextView txtRemainingPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingPay == null) {
        break missingId;
      }

      id = R.id.txtRemainingPayLabel;
      TextView txtRemainingPayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingPayLabel == null) {
        break missingId;
      }

      id = R.id.txtRemainingPayQRIS;
      TextView txtRemainingPayQRIS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingPayQRIS == null) {
        break missingId;
      }

      id = R.id.txtRemainingPayQRISLabel;
      TextView txtRemainingPayQRISLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingPayQRISLabel == null) {
        break missingId;
      }

      id = R.id.txtSeeDetail;
      TextView txtSeeDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeeDetail == null) {
        break missingId;
      }

      id = R.id.txtSeeHowToPay;
      TextView txtSeeHowToPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeeHowToPay == null) {
        break missingId;
      }

      id = R.id.txtVaNumber;
      TextView txtVaNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVaNumber == null) {
        break missingId;
      }

      id = R.id.txtVaNumberLabel;
      TextView txtVaNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVaNumberLabel == null) {
        break missingId;
      }

      id = R.id.vLine;
      // No cast is made, so any view type carrying this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLineInvoiceDetail;
      View vLineInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (vLineInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.vLineRemainingPayQRIS;
      View vLineRemainingPayQRIS = ViewBindings.findChildViewById(rootView, id);
      if (vLineRemainingPayQRIS == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The root is cast to ConstraintLayout
      // only at this point, so a root of another type fails with ClassCastException after every
      // child has been found.
      return new PaymentVaBinding((ConstraintLayout) rootView, btnSeePaymentStatus, clQRIS, clVA,
          imgCopy, imgInvoiceIcon, imgQRCode, imgQris, mcvInvoiceDetail, pageContentView,
          binding_pageErrorView, pageLoadingView, paymentMethodView, srlContent, txtCopyRemainingPay,
          txtCopyVaNumber, txtDownloadQR, txtExpirationCountDown, txtInvoiceTotalPayLabel,
          txtInvoiceType, txtOrderId, txtRemainingPay, txtRemainingPayLabel, txtRemainingPayQRIS,
          txtRemainingPayQRISLabel, txtSeeDetail, txtSeeHowToPay, txtVaNumber, txtVaNumberLabel,
          vLine, vLineInvoiceDetail, vLineRemainingPayQRIS);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry. For
    // example, an absent txtVaNumber is reported as
    // com.quavivik.services.consumer:id/txtVaNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and inflate need no throws clause; concat
    // joins the fixed prefix with the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
