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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_payment_details. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout pageLoadingShimmer;

  @NonNull
  public final LinearLayout pageErrorView;

  @NonNull
  public final ImageView imgCodBadge;

  @NonNull
  public final ConstraintLayout clPaymentDetail;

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

  @NonNull
  public final View vSeparator;

  @NonNull
  public final Button btnPayMidtrans;

  @NonNull
  public final LinearLayout iPaidPaymentDetailSection;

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

  @NonNull
  public final RecyclerView rvShipments;

  @NonNull
  public final TextView txtTotalPay;

  @NonNull
  public final ScrollView svPageLoading;

  @NonNull
  public final LinearLayout pageContentView;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final LinearLayout includeShopItemDetailSection;

  @NonNull
  public final LinearLayout includeHeader;

  @NonNull
  public final TextView txtShopItemCount;

  @NonNull
  public final TextView txtFinishInLabel;

  @NonNull
  public final TextView txtExpirationCountDown;

  @NonNull
  public final TextView txtShipmentItemCount;

  @NonNull
  public final TextView txtBkdAdjustment;

  @NonNull
  public final TextView txtBkdAdjustmentBottom;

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
  public final LinearLayout incUnderPayDetail;

  @NonNull
  public final TextView txtAdjustmentPriceDetailInfoLabel;

  @NonNull
  public final ConstraintLayout clPriceDetail;

  @NonNull
  public final TextView txtAdjustmentPriceAfter;

  @NonNull
  public final TextView txtAdjustmentPriceBefore;

  private FragmentPaymentDetailsBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout pageLoadingShimmer, @NonNull LinearLayout pageErrorView, @NonNull ImageView imgCodBadge, @NonNull ConstraintLayout clPaymentDetail, @NonNull MaterialCardView mcvPaymentDetail, @NonNull MaterialCardView cardElevation, @NonNull ConstraintLayout clPendingInitPayment, @NonNull FrameLayout flShipmentShop, @NonNull LinearLayout llPackage, @NonNull MaterialCardView mcvFooter, @NonNull View vSeparator, @NonNull Button btnPayMidtrans, @NonNull LinearLayout iPaidPaymentDetailSection, @NonNull ImageView imgDiscountInfo, @NonNull ConstraintLayout clCodFeeDetail, @NonNull Button btnCheckShipment, @NonNull TextView tvCtaToFaq, @NonNull TextView txtTotalPriceLabel, @NonNull EditText edtReceiverNameSearch, @NonNull TextView txtSearchWarning, @NonNull TextView txtPointUsageLabel, @NonNull TextView txtPointUsage, @NonNull TextView txtVoucherDiscountLabel, @NonNull TextView txtVoucherDiscount, @NonNull TextView txtSaldoUsageLabel, @NonNull TextView txtSaldoUsage, @NonNull TextView txtTotalPrice, @NonNull View vSeparatorDiscount2, @NonNull ImageView imgChevronPriceDetail, @NonNull TextView txtNewBillLabel, @NonNull TextView txtUnderPayPriceLabel, @NonNull TextView txtRtsPriceLabel, @NonNull TextView txtDiscountPriceLabel, @NonNull TextView txtDiscountPrice, @NonNull View vSeparatorAdjustment, @NonNull TextView txtNewBill, @NonNull TextView txtRtsPrice, @NonNull TextView txtUnderPayPrice, @NonNull LinearLayout llCashbackInfo, @NonNull TextView txtCashbackInfo, @NonNull ImageView imgProduct, @NonNull ImageView imageUrl, @NonNull ConstraintLayout clDiscountDetail, @NonNull LinearLayout llEmptyShipments, @NonNull RecyclerView rvShipments, @NonNull TextView txtTotalPay, @NonNull ScrollView svPageLoading, @NonNull LinearLayout pageContentView, @NonNull ImageView imgChevron, @NonNull LinearLayout includeShopItemDetailSection, @NonNull LinearLayout includeHeader, @NonNull TextView txtShopItemCount, @NonNull TextView txtFinishInLabel, @NonNull TextView txtExpirationCountDown, @NonNull TextView txtShipmentItemCount, @NonNull TextView txtBkdAdjustment, @NonNull TextView txtBkdAdjustmentBottom, @NonNull View vLine, @NonNull TextView txtCategoryName, @NonNull TextView txtProductNameBottom, @NonNull TextView txtProductName, @NonNull TextView txtCodStatus, @NonNull ImageView imgCategoryIcon, @NonNull LinearLayout incUnderPayDetail, @NonNull TextView txtAdjustmentPriceDetailInfoLabel, @NonNull ConstraintLayout clPriceDetail, @NonNull TextView txtAdjustmentPriceAfter, @NonNull TextView txtAdjustmentPriceBefore) {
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
    this.txtShopItemCount = txtShopItemCount;
    this.txtFinishInLabel = txtFinishInLabel;
    this.txtExpirationCountDown = txtExpirationCountDown;
    this.txtShipmentItemCount = txtShipmentItemCount;
    this.txtBkdAdjustment = txtBkdAdjustment;
    this.txtBkdAdjustmentBottom = txtBkdAdjustmentBottom;
    this.vLine = vLine;
    this.txtCategoryName = txtCategoryName;
    this.txtProductNameBottom = txtProductNameBottom;
    this.txtProductName = txtProductName;
    this.txtCodStatus = txtCodStatus;
    this.imgCategoryIcon = imgCategoryIcon;
    this.incUnderPayDetail = incUnderPayDetail;
    this.txtAdjustmentPriceDetailInfoLabel = txtAdjustmentPriceDetailInfoLabel;
    this.clPriceDetail = clPriceDetail;
    this.txtAdjustmentPriceAfter = txtAdjustmentPriceAfter;
    this.txtAdjustmentPriceBefore = txtAdjustmentPriceBefore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    missingId: {
      id = R.id.pageLoadingShimmer;
      ShimmerFrameLayout pageLoadingShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingShimmer == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      LinearLayout pageErrorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }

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
      LinearLayout iPaidPaymentDetailSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iPaidPaymentDetailSection == null) {
        break missingId;
      }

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
      LinearLayout includeShopItemDetailSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (includeShopItemDetailSection == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      LinearLayout includeHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }

      id = R.id.txtShopItemCount;
      TextView txtShopItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShopItemCount == null) {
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

      id = R.id.txtShipmentItemCount;
      TextView txtShipmentItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentItemCount == null) {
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

      id = R.id.incUnderPayDetail;
      LinearLayout incUnderPayDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (incUnderPayDetail == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentPriceDetailInfoLabel;
      TextView txtAdjustmentPriceDetailInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentPriceDetailInfoLabel == null) {
        break missingId;
      }

      id = R.id.clPriceDetail;
      ConstraintLayout clPriceDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPriceDetail == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentPriceAfter;
      TextView txtAdjustmentPriceAfter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentPriceAfter == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentPriceBefore;
      TextView txtAdjustmentPriceBefore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentPriceBefore == null) {
        break missingId;
      }

      return new FragmentPaymentDetailsBinding((LinearLayout) rootView, pageLoadingShimmer, pageErrorView, imgCodBadge, clPaymentDetail, mcvPaymentDetail, cardElevation, clPendingInitPayment, flShipmentShop, llPackage, mcvFooter, vSeparator, btnPayMidtrans, iPaidPaymentDetailSection, imgDiscountInfo, clCodFeeDetail, btnCheckShipment, tvCtaToFaq, txtTotalPriceLabel, edtReceiverNameSearch, txtSearchWarning, txtPointUsageLabel, txtPointUsage, txtVoucherDiscountLabel, txtVoucherDiscount, txtSaldoUsageLabel, txtSaldoUsage, txtTotalPrice, vSeparatorDiscount2, imgChevronPriceDetail, txtNewBillLabel, txtUnderPayPriceLabel, txtRtsPriceLabel, txtDiscountPriceLabel, txtDiscountPrice, vSeparatorAdjustment, txtNewBill, txtRtsPrice, txtUnderPayPrice, llCashbackInfo, txtCashbackInfo, imgProduct, imageUrl, clDiscountDetail, llEmptyShipments, rvShipments, txtTotalPay, svPageLoading, pageContentView, imgChevron, includeShopItemDetailSection, includeHeader, txtShopItemCount, txtFinishInLabel, txtExpirationCountDown, txtShipmentItemCount, txtBkdAdjustment, txtBkdAdjustmentBottom, vLine, txtCategoryName, txtProductNameBottom, txtProductName, txtCodStatus, imgCategoryIcon, incUnderPayDetail, txtAdjustmentPriceDetailInfoLabel, clPriceDetail, txtAdjustmentPriceAfter, txtAdjustmentPriceBefore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
