/*
 * Gives a large screen typed, checked access to eighty views of one layout, six of which are
 * included sections stored as binding objects instead of views. An inflate overload builds the
 * tree and forwards its root to bind. bind searches beneath that root for each ID and wraps each
 * included section through that section's own bind as soon as it is found. Only after all eighty
 * lookups succeed does it call the private constructor. The first ID not found ends the search
 * with an exception naming that resource, so no partly filled instance is ever created.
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
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PageErrorBinding;
import app.ui.binding.PaymentInfoBinding;
import app.ui.binding.PriceDetailBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.view.payment.detail.PaymentMethodView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_payment_details. Instances come from inflate or
 * bind, which check every view before construction. Included layouts are held as their own bindings.
 */
public final class FragmentPaymentDetailsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout in its final constructor call, so a layout with another
   * top element class fails with ClassCastException after every lookup has already run.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container from the Facebook Shimmer library. The binding only stores it, so starting or
   * stopping the shimmer effect is up to the code that uses this binding.
   */
  @NonNull
  public final ShimmerFrameLayout pageLoadingShimmer;

  /**
   * A section binding rather than a view. bind finds the include's root by this ID and passes that
   * root to PageErrorBinding.bind.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final ImageView imgCodBadge;

  @NonNull
  public final ConstraintLayout clPaymentDetail;

  /**
   * One of three MaterialCardView fields, along with cardElevation and mcvFooter. bind casts each
   * one to the Material card class, so any other card class in the layout fails the cast.
   */
  @NonNull
  public final MaterialCardView mcvPaymentDetail;

  @NonNull
  public final MaterialCardView cardElevation;

  @NonNull
  public final ConstraintLayout clPendingInitPayment;

  @NonNull
  public final FrameLayout flShipmentShop;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final MaterialCardView mcvFooter;

  /**
   * Typed as plain View, so any view class under this ID is accepted. vSeparatorDiscount2 and
   * vSeparatorAdjustment work the same way.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final Button btnPayMidtrans;

  /**
   * A section binding, built in bind by passing the view found under this ID to
   * PaymentInfoBinding.bind.
   */
  @NonNull
  public final PaymentInfoBinding iPaidPaymentDetailSection;

  @NonNull
  public final ImageView imgDiscountInfo;

  @NonNull
  public final ConstraintLayout clCodFeeDetail;

  @NonNull
  public final Button btnCheckShipment;

  @NonNull
  public final TextView tvCtaToFaq;

  @NonNull
  public final TextView txtTotalPriceLabel;

  /**
   * Stored as found. The binding attaches no listeners or text watchers, so any reaction to typing
   * is set up by the caller.
   */
  @NonNull
  public final EditText edtReceiverNameSearch;

  @NonNull
  public final TextView txtSearchWarning;

  @NonNull
  public final TextView txtPointUsageLabel;

  @NonNull
  public final TextView txtPointUsage;

  @NonNull
  public final TextView txtVoucherDiscountLabel;

  @NonNull
  public final TextView txtVoucherDiscount;

  @NonNull
  public final TextView txtSaldoUsageLabel;

  @NonNull
  public final TextView txtSaldoUsage;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final View vSeparatorDiscount2;

  @NonNull
  public final ImageView imgChevronPriceDetail;

  @NonNull
  public final TextView txtNewBillLabel;

  @NonNull
  public final TextView txtUnderPayPriceLabel;

  @NonNull
  public final TextView txtRtsPriceLabel;

  @NonNull
  public final TextView txtDiscountPriceLabel;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final View vSeparatorAdjustment;

  @NonNull
  public final TextView txtNewBill;

  @NonNull
  public final TextView txtRtsPrice;

  @NonNull
  public final TextView txtUnderPayPrice;

  @NonNull
  public final LinearLayout llCashbackInfo;

  @NonNull
  public final TextView txtCashbackInfo;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imageUrl;

  @NonNull
  public final ConstraintLayout clDiscountDetail;

  @NonNull
  public final LinearLayout llEmptyShipments;

  /**
   * Stored as found. The binding sets no adapter, so the list shows nothing until the caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView rvShipments;

  @NonNull
  public final TextView txtTotalPay;

  @NonNull
  public final ScrollView svPageLoading;

  /**
   * The binding never changes the visibility of this panel or of the loading and error views, so
   * switching between them is left to the caller.
   */
  @NonNull
  public final LinearLayout pageContentView;

  @NonNull
  public final ImageView imgChevron;

  /**
   * This and the next three fields are section bindings. bind creates each from the view found
   * under its ID, in the order the fields appear here.
   */
  @NonNull
  public final PaymentDetailShopItemSectionBinding includeShopItemDetailSection;

  @NonNull
  public final PaymentDetailHeaderBinding includeHeader;

  @NonNull
  public final PriceDetailBinding incUnderPayDetail;

  @NonNull
  public final PaymentDetailBottomBarBinding bottomBar;

  /**
   * A custom view class. bind only checks that the ID exists and casts to this class, so a layout
   * declaring something else under this ID fails with ClassCastException.
   */
  @NonNull
  public final PaymentMethodView paymentMethodView;

  @NonNull
  public final LinearLayout llMembershipFee;

  @NonNull
  public final TextView txtMembershipFee;

  @NonNull
  public final LinearLayout llSubscription;

  @NonNull
  public final TextView txtSubscriptionPackage;

  @NonNull
  public final TextView txtSubscriptionDate;

  @NonNull
  public final TextView txtSubscriptionPeriod;

  @NonNull
  public final LinearLayout llCountDownGuestShipment;

  @NonNull
  public final TextView txtGuestCountDown;

  @NonNull
  public final TextView txtGoodsValue;

  @NonNull
  public final TextView txtGoodsValueLabel;

  @NonNull
  public final TextView txtCODFee;

  @NonNull
  public final TextView txtCODFeeLabel;

  @NonNull
  public final ImageView imgCodFeeInfo;

  @NonNull
  public final TextView txtTotalIncome;

  @NonNull
  public final TextView txtTotalIncomeDesc;

  @NonNull
  public final ConstraintLayout clPPOBDetail;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductType;

  @NonNull
  public final ConstraintLayout clNoMeterPLN;

  @NonNull
  public final TextView txtTokenNumber;

  @NonNull
  public final TextView txtTokenNumberLabel;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtSerialNumberLabel;

  @NonNull
  public final TextView txtSerialNumber;

  @NonNull
  public final ConstraintLayout clOrderDetail;

  @NonNull
  public final ImageView imgCopyToken;

  /**
   * Private, so every instance passes through bind's checks. It takes eighty parameters and
   * assigns them one to one. The parameter order, the field order and bind's final call must all
   * line up, because dozens of parameters share TextView or ImageView and a swap would compile
   * while quietly filling the wrong fields.
   */
  private FragmentPaymentDetailsBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout pageLoadingShimmer, @NonNull PageErrorBinding pageErrorView, @NonNull ImageView imgCodBadge, @NonNull ConstraintLayout clPaymentDetail, @NonNull MaterialCardView mcvPaymentDetail, @NonNull MaterialCardView cardElevation, @NonNull ConstraintLayout clPendingInitPayment, @NonNull FrameLayout flShipmentShop, @NonNull LinearLayout llPackage, @NonNull MaterialCardView mcvFooter, @NonNull View vSeparator, @NonNull Button btnPayMidtrans, @NonNull PaymentInfoBinding iPaidPaymentDetailSection, @NonNull ImageView imgDiscountInfo, @NonNull ConstraintLayout clCodFeeDetail, @NonNull Button btnCheckShipment, @NonNull TextView tvCtaToFaq, @NonNull TextView txtTotalPriceLabel, @NonNull EditText edtReceiverNameSearch, @NonNull TextView txtSearchWarning, @NonNull TextView txtPointUsageLabel, @NonNull TextView txtPointUsage, @NonNull TextView txtVoucherDiscountLabel, @NonNull TextView txtVoucherDiscount, @NonNull TextView txtSaldoUsageLabel, @NonNull TextView txtSaldoUsage, @NonNull TextView txtTotalPrice, @NonNull View vSeparatorDiscount2, @NonNull ImageView imgChevronPriceDetail, @NonNull TextView txtNewBillLabel, @NonNull TextView txtUnderPayPriceLabel, @NonNull TextView txtRtsPriceLabel, @NonNull TextView txtDiscountPriceLabel, @NonNull TextView txtDiscountPrice, @NonNull View vSeparatorAdjustment, @NonNull TextView txtNewBill, @NonNull TextView txtRtsPrice, @NonNull TextView txtUnderPayPrice, @NonNull LinearLayout llCashbackInfo, @NonNull TextView txtCashbackInfo, @NonNull ImageView imgProduct, @NonNull ImageView imageUrl, @NonNull ConstraintLayout clDiscountDetail, @NonNull LinearLayout llEmptyShipments, @NonNull RecyclerView rvShipments, @NonNull TextView txtTotalPay, @NonNull ScrollView svPageLoading, @NonNull LinearLayout pageContentView, @NonNull ImageView imgChevron, @NonNull PaymentDetailShopItemSectionBinding includeShopItemDetailSection, @NonNull PaymentDetailHeaderBinding includeHeader, @NonNull PriceDetailBinding incUnderPayDetail, @NonNull PaymentDetailBottomBarBinding bottomBar, @NonNull PaymentMethodView paymentMethodView, @NonNull LinearLayout llMembershipFee, @NonNull TextView txtMembershipFee, @NonNull LinearLayout llSubscription, @NonNull TextView txtSubscriptionPackage, @NonNull TextView txtSubscriptionDate, @NonNull TextView txtSubscriptionPeriod, @NonNull LinearLayout llCountDownGuestShipment, @NonNull TextView txtGuestCountDown, @NonNull TextView txtGoodsValue, @NonNull TextView txtGoodsValueLabel, @NonNull TextView txtCODFee, @NonNull TextView txtCODFeeLabel, @NonNull ImageView imgCodFeeInfo, @NonNull TextView txtTotalIncome, @NonNull TextView txtTotalIncomeDesc, @NonNull ConstraintLayout clPPOBDetail, @NonNull TextView txtProductPrice, @NonNull TextView txtProductType, @NonNull ConstraintLayout clNoMeterPLN, @NonNull TextView txtTokenNumber, @NonNull TextView txtTokenNumberLabel, @NonNull TextView txtOrderNumber, @NonNull TextView txtSerialNumberLabel, @NonNull TextView txtSerialNumber, @NonNull ConstraintLayout clOrderDetail, @NonNull ImageView imgCopyToken) {
    this.rootView = rootView;
    this.pageLoadingShimmer = pageLoadingShimmer;
    this.pageErrorView = pageErrorView;
    this.imgCodBadge = imgCodBadge;
    this.clPaymentDetail = clPaymentDetail;
    this.mcvPaymentDetail = mcvPaymentDetail;
    this.cardElevation = cardElevation;
    this.clPendingInitPayment = clPendingInitPayment;
    this.flShipmentShop = flShipmentShop;
    this.llPackage = llPackage;
    this.mcvFooter = mcvFooter;
    this.vSeparator = vSeparator;
    this.btnPayMidtrans = btnPayMidtrans;
    this.iPaidPaymentDetailSection = iPaidPaymentDetailSection;
    this.imgDiscountInfo = imgDiscountInfo;
    this.clCodFeeDetail = clCodFeeDetail;
    this.btnCheckShipment = btnCheckShipment;
    this.tvCtaToFaq = tvCtaToFaq;
    this.txtTotalPriceLabel = txtTotalPriceLabel;
    this.edtReceiverNameSearch = edtReceiverNameSearch;
    this.txtSearchWarning = txtSearchWarning;
    this.txtPointUsageLabel = txtPointUsageLabel;
    this.txtPointUsage = txtPointUsage;
    this.txtVoucherDiscountLabel = txtVoucherDiscountLabel;
    this.txtVoucherDiscount = txtVoucherDiscount;
    this.txtSaldoUsageLabel = txtSaldoUsageLabel;
    this.txtSaldoUsage = txtSaldoUsage;
    this.txtTotalPrice = txtTotalPrice;
    this.vSeparatorDiscount2 = vSeparatorDiscount2;
    this.imgChevronPriceDetail = imgChevronPriceDetail;
    this.txtNewBillLabel = txtNewBillLabel;
    this.txtUnderPayPriceLabel = txtUnderPayPriceLabel;
    this.txtRtsPriceLabel = txtRtsPriceLabel;
    this.txtDiscountPriceLabel = txtDiscountPriceLabel;
    this.txtDiscountPrice = txtDiscountPrice;
    this.vSeparatorAdjustment = vSeparatorAdjustment;
    this.txtNewBill = txtNewBill;
    this.txtRtsPrice = txtRtsPrice;
    this.txtUnderPayPrice = txtUnderPayPrice;
    this.llCashbackInfo = llCashbackInfo;
    this.txtCashbackInfo = txtCashbackInfo;
    this.imgProduct = imgProduct;
    this.imageUrl = imageUrl;
    this.clDiscountDetail = clDiscountDetail;
    this.llEmptyShipments = llEmptyShipments;
    this.rvShipments = rvShipments;
    this.txtTotalPay = txtTotalPay;
    this.svPageLoading = svPageLoading;
    this.pageContentView = pageContentView;
    this.imgChevron = imgChevron;
    this.includeShopItemDetailSection = includeShopItemDetailSection;
    this.includeHeader = includeHeader;
    this.incUnderPayDetail = incUnderPayDetail;
    this.bottomBar = bottomBar;
    this.paymentMethodView = paymentMethodView;
    this.llMembershipFee = llMembershipFee;
    this.txtMembershipFee = txtMembershipFee;
    this.llSubscription = llSubscription;
    this.txtSubscriptionPackage = txtSubscriptionPackage;
    this.txtSubscriptionDate = txtSubscriptionDate;
    this.txtSubscriptionPeriod = txtSubscriptionPeriod;
    this.llCountDownGuestShipment = llCountDownGuestShipment;
    this.txtGuestCountDown = txtGuestCountDown;
    this.txtGoodsValue = txtGoodsValue;
    this.txtGoodsValueLabel = txtGoodsValueLabel;
    this.txtCODFee = txtCODFee;
    this.txtCODFeeLabel = txtCODFeeLabel;
    this.imgCodFeeInfo = imgCodFeeInfo;
    this.txtTotalIncome = txtTotalIncome;
    this.txtTotalIncomeDesc = txtTotalIncomeDesc;
    this.clPPOBDetail = clPPOBDetail;
    this.txtProductPrice = txtProductPrice;
    this.txtProductType = txtProductType;
    this.clNoMeterPLN = clNoMeterPLN;
    this.txtTokenNumber = txtTokenNumber;
    this.txtTokenNumberLabel = txtTokenNumberLabel;
    this.txtOrderNumber = txtOrderNumber;
    this.txtSerialNumberLabel = txtSerialNumberLabel;
    this.txtSerialNumber = txtSerialNumber;
    this.clOrderDetail = clOrderDetail;
    this.imgCopyToken = imgCopyToken;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root with no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and layout_ attributes on the top
    // element get no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build matching layout params for the root, and
    // attaching is done separately below. Passing attachToParent as true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // A labeled block used as a single failure exit. Any null lookup breaks out to the throw below
    // and skips the constructor call at the end of the block.
    missingId: {
      id = R.id.pageLoadingShimmer;
      // This is the first lookup, so if the tree lacks this ID the error names it and none of the
      // other seventy-nine IDs are checked.
      ShimmerFrameLayout pageLoadingShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingShimmer == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a plain View because the field stores a binding. The null check runs before
      // wrapping, so a missing include is reported under this layout's own ID.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The section binding is built immediately, so this call has already run even if a later
      // lookup fails and the whole bind throws.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.imgCodBadge;
      ImageView imgCodBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCodBadge == null) {
        break missingId;
      }

      id = R.id.clPaymentDetail;
      ConstraintLayout clPaymentDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPaymentDetail == null) {
        break missingId;
      }

      id = R.id.mcvPaymentDetail;
      MaterialCardView mcvPaymentDetail = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.cardElevation;
      MaterialCardView cardElevation = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardElevation == null) {
        break missingId;
      }

      id = R.id.clPendingInitPayment;
      ConstraintLayout clPendingInitPayment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPendingInitPayment == null) {
        break missingId;
      }

      id = R.id.flShipmentShop;
      FrameLayout flShipmentShop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShipmentShop == null) {
        break missingId;
      }

      id = R.id.llPackage;
      LinearLayout llPackage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      MaterialCardView mcvFooter = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvFooter == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // The cast to View places no restriction, so any view class passes this step.
      View vSeparator = (View) ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.btnPayMidtrans;
      Button btnPayMidtrans = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPayMidtrans == null) {
        break missingId;
      }

      id = R.id.iPaidPaymentDetailSection;
      // The second included section, handled like pageErrorView: a null check under this ID, then
      // wrapping.
      View iPaidPaymentDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (iPaidPaymentDetailSection == null) {
        break missingId;
      }
      PaymentInfoBinding binding_iPaidPaymentDetailSection = PaymentInfoBinding.bind(iPaidPaymentDetailSection);

      id = R.id.imgDiscountInfo;
      ImageView imgDiscountInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountInfo == null) {
        break missingId;
      }

      id = R.id.clCodFeeDetail;
      ConstraintLayout clCodFeeDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCodFeeDetail == null) {
        break missingId;
      }

      id = R.id.btnCheckShipment;
      Button btnCheckShipment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckShipment == null) {
        break missingId;
      }

      id = R.id.tvCtaToFaq;
      TextView tvCtaToFaq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCtaToFaq == null) {
        break missingId;
      }

      id = R.id.txtTotalPriceLabel;
      TextView txtTotalPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.edtReceiverNameSearch;
      // The cast requires EditText or a subclass of it under this ID, and any other class fails
      // with ClassCastException.
      EditText edtReceiverNameSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverNameSearch == null) {
        break missingId;
      }

      id = R.id.txtSearchWarning;
      TextView txtSearchWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSearchWarning == null) {
        break missingId;
      }

      id = R.id.txtPointUsageLabel;
      TextView txtPointUsageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPointUsageLabel == null) {
        break missingId;
      }

      id = R.id.txtPointUsage;
      TextView txtPointUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPointUsage == null) {
        break missingId;
      }

      id = R.id.txtVoucherDiscountLabel;
      TextView txtVoucherDiscountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherDiscountLabel == null) {
        break missingId;
      }

      id = R.id.txtVoucherDiscount;
      TextView txtVoucherDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.txtSaldoUsageLabel;
      TextView txtSaldoUsageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoUsageLabel == null) {
        break missingId;
      }

      id = R.id.txtSaldoUsage;
      TextView txtSaldoUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoUsage == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.vSeparatorDiscount2;
      View vSeparatorDiscount2 = (View) ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorDiscount2 == null) {
        break missingId;
      }

      id = R.id.imgChevronPriceDetail;
      ImageView imgChevronPriceDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevronPriceDetail == null) {
        break missingId;
      }

      id = R.id.txtNewBillLabel;
      TextView txtNewBillLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNewBillLabel == null) {
        break missingId;
      }

      id = R.id.txtUnderPayPriceLabel;
      TextView txtUnderPayPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnderPayPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtRtsPriceLabel;
      TextView txtRtsPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRtsPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtDiscountPriceLabel;
      TextView txtDiscountPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtDiscountPrice;
      TextView txtDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.vSeparatorAdjustment;
      View vSeparatorAdjustment = (View) ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorAdjustment == null) {
        break missingId;
      }

      id = R.id.txtNewBill;
      TextView txtNewBill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNewBill == null) {
        break missingId;
      }

      id = R.id.txtRtsPrice;
      TextView txtRtsPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRtsPrice == null) {
        break missingId;
      }

      id = R.id.txtUnderPayPrice;
      TextView txtUnderPayPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnderPayPrice == null) {
        break missingId;
      }

      id = R.id.llCashbackInfo;
      LinearLayout llCashbackInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCashbackInfo == null) {
        break missingId;
      }

      id = R.id.txtCashbackInfo;
      TextView txtCashbackInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCashbackInfo == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imageUrl;
      ImageView imageUrl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageUrl == null) {
        break missingId;
      }

      id = R.id.clDiscountDetail;
      ConstraintLayout clDiscountDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDiscountDetail == null) {
        break missingId;
      }

      id = R.id.llEmptyShipments;
      LinearLayout llEmptyShipments = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyShipments == null) {
        break missingId;
      }

      id = R.id.rvShipments;
      // The cast requires the androidx RecyclerView, so a list view of another class under this ID
      // fails here.
      RecyclerView rvShipments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShipments == null) {
        break missingId;
      }

      id = R.id.txtTotalPay;
      TextView txtTotalPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPay == null) {
        break missingId;
      }

      id = R.id.svPageLoading;
      ScrollView svPageLoading = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svPageLoading == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      LinearLayout pageContentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.includeShopItemDetailSection;
      // Each of the four includes in this run is looked up as a plain View, checked for null under
      // its own ID, and wrapped at once by its section's bind before the next lookup starts.
      View includeShopItemDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (includeShopItemDetailSection == null) {
        break missingId;
      }
      PaymentDetailShopItemSectionBinding binding_includeShopItemDetailSection = PaymentDetailShopItemSectionBinding.bind(includeShopItemDetailSection);

      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      PaymentDetailHeaderBinding binding_includeHeader = PaymentDetailHeaderBinding.bind(includeHeader);

      id = R.id.incUnderPayDetail;
      View incUnderPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (incUnderPayDetail == null) {
        break missingId;
      }
      PriceDetailBinding binding_incUnderPayDetail = PriceDetailBinding.bind(incUnderPayDetail);

      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      PaymentDetailBottomBarBinding binding_bottomBar = PaymentDetailBottomBarBinding.bind(bottomBar);

      id = R.id.paymentMethodView;
      // The explicit cast to the custom class is the only type check made here. The view's own
      // setup is not touched by bind.
      PaymentMethodView paymentMethodView = (PaymentMethodView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.llMembershipFee;
      LinearLayout llMembershipFee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMembershipFee == null) {
        break missingId;
      }

      id = R.id.txtMembershipFee;
      TextView txtMembershipFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipFee == null) {
        break missingId;
      }

      id = R.id.llSubscription;
      LinearLayout llSubscription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubscription == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionPackage;
      TextView txtSubscriptionPackage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionPackage == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionDate;
      TextView txtSubscriptionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionDate == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionPeriod;
      TextView txtSubscriptionPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionPeriod == null) {
        break missingId;
      }

      id = R.id.llCountDownGuestShipment;
      LinearLayout llCountDownGuestShipment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCountDownGuestShipment == null) {
        break missingId;
      }

      id = R.id.txtGuestCountDown;
      TextView txtGuestCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGuestCountDown == null) {
        break missingId;
      }

      id = R.id.txtGoodsValue;
      TextView txtGoodsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsValue == null) {
        break missingId;
      }

      id = R.id.txtGoodsValueLabel;
      TextView txtGoodsValueLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsValueLabel == null) {
        break missingId;
      }

      id = R.id.txtCODFee;
      TextView txtCODFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCODFee == null) {
        break missingId;
      }

      id = R.id.txtCODFeeLabel;
      TextView txtCODFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCODFeeLabel == null) {
        break missingId;
      }

      id = R.id.imgCodFeeInfo;
      ImageView imgCodFeeInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCodFeeInfo == null) {
        break missingId;
      }

      id = R.id.txtTotalIncome;
      TextView txtTotalIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalIncome == null) {
        break missingId;
      }

      id = R.id.txtTotalIncomeDesc;
      TextView txtTotalIncomeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalIncomeDesc == null) {
        break missingId;
      }

      id = R.id.clPPOBDetail;
      ConstraintLayout clPPOBDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPPOBDetail == null) {
        break missingId;
      }

      id = R.id.txtProductPrice;
      TextView txtProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txtProductType;
      TextView txtProductType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductType == null) {
        break missingId;
      }

      id = R.id.clNoMeterPLN;
      // Like every lookup in this block, a null result here breaks out with id set to this ID, and
      // the lookups after it never run.
      ConstraintLayout clNoMeterPLN = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNoMeterPLN == null) {
        break missingId;
      }

      id = R.id.txtTokenNumber;
      TextView txtTokenNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTokenNumber == null) {
        break missingId;
      }

      id = R.id.txtTokenNumberLabel;
      TextView txtTokenNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTokenNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      TextView txtOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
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

      id = R.id.clOrderDetail;
      ConstraintLayout clOrderDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetail == null) {
        break missingId;
      }

      id = R.id.imgCopyToken;
      // The eightieth and last lookup. Only after it succeeds is the instance built.
      ImageView imgCopyToken = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCopyToken == null) {
        break missingId;
      }

      // All eighty values are non-null at this point. Six of them are section bindings that were
      // created along the way, and the rest are the raw views found under their IDs.
      return new FragmentPaymentDetailsBinding((LinearLayout) rootView, pageLoadingShimmer, binding_pageErrorView, imgCodBadge, clPaymentDetail, mcvPaymentDetail, cardElevation, clPendingInitPayment, flShipmentShop, llPackage, mcvFooter, vSeparator, btnPayMidtrans, binding_iPaidPaymentDetailSection, imgDiscountInfo, clCodFeeDetail, btnCheckShipment, tvCtaToFaq, txtTotalPriceLabel, edtReceiverNameSearch, txtSearchWarning, txtPointUsageLabel, txtPointUsage, txtVoucherDiscountLabel, txtVoucherDiscount, txtSaldoUsageLabel, txtSaldoUsage, txtTotalPrice, vSeparatorDiscount2, imgChevronPriceDetail, txtNewBillLabel, txtUnderPayPriceLabel, txtRtsPriceLabel, txtDiscountPriceLabel, txtDiscountPrice, vSeparatorAdjustment, txtNewBill, txtRtsPrice, txtUnderPayPrice, llCashbackInfo, txtCashbackInfo, imgProduct, imageUrl, clDiscountDetail, llEmptyShipments, rvShipments, txtTotalPay, svPageLoading, pageContentView, imgChevron, binding_includeShopItemDetailSection, binding_includeHeader, binding_incUnderPayDetail, binding_bottomBar, paymentMethodView, llMembershipFee, txtMembershipFee, llSubscription, txtSubscriptionPackage, txtSubscriptionDate, txtSubscriptionPeriod, llCountDownGuestShipment, txtGuestCountDown, txtGoodsValue, txtGoodsValueLabel, txtCODFee, txtCODFeeLabel, imgCodFeeInfo, txtTotalIncome, txtTotalIncomeDesc, clPPOBDetail, txtProductPrice, txtProductType, clNoMeterPLN, txtTokenNumber, txtTokenNumberLabel, txtOrderNumber, txtSerialNumberLabel, txtSerialNumber, clOrderDetail, imgCopyToken);
    }
    // For example, if rvShipments is absent, the lookups for the first forty-four fields succeed,
    // and two section bindings have already been built. id is R.id.rvShipments when the break
    // runs, and lookups forty-six to eighty never happen.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes out through inflate as well, so a layout lacking any of the eighty IDs
    // fails when the binding is created rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
