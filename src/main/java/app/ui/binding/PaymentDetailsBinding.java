/*
 * Holds typed references to the views of R.layout.payment_details_fragment that screen code reads
 * or changes, so callers use fields instead of repeated findViewById calls. inflate builds the
 * view tree from that layout and hands its top view to bind. bind finds each required child by
 * resource ID, casts it to the declared widget class, wraps included sections in their own binding
 * classes, and passes everything to the constructor, which only stores it. Every field is final
 * and set once, so an instance describes one inflated tree for its whole life. If a required child
 * is absent, bind stops at that ID and throws, so a partly filled binding is never returned.
 */
package app.ui.binding;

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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.payment.detail.PaymentMethodView;
import databinding.PaymentDetailBottomBarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the layout's top view
 * through getRoot. The constructor is public, but only inflate and bind check the layout; a direct
 * constructor call stores whatever references it is given, unchecked.
 */
public final class PaymentDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout and the value getRoot returns. bind fills it by casting
   * the view it was given to ConstraintLayout, so the layout's top element must be that class or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held only; nothing in this class reads or changes which views the barrier references.
   */
  @NonNull
  public final Barrier barrierCtaToFaq;

  /**
   * Holds a nested binding, not a view. bind finds the included section's top view under
   * R.id.bottomBar and passes it to PaymentDetailBottomBarBinding.bind, so that section's views
   * are reached through the nested object's fields.
   */
  @NonNull
  public final PaymentDetailBottomBarBinding bottomBar;

  /**
   * Both Button fields are plain references; this class attaches no click listeners.
   */
  @NonNull
  public final Button btnChoose;

  @NonNull
  public final Button btnTrackShipment;

  @NonNull
  public final ConstraintLayout clDiscountDetail;

  @NonNull
  public final ConstraintLayout clHeaderContainer;

  /**
   * The field is spelled differently from the resource ID it is filled from, R.id.clNoMeterPLN.
   * Renaming the ID in the layout means editing the constant in bind, not this field name.
   */
  @NonNull
  public final ConstraintLayout clNoMeterPln;

  /**
   * Filled from R.id.clPPOBDetail, whose capitalization differs from this field's.
   */
  @NonNull
  public final ConstraintLayout clPpobDetail;

  @NonNull
  public final ConstraintLayout clPendingInitPayment;

  /**
   * In instances built by bind this holds the very same object as rootView, because bind casts the
   * root again instead of looking up a child. Changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Plain EditText reference; no text watcher or input handling is attached in this class.
   */
  @NonNull
  public final EditText edtReceiverNameSearch;

  @NonNull
  public final FrameLayout flShipmentShop;

  /**
   * PaymentInfoBinding built over the include found under R.id.iPaidPaymentDetailSection. The
   * field name drops the leading i, so searching for the layout ID will not find this field.
   */
  @NonNull
  public final PaymentInfoBinding paidPaymentDetailSection;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgChevronPriceDetail;

  @NonNull
  public final ImageView imgCodBadge;

  @NonNull
  public final ImageView imgCodFeeInfo;

  @NonNull
  public final ImageView imgDiscountInfo;

  @NonNull
  public final ImageView imgProduct;

  /**
   * PriceDetailBinding built over the view found under R.id.incUnderPayDetail; the field, ID and
   * type names all differ, so the link is only visible in bind.
   */
  @NonNull
  public final PriceDetailBinding underPayDetailSection;

  /**
   * PpobStatusBinding built over the view found under R.id.includeHeader; as with the other nested
   * bindings, bind is the only place that ties this field to its layout ID.
   */
  @NonNull
  public final PpobStatusBinding headerSection;

  /**
   * ShopDetailBinding built over the view found under R.id.includeShopItemDetailSection.
   */
  @NonNull
  public final ShopDetailBinding shopItemDetailSection;

  /**
   * Declared and cast as ConstraintLayout, although its name starts with ll like the LinearLayout
   * fields below. The layout element under R.id.llCODIncome must be a ConstraintLayout or a
   * subclass, or bind throws ClassCastException. The ID also spells COD in upper case, unlike the
   * field.
   */
  @NonNull
  public final ConstraintLayout llCodIncome;

  /**
   * The LinearLayout fields hold containers only; a child inside one is reachable through this
   * binding only if it has a field of its own.
   */
  @NonNull
  public final LinearLayout llCashbackInfo;

  @NonNull
  public final LinearLayout llCountDownGuestShipment;

  @NonNull
  public final LinearLayout llEmptyShipments;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final LinearLayout llPickupBooster;

  @NonNull
  public final LinearLayout llShipments;

  @NonNull
  public final LinearLayout llSubscription;

  /**
   * The four MaterialCardView fields are plain references; card styling is not touched in this
   * class.
   */
  @NonNull
  public final MaterialCardView mcvFooter;

  @NonNull
  public final MaterialCardView mcvHeader;

  @NonNull
  public final MaterialCardView mcvPickupBooster;

  @NonNull
  public final MaterialCardView mcvSubscription;

  /**
   * Typed NestedScrollView, while svPageLoading is a framework ScrollView. bind casts to each
   * declared class, so changing either element's class in the layout makes binding fail.
   */
  @NonNull
  public final NestedScrollView nsvPackage;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Holds the ErrorPageBinding that bind builds over the view found under R.id.pageErrorView. The
   * field name matches the ID but the field holds the binding object, not the view itself.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * Application view class; bind casts the found view to PaymentMethodView, so the layout must
   * declare that class or a subclass under R.id.paymentMethodView.
   */
  @NonNull
  public final PaymentMethodView paymentMethodView;

  /**
   * Only looked up; no adapter is set in this class, and a RecyclerView without an adapter
   * displays no items.
   */
  @NonNull
  public final RecyclerView rvShipments;

  /**
   * Stored as is; this class neither starts nor stops the shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout sflLoading;

  @NonNull
  public final ScrollView svPageLoading;

  /**
   * The only TextView field with the tv prefix; all others use txt, so a search by one prefix
   * misses it.
   */
  @NonNull
  public final TextView tvCtaToFaq;

  /**
   * Uses upper-case COD like its ID R.id.txtCODFee, while the next two fields switch to Cod
   * although their IDs keep COD.
   */
  @NonNull
  public final TextView txtCODFee;

  @NonNull
  public final TextView txtCodFeeLabel;

  @NonNull
  public final TextView txtCodIncomeLabel;

  @NonNull
  public final TextView txtCashbackPotential;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtDiscountPriceLabel;

  @NonNull
  public final TextView txtEmptyShipmentsTitle;

  @NonNull
  public final TextView txtExpirationCountDown;

  @NonNull
  public final TextView txtGoodsValue;

  @NonNull
  public final TextView txtGoodsValueLabel;

  @NonNull
  public final TextView txtNewBill;

  @NonNull
  public final TextView txtNewBillLabel;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtPhoneNumberLabel;

  @NonNull
  public final TextView txtPickupBoosterAmount;

  @NonNull
  public final TextView txtPlnTokenNumber;

  @NonNull
  public final TextView txtPlnTokenNumberLabel;

  @NonNull
  public final TextView txtPointUsage;

  @NonNull
  public final TextView txtPointUsageLabel;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductPriceDiscount;

  @NonNull
  public final TextView txtProductType;

  @NonNull
  public final TextView txtPurchaseDate;

  @NonNull
  public final TextView txtRtsPrice;

  @NonNull
  public final TextView txtRtsPriceLabel;

  @NonNull
  public final TextView txtSaldoUsage;

  @NonNull
  public final TextView txtSaldoUsageLabel;

  @NonNull
  public final TextView txtSearchWarning;

  @NonNull
  public final TextView txtSeeDetail;

  @NonNull
  public final TextView txtSerialNumber;

  @NonNull
  public final TextView txtSerialNumberLabel;

  @NonNull
  public final TextView txtSubscriptionLabel;

  @NonNull
  public final TextView txtSubscriptionPeriod;

  @NonNull
  public final TextView txtTotalIncome;

  @NonNull
  public final TextView txtTotalIncomeDesc;

  @NonNull
  public final TextView txtTotalPay;

  @NonNull
  public final TextView txtTotalPayLabel;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceLabel;

  @NonNull
  public final TextView txtUnderPayPrice;

  @NonNull
  public final TextView txtUnderPayPriceLabel;

  @NonNull
  public final TextView txtVoucherDiscount;

  @NonNull
  public final TextView txtVoucherDiscountLabel;

  /**
   * The three separator fields are typed as plain View, so bind does no cast for them and any
   * element with the matching ID satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparatorAdjustment;

  @NonNull
  public final View vSeparatorDiscount2;

  public PaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCtaToFaq, @NonNull PaymentDetailBottomBarBinding bottomBar,
      @NonNull Button btnChoose, @NonNull Button btnTrackShipment,
      @NonNull ConstraintLayout clDiscountDetail, @NonNull ConstraintLayout clHeaderContainer,
      @NonNull ConstraintLayout clNoMeterPln, @NonNull ConstraintLayout clPpobDetail,
      @NonNull ConstraintLayout clPendingInitPayment, @NonNull ConstraintLayout contentContainer,
      @NonNull EditText edtReceiverNameSearch, @NonNull FrameLayout flShipmentShop,
      @NonNull PaymentInfoBinding paidPaymentDetailSection, @NonNull ImageView imgChevron,
      @NonNull ImageView imgChevronPriceDetail, @NonNull ImageView imgCodBadge,
      @NonNull ImageView imgCodFeeInfo, @NonNull ImageView imgDiscountInfo,
      @NonNull ImageView imgProduct, @NonNull PriceDetailBinding underPayDetailSection,
      @NonNull PpobStatusBinding headerSection, @NonNull ShopDetailBinding shopItemDetailSection,
      @NonNull ConstraintLayout llCodIncome, @NonNull LinearLayout llCashbackInfo,
      @NonNull LinearLayout llCountDownGuestShipment, @NonNull LinearLayout llEmptyShipments,
      @NonNull LinearLayout llPackage, @NonNull LinearLayout llPickupBooster,
      @NonNull LinearLayout llShipments, @NonNull LinearLayout llSubscription,
      @NonNull MaterialCardView mcvFooter, @NonNull MaterialCardView mcvHeader,
      @NonNull MaterialCardView mcvPickupBooster, @NonNull MaterialCardView mcvSubscription,
      @NonNull NestedScrollView nsvPackage, @NonNull ConstraintLayout pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull PaymentMethodView paymentMethodView,
      @NonNull RecyclerView rvShipments, @NonNull ShimmerFrameLayout sflLoading,
      @NonNull ScrollView svPageLoading, @NonNull TextView tvCtaToFaq, @NonNull TextView txtCODFee,
      @NonNull TextView txtCodFeeLabel, @NonNull TextView txtCodIncomeLabel,
      @NonNull TextView txtCashbackPotential, @NonNull TextView txtCopy,
      @NonNull TextView txtDiscountPrice, @NonNull TextView txtDiscountPriceLabel,
      @NonNull TextView txtEmptyShipmentsTitle, @NonNull TextView txtExpirationCountDown,
      @NonNull TextView txtGoodsValue, @NonNull TextView txtGoodsValueLabel,
      @NonNull TextView txtNewBill, @NonNull TextView txtNewBillLabel,
      @NonNull TextView txtPhoneNumber, @NonNull TextView txtPhoneNumberLabel,
      @NonNull TextView txtPickupBoosterAmount, @NonNull TextView txtPlnTokenNumber,
      @NonNull TextView txtPlnTokenNumberLabel, @NonNull TextView txtPointUsage,
      @NonNull TextView txtPointUsageLabel, @NonNull TextView txtProductPrice,
      @NonNull TextView txtProductPriceDiscount, @NonNull TextView txtProductType,
      @NonNull TextView txtPurchaseDate, @NonNull TextView txtRtsPrice,
      @NonNull TextView txtRtsPriceLabel, @NonNull TextView txtSaldoUsage,
      @NonNull TextView txtSaldoUsageLabel, @NonNull TextView txtSearchWarning,
      @NonNull TextView txtSeeDetail, @NonNull TextView txtSerialNumber,
      @NonNull TextView txtSerialNumberLabel, @NonNull TextView txtSubscriptionLabel,
      @NonNull TextView txtSubscriptionPeriod, @NonNull TextView txtTotalIncome,
      @NonNull TextView txtTotalIncomeDesc, @NonNull TextView txtTotalPay,
      @NonNull TextView txtTotalPayLabel, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtTotalPriceLabel, @NonNull TextView txtUnderPayPrice,
      @NonNull TextView txtUnderPayPriceLabel, @NonNull TextView txtVoucherDiscount,
      @NonNull TextView txtVoucherDiscountLabel, @NonNull View vSeparator,
      @NonNull View vSeparatorAdjustment, @NonNull View vSeparatorDiscount2) {
    this.rootView = rootView;
    this.barrierCtaToFaq = barrierCtaToFaq;
    this.bottomBar = bottomBar;
    this.btnChoose = btnChoose;
    this.btnTrackShipment = btnTrackShipment;
    this.clDiscountDetail = clDiscountDetail;
    this.clHeaderContainer = clHeaderContainer;
    this.clNoMeterPln = clNoMeterPln;
    this.clPpobDetail = clPpobDetail;
    this.clPendingInitPayment = clPendingInitPayment;
    this.contentContainer = contentContainer;
    this.edtReceiverNameSearch = edtReceiverNameSearch;
    this.flShipmentShop = flShipmentShop;
    this.paidPaymentDetailSection = paidPaymentDetailSection;
    this.imgChevron = imgChevron;
    this.imgChevronPriceDetail = imgChevronPriceDetail;
    this.imgCodBadge = imgCodBadge;
    this.imgCodFeeInfo = imgCodFeeInfo;
    this.imgDiscountInfo = imgDiscountInfo;
    this.imgProduct = imgProduct;
    this.underPayDetailSection = underPayDetailSection;
    this.headerSection = headerSection;
    this.shopItemDetailSection = shopItemDetailSection;
    this.llCodIncome = llCodIncome;
    this.llCashbackInfo = llCashbackInfo;
    this.llCountDownGuestShipment = llCountDownGuestShipment;
    this.llEmptyShipments = llEmptyShipments;
    this.llPackage = llPackage;
    this.llPickupBooster = llPickupBooster;
    this.llShipments = llShipments;
    this.llSubscription = llSubscription;
    this.mcvFooter = mcvFooter;
    this.mcvHeader = mcvHeader;
    this.mcvPickupBooster = mcvPickupBooster;
    this.mcvSubscription = mcvSubscription;
    this.nsvPackage = nsvPackage;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.paymentMethodView = paymentMethodView;
    this.rvShipments = rvShipments;
    this.sflLoading = sflLoading;
    this.svPageLoading = svPageLoading;
    this.tvCtaToFaq = tvCtaToFaq;
    this.txtCODFee = txtCODFee;
    this.txtCodFeeLabel = txtCodFeeLabel;
    this.txtCodIncomeLabel = txtCodIncomeLabel;
    this.txtCashbackPotential = txtCashbackPotential;
    this.txtCopy = txtCopy;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtDiscountPriceLabel = txtDiscountPriceLabel;
    this.txtEmptyShipmentsTitle = txtEmptyShipmentsTitle;
    this.txtExpirationCountDown = txtExpirationCountDown;
    this.txtGoodsValue = txtGoodsValue;
    this.txtGoodsValueLabel = txtGoodsValueLabel;
    this.txtNewBill = txtNewBill;
    this.txtNewBillLabel = txtNewBillLabel;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhoneNumberLabel = txtPhoneNumberLabel;
    this.txtPickupBoosterAmount = txtPickupBoosterAmount;
    this.txtPlnTokenNumber = txtPlnTokenNumber;
    this.txtPlnTokenNumberLabel = txtPlnTokenNumberLabel;
    this.txtPointUsage = txtPointUsage;
    this.txtPointUsageLabel = txtPointUsageLabel;
    this.txtProductPrice = txtProductPrice;
    this.txtProductPriceDiscount = txtProductPriceDiscount;
    this.txtProductType = txtProductType;
    this.txtPurchaseDate = txtPurchaseDate;
    this.txtRtsPrice = txtRtsPrice;
    this.txtRtsPriceLabel = txtRtsPriceLabel;
    this.txtSaldoUsage = txtSaldoUsage;
    this.txtSaldoUsageLabel = txtSaldoUsageLabel;
    this.txtSearchWarning = txtSearchWarning;
    this.txtSeeDetail = txtSeeDetail;
    this.txtSerialNumber = txtSerialNumber;
    this.txtSerialNumberLabel = txtSerialNumberLabel;
    this.txtSubscriptionLabel = txtSubscriptionLabel;
    this.txtSubscriptionPeriod = txtSubscriptionPeriod;
    this.txtTotalIncome = txtTotalIncome;
    this.txtTotalIncomeDesc = txtTotalIncomeDesc;
    this.txtTotalPay = txtTotalPay;
    this.txtTotalPayLabel = txtTotalPayLabel;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceLabel = txtTotalPriceLabel;
    this.txtUnderPayPrice = txtUnderPayPrice;
    this.txtUnderPayPriceLabel = txtUnderPayPriceLabel;
    this.txtVoucherDiscount = txtVoucherDiscount;
    this.txtVoucherDiscountLabel = txtVoucherDiscountLabel;
    this.vSeparator = vSeparator;
    this.vSeparatorAdjustment = vSeparatorAdjustment;
    this.vSeparatorDiscount2 = vSeparatorDiscount2;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrowed return type, so callers get the ConstraintLayout
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference; nothing is inflated, so repeated calls give the same instance.
    return rootView;
  }

  /**
   * Builds a fresh view tree from R.layout.payment_details_fragment and binds it. parent may be
   * null only when attachToParent is false; with true and a null parent, the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so the inflater returns the layout's own top view
    // rather than parent; a non-null parent still supplies the layout parameters for that view.
    // Example: inflate(inflater, container, true) inflates detached, adds the view in the next
    // step, and bind still receives the layout's top view, not container.
    View root = inflater.inflate(R.layout.payment_details_fragment, parent, false);
    // Attaching after inflation gives the same end result as attaching during it, while root keeps
    // pointing at the layout's top view, which bind needs for its ConstraintLayout cast.
    if (attachToParent) {
      // addView without an index appends the root after any children parent already has.
      parent.addView(root);
    }
    // If a required view is missing, bind throws here; when attachToParent was true, the root has
    // already been added to parent by then and stays there.
    return bind(root);
  }

  /**
   * Wraps a tree that is already inflated, without inflating anything. rootView must be the top
   * view of this layout: every child is searched for below it, and it is itself cast to
   * ConstraintLayout.
   */
  @NonNull
  public static PaymentDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // Labeled block used as a forward jump. Each break missingId leaves the block with id still
    // holding the ID that failed, while a full pass returns from inside it, so reaching the code
    // after the block always means a lookup failed.
    missingId: {
      // id is set before each lookup, not after, so that when the following check breaks out the
      // error names this exact view. Example: if btnChoose is absent, id last holds
      // R.id.btnChoose, every later lookup is skipped, and the exception names btnChoose.
      id = R.id.barrierCtaToFaq;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      // Casting null succeeds, so a wrong element class shows up as ClassCastException only when
      // the view exists, never as a missing-view error.
      Barrier barrierCtaToFaq = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierCtaToFaq == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // Included sections are looked up as plain View first, since only their top view is needed
      // to build the nested binding.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups here. If it throws, that
      // exception leaves this method unchanged instead of going through the missingId path.
      PaymentDetailBottomBarBinding bottomBarBinding = PaymentDetailBottomBarBinding.bind(bottomBar);

      id = R.id.btnChoose;
      Button btnChoose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btnTrackShipment;
      Button btnTrackShipment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTrackShipment == null) {
        break missingId;
      }

      id = R.id.clDiscountDetail;
      ConstraintLayout clDiscountDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDiscountDetail == null) {
        break missingId;
      }

      id = R.id.clHeaderContainer;
      ConstraintLayout clHeaderContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeaderContainer == null) {
        break missingId;
      }

      id = R.id.clNoMeterPLN;
      ConstraintLayout clNoMeterPln = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNoMeterPln == null) {
        break missingId;
      }

      id = R.id.clPPOBDetail;
      ConstraintLayout clPpobDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPpobDetail == null) {
        break missingId;
      }

      id = R.id.clPendingInitPayment;
      ConstraintLayout clPendingInitPayment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPendingInitPayment == null) {
        break missingId;
      }

      // No lookup for contentContainer: the root itself is cast and used. This cast comes after
      // nine lookups, so a root of the wrong class reports a missing view if one of those nine is
      // absent, and otherwise fails here with ClassCastException.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.edtReceiverNameSearch;
      EditText edtReceiverNameSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverNameSearch == null) {
        break missingId;
      }

      id = R.id.flShipmentShop;
      FrameLayout flShipmentShop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShipmentShop == null) {
        break missingId;
      }

      id = R.id.iPaidPaymentDetailSection;
      View iPaidPaymentDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (iPaidPaymentDetailSection == null) {
        break missingId;
      }
      PaymentInfoBinding paidPaymentDetailSectionBinding = PaymentInfoBinding.bind(iPaidPaymentDetailSection);

      id = R.id.imgChevron;
      ImageView imgChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.imgChevronPriceDetail;
      ImageView imgChevronPriceDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevronPriceDetail == null) {
        break missingId;
      }

      id = R.id.imgCodBadge;
      ImageView imgCodBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCodBadge == null) {
        break missingId;
      }

      id = R.id.imgCodFeeInfo;
      ImageView imgCodFeeInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCodFeeInfo == null) {
        break missingId;
      }

      id = R.id.imgDiscountInfo;
      ImageView imgDiscountInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountInfo == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // This and the two included sections that follow use the same find-then-bind steps. Each
      // nested binding is built before the next lookup, so a missing view further down discards
      // nested bindings that were already built.
      id = R.id.incUnderPayDetail;
      View incUnderPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (incUnderPayDetail == null) {
        break missingId;
      }
      PriceDetailBinding underPayDetailSectionBinding = PriceDetailBinding.bind(incUnderPayDetail);

      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      PpobStatusBinding headerSectionBinding = PpobStatusBinding.bind(includeHeader);

      id = R.id.includeShopItemDetailSection;
      View includeShopItemDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (includeShopItemDetailSection == null) {
        break missingId;
      }
      ShopDetailBinding shopItemDetailSectionBinding = ShopDetailBinding.bind(includeShopItemDetailSection);

      id = R.id.llCODIncome;
      ConstraintLayout llCODIncome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCODIncome == null) {
        break missingId;
      }

      id = R.id.llCashbackInfo;
      LinearLayout llCashbackInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCashbackInfo == null) {
        break missingId;
      }

      id = R.id.llCountDownGuestShipment;
      LinearLayout llCountDownGuestShipment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCountDownGuestShipment == null) {
        break missingId;
      }

      id = R.id.llEmptyShipments;
      LinearLayout llEmptyShipments = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyShipments == null) {
        break missingId;
      }

      id = R.id.llPackage;
      LinearLayout llPackage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.llPickupBooster;
      LinearLayout llPickupBooster = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPickupBooster == null) {
        break missingId;
      }

      id = R.id.llShipments;
      LinearLayout llShipments = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShipments == null) {
        break missingId;
      }

      id = R.id.llSubscription;
      LinearLayout llSubscription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubscription == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      MaterialCardView mcvFooter = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvFooter == null) {
        break missingId;
      }

      id = R.id.mcvHeader;
      MaterialCardView mcvHeader = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvHeader == null) {
        break missingId;
      }

      id = R.id.mcvPickupBooster;
      MaterialCardView mcvPickupBooster = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvPickupBooster == null) {
        break missingId;
      }

      id = R.id.mcvSubscription;
      MaterialCardView mcvSubscription = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvSubscription == null) {
        break missingId;
      }

      id = R.id.nsvPackage;
      NestedScrollView nsvPackage = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvPackage == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Found as a plain View because only its top view is needed for the nested binding.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The constructor receives this wrapper, so the raw view found above is kept only inside
      // ErrorPageBinding, not in a field of this class.
      ErrorPageBinding pageErrorViewBinding = ErrorPageBinding.bind(pageErrorView);

      id = R.id.paymentMethodView;
      PaymentMethodView paymentMethodView = (PaymentMethodView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.rvShipments;
      RecyclerView rvShipments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShipments == null) {
        break missingId;
      }

      id = R.id.sflLoading;
      ShimmerFrameLayout sflLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflLoading == null) {
        break missingId;
      }

      id = R.id.svPageLoading;
      ScrollView svPageLoading = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svPageLoading == null) {
        break missingId;
      }

      id = R.id.tvCtaToFaq;
      TextView tvCtaToFaq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCtaToFaq == null) {
        break missingId;
      }

      // From here on the lookups are TextViews. Button and EditText extend TextView, so an element
      // of either class under one of these IDs would also pass the cast.
      id = R.id.txtCODFee;
      TextView txtCODFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCODFee == null) {
        break missingId;
      }

      // The local and the ID keep COD in upper case; the value reaches the constructor parameter
      // txtCodFeeLabel by position alone, so the mismatch in spelling has no effect at runtime.
      id = R.id.txtCODFeeLabel;
      TextView txtCODFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCODFeeLabel == null) {
        break missingId;
      }

      id = R.id.txtCODIncomeLabel;
      TextView txtCODIncomeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCODIncomeLabel == null) {
        break missingId;
      }

      id = R.id.txtCashbackPotential;
      TextView txtCashbackPotential = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCashbackPotential == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      TextView txtCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtDiscountPrice;
      TextView txtDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txtDiscountPriceLabel;
      TextView txtDiscountPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtEmptyShipmentsTitle;
      TextView txtEmptyShipmentsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyShipmentsTitle == null) {
        break missingId;
      }

      id = R.id.txtExpirationCountDown;
      TextView txtExpirationCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationCountDown == null) {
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

      id = R.id.txtNewBill;
      TextView txtNewBill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNewBill == null) {
        break missingId;
      }

      id = R.id.txtNewBillLabel;
      TextView txtNewBillLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNewBillLabel == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumberLabel;
      TextView txtPhoneNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtPickupBoosterAmount;
      TextView txtPickupBoosterAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupBoosterAmount == null) {
        break missingId;
      }

      id = R.id.txtPlnTokenNumber;
      TextView txtPlnTokenNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlnTokenNumber == null) {
        break missingId;
      }

      id = R.id.txtPlnTokenNumberLabel;
      TextView txtPlnTokenNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlnTokenNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtPointUsage;
      TextView txtPointUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPointUsage == null) {
        break missingId;
      }

      id = R.id.txtPointUsageLabel;
      TextView txtPointUsageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPointUsageLabel == null) {
        break missingId;
      }

      id = R.id.txtProductPrice;
      TextView txtProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txtProductPriceDiscount;
      TextView txtProductPriceDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txtProductType;
      TextView txtProductType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProductType == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDate;
      TextView txtPurchaseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      id = R.id.txtRtsPrice;
      TextView txtRtsPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRtsPrice == null) {
        break missingId;
      }

      id = R.id.txtRtsPriceLabel;
      TextView txtRtsPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRtsPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtSaldoUsage;
      TextView txtSaldoUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoUsage == null) {
        break missingId;
      }

      id = R.id.txtSaldoUsageLabel;
      TextView txtSaldoUsageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoUsageLabel == null) {
        break missingId;
      }

      id = R.id.txtSearchWarning;
      TextView txtSearchWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSearchWarning == null) {
        break missingId;
      }

      id = R.id.txtSeeDetail;
      TextView txtSeeDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeeDetail == null) {
        break missingId;
      }

      id = R.id.txtSerialNumber;
      TextView txtSerialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSerialNumber == null) {
        break missingId;
      }

      id = R.id.txtSerialNumberLabel;
      TextView txtSerialNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSerialNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionLabel;
      TextView txtSubscriptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionLabel == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionPeriod;
      TextView txtSubscriptionPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionPeriod == null) {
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

      id = R.id.txtTotalPay;
      TextView txtTotalPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPay == null) {
        break missingId;
      }

      id = R.id.txtTotalPayLabel;
      TextView txtTotalPayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtTotalPriceLabel;
      TextView txtTotalPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtUnderPayPrice;
      TextView txtUnderPayPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnderPayPrice == null) {
        break missingId;
      }

      id = R.id.txtUnderPayPriceLabel;
      TextView txtUnderPayPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnderPayPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtVoucherDiscount;
      TextView txtVoucherDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.txtVoucherDiscountLabel;
      TextView txtVoucherDiscountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherDiscountLabel == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // Separators are taken as plain View with no cast, so absence is the only way they can fail.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparatorAdjustment;
      View vSeparatorAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorAdjustment == null) {
        break missingId;
      }

      // Last required lookup. Once it succeeds every local is non-null, and the constructor call
      // below is the only way out of the block.
      id = R.id.vSeparatorDiscount2;
      View vSeparatorDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorDiscount2 == null) {
        break missingId;
      }

      // Only exit on success. rootView is cast to ConstraintLayout a second time for the rootView
      // parameter; it is the same object already cast for contentContainer. The arguments follow
      // the constructor's parameter order one to one.
      return new PaymentDetailsBinding((ConstraintLayout) rootView, barrierCtaToFaq, bottomBarBinding,
          btnChoose, btnTrackShipment, clDiscountDetail, clHeaderContainer, clNoMeterPln,
          clPpobDetail, clPendingInitPayment, contentContainer, edtReceiverNameSearch,
          flShipmentShop, paidPaymentDetailSectionBinding, imgChevron, imgChevronPriceDetail,
          imgCodBadge, imgCodFeeInfo, imgDiscountInfo, imgProduct, underPayDetailSectionBinding,
          headerSectionBinding, shopItemDetailSectionBinding, llCODIncome, llCashbackInfo,
          llCountDownGuestShipment, llEmptyShipments, llPackage, llPickupBooster, llShipments,
          llSubscription, mcvFooter, mcvHeader, mcvPickupBooster, mcvSubscription, nsvPackage,
          pageContentView, pageErrorViewBinding, paymentMethodView, rvShipments, sflLoading,
          svPageLoading, tvCtaToFaq, txtCODFee, txtCODFeeLabel, txtCODIncomeLabel,
          txtCashbackPotential, txtCopy, txtDiscountPrice, txtDiscountPriceLabel,
          txtEmptyShipmentsTitle, txtExpirationCountDown, txtGoodsValue, txtGoodsValueLabel,
          txtNewBill, txtNewBillLabel, txtPhoneNumber, txtPhoneNumberLabel, txtPickupBoosterAmount,
          txtPlnTokenNumber, txtPlnTokenNumberLabel, txtPointUsage, txtPointUsageLabel,
          txtProductPrice, txtProductPriceDiscount, txtProductType, txtPurchaseDate, txtRtsPrice,
          txtRtsPriceLabel, txtSaldoUsage, txtSaldoUsageLabel, txtSearchWarning, txtSeeDetail,
          txtSerialNumber, txtSerialNumberLabel, txtSubscriptionLabel, txtSubscriptionPeriod,
          txtTotalIncome, txtTotalIncomeDesc, txtTotalPay, txtTotalPayLabel, txtTotalPrice,
          txtTotalPriceLabel, txtUnderPayPrice, txtUnderPayPriceLabel, txtVoucherDiscount,
          txtVoucherDiscountLabel, vSeparator, vSeparatorAdjustment, vSeparatorDiscount2);
    }
    // Reached only through a break, so id names the lookup that failed. getResourceName returns
    // the full package:type/entry form, so for a missing btnChoose the text ends in id/btnChoose.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to handle
    // it; code that wants to recover must catch this type. No binding object exists on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
