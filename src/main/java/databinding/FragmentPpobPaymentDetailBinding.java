/*
 * Binds the views of one inflated layout to typed, final fields so callers use them without
 * looking them up again. Both inflate overloads inflate the layout and hand its root to bind. bind
 * searches for each of the 45 views by id in a fixed order and casts each result to its field
 * type. Only when all are found does the private constructor store them together with the root;
 * the first missing view instead ends bind with a NullPointerException naming its resource. Apart
 * from these references an instance keeps no state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_ppob_payment_detail. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentPpobPaymentDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and never reassigned; it is the very view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AppLoadingPage class, so bind's cast succeeds only if the layout uses that
   * class or a subclass under this id.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final ConstraintLayout pageErrorView;

  @NonNull
  public final LinearLayout pageContentView;

  /**
   * Button fields give callers only the Button API; the binding registers no listeners, so any
   * click handling is attached by whoever holds the binding.
   */
  @NonNull
  public final Button btnHelpCenter;

  @NonNull
  public final Button btnCopyToken;

  @NonNull
  public final TextView txtTokenNumber;

  /**
   * Held as a plain LinearLayout rather than wrapped in a nested binding; views inside it that
   * callers need are reached through their own fields, which bind finds under the same root.
   */
  @NonNull
  public final LinearLayout iFeedbackSection;

  @NonNull
  public final Button btnBad;

  @NonNull
  public final Button btnOrdinary;

  @NonNull
  public final Button btnGood;

  @NonNull
  public final TextView txtGoodLabel;

  /**
   * Typed as EditText, so entered text is read through getText(), which returns an Editable rather
   * than a String.
   */
  @NonNull
  public final EditText etFeedbackNotes;

  /**
   * Like every field, it is non-null once an instance exists, so callers need no null check even
   * for views that are currently hidden.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final MaterialCardView mcvFeedback;

  /**
   * Start of a long run of TextView fields that differ only by id; a mix-up between them is caught
   * neither by the compiler nor by bind.
   */
  @NonNull
  public final TextView txtTransactionDate;

  @NonNull
  public final TextView txtActualAmount;

  @NonNull
  public final TextView txtInvoiceId;

  @NonNull
  public final TextView txtProductType;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtDiscountVoucher;

  @NonNull
  public final TextView txtDiscountVoucherLabel;

  @NonNull
  public final TextView txtTotalBillLabel;

  /**
   * Typed only as View, so any view class passes bind's check for this id, and callers get just
   * the View API from it, such as setVisibility, without casting.
   */
  @NonNull
  public final View vLinePriceDetail;

  @NonNull
  public final TextView txtTotalBill;

  @NonNull
  public final TextView txtTotalPayment;

  @NonNull
  public final TextView txtOriginalTotal;

  /**
   * bind checks only that the view under this id is an ImageView or subclass, not what it
   * displays.
   */
  @NonNull
  public final ImageView imgProductType;

  /**
   * Kept as a ConstraintLayout reference; the layout must use that class or a subclass for this
   * id, or bind throws ClassCastException on its lookup.
   */
  @NonNull
  public final ConstraintLayout clNoMeterPLN;

  @NonNull
  public final TextView txtTokenNumberLabel;

  @NonNull
  public final TextView txtSerialNumberLabel;

  @NonNull
  public final TextView txtSerialNumber;

  @NonNull
  public final LinearLayout llClaimStatus;

  @NonNull
  public final Button btnCopyInvoice;

  /**
   * Bound as a plain container like iFeedbackSection; any view inside it that callers need has its
   * own field.
   */
  @NonNull
  public final ConstraintLayout iPaidPaymentDetailSection;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusDescription;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtTotalPaymentLabel;

  @NonNull
  public final ConstraintLayout clRefund;

  /**
   * The second field typed only as View, with the same loose type check as vLinePriceDetail.
   */
  @NonNull
  public final View vLineRefund;

  @NonNull
  public final TextView txtRefundAmount;

  @NonNull
  public final Button btnRefundInfo;

  @NonNull
  public final TextView txtRefundWarning;

  /**
   * Arguments are matched by position, and long stretches of parameters share the type TextView,
   * so swapping two of them still compiles and binds a field to the wrong view; keep this order in
   * step with the fields and with bind.
   */
  private FragmentPpobPaymentDetailBinding(@NonNull LinearLayout rootView, @NonNull AppLoadingPage pageLoadingView, @NonNull ConstraintLayout pageErrorView, @NonNull LinearLayout pageContentView, @NonNull Button btnHelpCenter, @NonNull Button btnCopyToken, @NonNull TextView txtTokenNumber, @NonNull LinearLayout iFeedbackSection, @NonNull Button btnBad, @NonNull Button btnOrdinary, @NonNull Button btnGood, @NonNull TextView txtGoodLabel, @NonNull EditText etFeedbackNotes, @NonNull FrameLayout layoutContainer, @NonNull MaterialCardView mcvFeedback, @NonNull TextView txtTransactionDate, @NonNull TextView txtActualAmount, @NonNull TextView txtInvoiceId, @NonNull TextView txtProductType, @NonNull TextView txtProductName, @NonNull TextView txtPrice, @NonNull TextView txtOrderNumber, @NonNull TextView txtDiscountVoucher, @NonNull TextView txtDiscountVoucherLabel, @NonNull TextView txtTotalBillLabel, @NonNull View vLinePriceDetail, @NonNull TextView txtTotalBill, @NonNull TextView txtTotalPayment, @NonNull TextView txtOriginalTotal, @NonNull ImageView imgProductType, @NonNull ConstraintLayout clNoMeterPLN, @NonNull TextView txtTokenNumberLabel, @NonNull TextView txtSerialNumberLabel, @NonNull TextView txtSerialNumber, @NonNull LinearLayout llClaimStatus, @NonNull Button btnCopyInvoice, @NonNull ConstraintLayout iPaidPaymentDetailSection, @NonNull TextView txtStatus, @NonNull TextView txtStatusDescription, @NonNull ImageView imgProduct, @NonNull TextView txtTotalPaymentLabel, @NonNull ConstraintLayout clRefund, @NonNull View vLineRefund, @NonNull TextView txtRefundAmount, @NonNull Button btnRefundInfo, @NonNull TextView txtRefundWarning) {
    this.rootView = rootView;
    this.pageLoadingView = pageLoadingView;
    this.pageErrorView = pageErrorView;
    this.pageContentView = pageContentView;
    this.btnHelpCenter = btnHelpCenter;
    this.btnCopyToken = btnCopyToken;
    this.txtTokenNumber = txtTokenNumber;
    this.iFeedbackSection = iFeedbackSection;
    this.btnBad = btnBad;
    this.btnOrdinary = btnOrdinary;
    this.btnGood = btnGood;
    this.txtGoodLabel = txtGoodLabel;
    this.etFeedbackNotes = etFeedbackNotes;
    this.layoutContainer = layoutContainer;
    this.mcvFeedback = mcvFeedback;
    this.txtTransactionDate = txtTransactionDate;
    this.txtActualAmount = txtActualAmount;
    this.txtInvoiceId = txtInvoiceId;
    this.txtProductType = txtProductType;
    this.txtProductName = txtProductName;
    this.txtPrice = txtPrice;
    this.txtOrderNumber = txtOrderNumber;
    this.txtDiscountVoucher = txtDiscountVoucher;
    this.txtDiscountVoucherLabel = txtDiscountVoucherLabel;
    this.txtTotalBillLabel = txtTotalBillLabel;
    this.vLinePriceDetail = vLinePriceDetail;
    this.txtTotalBill = txtTotalBill;
    this.txtTotalPayment = txtTotalPayment;
    this.txtOriginalTotal = txtOriginalTotal;
    this.imgProductType = imgProductType;
    this.clNoMeterPLN = clNoMeterPLN;
    this.txtTokenNumberLabel = txtTokenNumberLabel;
    this.txtSerialNumberLabel = txtSerialNumberLabel;
    this.txtSerialNumber = txtSerialNumber;
    this.llClaimStatus = llClaimStatus;
    this.btnCopyInvoice = btnCopyInvoice;
    this.iPaidPaymentDetailSection = iPaidPaymentDetailSection;
    this.txtStatus = txtStatus;
    this.txtStatusDescription = txtStatusDescription;
    this.imgProduct = imgProduct;
    this.txtTotalPaymentLabel = txtTotalPaymentLabel;
    this.clRefund = clRefund;
    this.vLineRefund = vLineRefund;
    this.txtRefundAmount = txtRefundAmount;
    this.btnRefundInfo = btnRefundInfo;
    this.txtRefundWarning = txtRefundWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPpobPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container; the caller adds getRoot() to a hierarchy afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPpobPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; with true it
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_ppob_payment_detail, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here, before any view is
      // bound.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPpobPaymentDetailBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // A break from this labeled block skips the constructor and jumps to the throw, with id left
    // at the id whose lookup failed.
    missingId: {
      id = R.id.pageLoadingView;
      // findChildViewById searches the descendants of rootView's children, not rootView itself,
      // and returns the first match; if the view under this id has another class, the cast throws
      // ClassCastException here, so no partly built binding is returned.
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      ConstraintLayout pageErrorView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      LinearLayout pageContentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.btnHelpCenter;
      Button btnHelpCenter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCenter == null) {
        break missingId;
      }

      id = R.id.btnCopyToken;
      Button btnCopyToken = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCopyToken == null) {
        break missingId;
      }

      // Example: if this sixth lookup fails, the five views before it were found, none after it
      // are searched, and the exception names txtTokenNumber.
      id = R.id.txtTokenNumber;
      TextView txtTokenNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTokenNumber == null) {
        break missingId;
      }

      id = R.id.iFeedbackSection;
      LinearLayout iFeedbackSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iFeedbackSection == null) {
        break missingId;
      }

      id = R.id.btnBad;
      Button btnBad = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBad == null) {
        break missingId;
      }

      id = R.id.btnOrdinary;
      Button btnOrdinary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOrdinary == null) {
        break missingId;
      }

      id = R.id.btnGood;
      Button btnGood = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.txtGoodLabel;
      TextView txtGoodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGoodLabel == null) {
        break missingId;
      }

      id = R.id.etFeedbackNotes;
      EditText etFeedbackNotes = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackNotes == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout layoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.mcvFeedback;
      MaterialCardView mcvFeedback = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvFeedback == null) {
        break missingId;
      }

      id = R.id.txtTransactionDate;
      TextView txtTransactionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionDate == null) {
        break missingId;
      }

      id = R.id.txtActualAmount;
      TextView txtActualAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtActualAmount == null) {
        break missingId;
      }

      id = R.id.txtInvoiceId;
      TextView txtInvoiceId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceId == null) {
        break missingId;
      }

      id = R.id.txtProductType;
      TextView txtProductType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductType == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtDiscountVoucher;
      TextView txtDiscountVoucher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountVoucher == null) {
        break missingId;
      }

      id = R.id.txtDiscountVoucherLabel;
      TextView txtDiscountVoucherLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountVoucherLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalBillLabel;
      TextView txtTotalBillLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBillLabel == null) {
        break missingId;
      }

      id = R.id.vLinePriceDetail;
      // A cast to View always succeeds for a non-null result, so for this id only a missing view
      // makes bind fail.
      View vLinePriceDetail = (View) ViewBindings.findChildViewById(rootView, id);
      if (vLinePriceDetail == null) {
        break missingId;
      }

      id = R.id.txtTotalBill;
      TextView txtTotalBill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBill == null) {
        break missingId;
      }

      id = R.id.txtTotalPayment;
      TextView txtTotalPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayment == null) {
        break missingId;
      }

      id = R.id.txtOriginalTotal;
      TextView txtOriginalTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalTotal == null) {
        break missingId;
      }

      id = R.id.imgProductType;
      ImageView imgProductType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProductType == null) {
        break missingId;
      }

      id = R.id.clNoMeterPLN;
      ConstraintLayout clNoMeterPLN = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNoMeterPLN == null) {
        break missingId;
      }

      id = R.id.txtTokenNumberLabel;
      TextView txtTokenNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTokenNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtSerialNumberLabel;
      TextView txtSerialNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSerialNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtSerialNumber;
      TextView txtSerialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSerialNumber == null) {
        break missingId;
      }

      id = R.id.llClaimStatus;
      LinearLayout llClaimStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClaimStatus == null) {
        break missingId;
      }

      id = R.id.btnCopyInvoice;
      Button btnCopyInvoice = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCopyInvoice == null) {
        break missingId;
      }

      id = R.id.iPaidPaymentDetailSection;
      ConstraintLayout iPaidPaymentDetailSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (iPaidPaymentDetailSection == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusDescription;
      TextView txtStatusDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDescription == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.txtTotalPaymentLabel;
      TextView txtTotalPaymentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPaymentLabel == null) {
        break missingId;
      }

      id = R.id.clRefund;
      ConstraintLayout clRefund = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRefund == null) {
        break missingId;
      }

      id = R.id.vLineRefund;
      View vLineRefund = (View) ViewBindings.findChildViewById(rootView, id);
      if (vLineRefund == null) {
        break missingId;
      }

      id = R.id.txtRefundAmount;
      TextView txtRefundAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRefundAmount == null) {
        break missingId;
      }

      id = R.id.btnRefundInfo;
      Button btnRefundInfo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRefundInfo == null) {
        break missingId;
      }

      // The 45th and last lookup; if only it fails, the 44 views already found are dropped, since
      // nothing is returned before the throw.
      id = R.id.txtRefundWarning;
      TextView txtRefundWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRefundWarning == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root must itself be a LinearLayout,
      // or this cast throws ClassCastException after all lookups succeeded.
      return new FragmentPpobPaymentDetailBinding((LinearLayout) rootView, pageLoadingView, pageErrorView, pageContentView, btnHelpCenter, btnCopyToken, txtTokenNumber, iFeedbackSection, btnBad, btnOrdinary, btnGood, txtGoodLabel, etFeedbackNotes, layoutContainer, mcvFeedback, txtTransactionDate, txtActualAmount, txtInvoiceId, txtProductType, txtProductName, txtPrice, txtOrderNumber, txtDiscountVoucher, txtDiscountVoucherLabel, txtTotalBillLabel, vLinePriceDetail, txtTotalBill, txtTotalPayment, txtOriginalTotal, imgProductType, clNoMeterPLN, txtTokenNumberLabel, txtSerialNumberLabel, txtSerialNumber, llClaimStatus, btnCopyInvoice, iPaidPaymentDetailSection, txtStatus, txtStatusDescription, imgProduct, txtTotalPaymentLabel, clRefund, vLineRefund, txtRefundAmount, btnRefundInfo, txtRefundWarning);
    }
    // getResourceName expands the failed id to package:type/entry form, so a missing clRefund, for
    // example, yields a name ending in id/clRefund.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either all 45 views or no binding at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
