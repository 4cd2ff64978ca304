/*
 * Gives typed access to the views of the choose_payment_method_fragment layout, so screen code can
 * use them without repeated id lookups. inflate builds the view tree from that layout and passes
 * its root to bind; bind can also be called alone on a tree that was inflated elsewhere. bind
 * looks up each required id in a fixed order and wraps two included sub-layouts in their own
 * binding types. It then hands every result to the constructor, which stores them in public final
 * fields. An instance is only created when every lookup succeeds; otherwise bind throws, naming
 * the first id it could not find, and no partly filled binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.payment.detail.PaymentMethodView;

/**
 * Instances are immutable once built: every field is final and points into the tree under
 * rootView, so holding a binding keeps that whole view tree reachable. The binding stores no
 * values of its own; state such as text or checked flags lives in the views.
 */
public final class ChoosePaymentMethodBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the layout and the same object that getRoot returns; bind casts
   * its argument to this type only after all child lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as an IncludeEstimatePointBinding rather than a View, because bind finds the included
   * layout's root by id and wraps it, so callers reach that sub-layout's children through this
   * nested binding.
   */
  @NonNull
  public final IncludeEstimatePointBinding bottomBar;

  /**
   * The checkbox keeps its own checked state; this binding does not mirror it, so read and change
   * it through the view itself.
   */
  @NonNull
  public final CheckBox cbBalanceCash;

  @NonNull
  public final CheckBox cbBalancePoint;

  @NonNull
  public final ConstraintLayout clBalanceAvailableDetail;

  @NonNull
  public final ConstraintLayout clBalanceUsed;

  @NonNull
  public final ConstraintLayout clBalanceUsedHeader;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clInvoiceDetail;

  @NonNull
  public final ConstraintLayout clPageContainer;

  @NonNull
  public final ConstraintLayout clPoinAndSaldo;

  /**
   * Declared as a LinearLayout, and bind assigns the looked-up view to that type, so the view with
   * this id in the layout must really be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout clTotalPriceDetail;

  /**
   * Used as it stands; like the other ConstraintLayout fields it must match the class of the view
   * with this id in the layout.
   */
  @NonNull
  public final ConstraintLayout clDaldaZa;

  @NonNull
  public final ImageView imgActionVoucher;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgCodBadge;

  @NonNull
  public final ImageView imgCoinBalance;

  @NonNull
  public final ImageView imgIconVoucher;

  @NonNull
  public final ImageView imgInvoiceIcon;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgTooltipBalancePoint;

  @NonNull
  public final ImageView imgTooltipPotencyCashback;

  @NonNull
  public final LinearLayout llBalanceError;

  @NonNull
  public final LinearLayout llBillAlert;

  @NonNull
  public final LinearLayout llCashbackInfo;

  @NonNull
  public final LinearLayout llChevron;

  @NonNull
  public final LinearLayout llDiscountPoin;

  @NonNull
  public final LinearLayout llDiscountSaldo;

  @NonNull
  public final LinearLayout llDiscountVoucher;

  @NonNull
  public final LinearLayout llGeneralError;

  @NonNull
  public final LinearLayout llPageLoading;

  @NonNull
  public final LinearLayout llParcelPointError;

  @NonNull
  public final LinearLayout llPointCashbackAlert;

  @NonNull
  public final MaterialCardView mcvInvoiceDetail;

  @NonNull
  public final MaterialCardView mcvPay;

  /**
   * Held as an ErrorPageBinding, like bottomBar: bind finds the included view as a plain View and
   * wraps it, so only the nested binding is kept.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * Typed as the app's own PaymentMethodView, so its methods can be called on this field without a
   * cast.
   */
  @NonNull
  public final PaymentMethodView paymentMethodView;

  /**
   * The Shimmer library's frame layout; this binding only holds the reference and does not start
   * or stop any effect on it.
   */
  @NonNull
  public final ShimmerFrameLayout sflLoading;

  /**
   * A SwitchCompat from AppCompat; like the checkboxes, its on/off state lives in the view, not in
   * the binding.
   */
  @NonNull
  public final SwitchCompat switchBalance;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtBalanceCash;

  @NonNull
  public final TextView txtBalanceCashLabel;

  @NonNull
  public final TextView txtBalanceError;

  @NonNull
  public final TextView txtBalanceHeldLabel;

  @NonNull
  public final TextView txtBalancePoint;

  @NonNull
  public final TextView txtBalancePointLabel;

  @NonNull
  public final TextView txtBalanceUsed;

  @NonNull
  public final TextView txtBalanceUsedLabel;

  @NonNull
  public final TextView txtGeneralError;

  @NonNull
  public final TextView txtInvoiceTotalPay;

  @NonNull
  public final TextView txtInvoiceTotalPayLabel;

  @NonNull
  public final TextView txtInvoiceType;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameLabel;

  @NonNull
  public final TextView txtParcelPointError;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtPhoneNumberLabel;

  @NonNull
  public final TextView txtPoinUsed;

  @NonNull
  public final TextView txtPoinUsedLabel;

  @NonNull
  public final TextView txtPointCashbackAlert;

  @NonNull
  public final TextView txtPotencyCashback;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceDiscount;

  @NonNull
  public final TextView txtPriceLabel;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtSaldoUsed;

  @NonNull
  public final TextView txtSaldoUsedLabel;

  @NonNull
  public final TextView txtSeeDetail;

  @NonNull
  public final TextView txtTotalPay;

  @NonNull
  public final TextView txtTotalPayLabel;

  @NonNull
  public final TextView txtUseBalance;

  @NonNull
  public final TextView txtVoucherCut;

  @NonNull
  public final TextView txtVoucherCutLabel;

  @NonNull
  public final TextView txtVoucherType;

  /**
   * The four View-typed fields at the end accept a view of any class with the matching id, so only
   * the plain View API is available on them.
   */
  @NonNull
  public final View vBorderBalance;

  @NonNull
  public final View vLineInvoiceDetail;

  @NonNull
  public final View vLineProductDetail;

  @NonNull
  public final View vSeparatorDetailPrice;

  public ChoosePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEstimatePointBinding bottomBar, @NonNull CheckBox cbBalanceCash,
      @NonNull CheckBox cbBalancePoint, @NonNull ConstraintLayout clBalanceAvailableDetail,
      @NonNull ConstraintLayout clBalanceUsed, @NonNull ConstraintLayout clBalanceUsedHeader,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clInvoiceDetail,
      @NonNull ConstraintLayout clPageContainer, @NonNull ConstraintLayout clPoinAndSaldo,
      @NonNull LinearLayout clTotalPriceDetail, @NonNull ConstraintLayout clDaldaZa,
      @NonNull ImageView imgActionVoucher, @NonNull ImageView imgChevron,
      @NonNull ImageView imgCodBadge, @NonNull ImageView imgCoinBalance,
      @NonNull ImageView imgIconVoucher, @NonNull ImageView imgInvoiceIcon,
      @NonNull ImageView imgLine, @NonNull ImageView imgTooltipBalancePoint,
      @NonNull ImageView imgTooltipPotencyCashback, @NonNull LinearLayout llBalanceError,
      @NonNull LinearLayout llBillAlert, @NonNull LinearLayout llCashbackInfo,
      @NonNull LinearLayout llChevron, @NonNull LinearLayout llDiscountPoin,
      @NonNull LinearLayout llDiscountSaldo, @NonNull LinearLayout llDiscountVoucher,
      @NonNull LinearLayout llGeneralError, @NonNull LinearLayout llPageLoading,
      @NonNull LinearLayout llParcelPointError, @NonNull LinearLayout llPointCashbackAlert,
      @NonNull MaterialCardView mcvInvoiceDetail, @NonNull MaterialCardView mcvPay,
      @NonNull ErrorPageBinding pageErrorView, @NonNull PaymentMethodView paymentMethodView,
      @NonNull ShimmerFrameLayout sflLoading, @NonNull SwitchCompat switchBalance,
      @NonNull TextView txtAlert, @NonNull TextView txtBalanceCash,
      @NonNull TextView txtBalanceCashLabel, @NonNull TextView txtBalanceError,
      @NonNull TextView txtBalanceHeldLabel, @NonNull TextView txtBalancePoint,
      @NonNull TextView txtBalancePointLabel, @NonNull TextView txtBalanceUsed,
      @NonNull TextView txtBalanceUsedLabel, @NonNull TextView txtGeneralError,
      @NonNull TextView txtInvoiceTotalPay, @NonNull TextView txtInvoiceTotalPayLabel,
      @NonNull TextView txtInvoiceType, @NonNull TextView txtName, @NonNull TextView txtNameLabel,
      @NonNull TextView txtParcelPointError, @NonNull TextView txtPhoneNumber,
      @NonNull TextView txtPhoneNumberLabel, @NonNull TextView txtPoinUsed,
      @NonNull TextView txtPoinUsedLabel, @NonNull TextView txtPointCashbackAlert,
      @NonNull TextView txtPotencyCashback, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceDiscount, @NonNull TextView txtPriceLabel,
      @NonNull TextView txtProductName, @NonNull TextView txtSaldoUsed,
      @NonNull TextView txtSaldoUsedLabel, @NonNull TextView txtSeeDetail,
      @NonNull TextView txtTotalPay, @NonNull TextView txtTotalPayLabel,
      @NonNull TextView txtUseBalance, @NonNull TextView txtVoucherCut,
      @NonNull TextView txtVoucherCutLabel, @NonNull TextView txtVoucherType,
      @NonNull View vBorderBalance, @NonNull View vLineInvoiceDetail,
      @NonNull View vLineProductDetail, @NonNull View vSeparatorDetailPrice) {
    // Each final field is assigned exactly once here, which Java requires for final fields; after
    // this the references cannot change.
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cbBalanceCash = cbBalanceCash;
    this.cbBalancePoint = cbBalancePoint;
    this.clBalanceAvailableDetail = clBalanceAvailableDetail;
    this.clBalanceUsed = clBalanceUsed;
    this.clBalanceUsedHeader = clBalanceUsedHeader;
    this.clContent = clContent;
    this.clInvoiceDetail = clInvoiceDetail;
    this.clPageContainer = clPageContainer;
    this.clPoinAndSaldo = clPoinAndSaldo;
    this.clTotalPriceDetail = clTotalPriceDetail;
    this.clDaldaZa = clDaldaZa;
    this.imgActionVoucher = imgActionVoucher;
    this.imgChevron = imgChevron;
    this.imgCodBadge = imgCodBadge;
    this.imgCoinBalance = imgCoinBalance;
    this.imgIconVoucher = imgIconVoucher;
    this.imgInvoiceIcon = imgInvoiceIcon;
    this.imgLine = imgLine;
    this.imgTooltipBalancePoint = imgTooltipBalancePoint;
    this.imgTooltipPotencyCashback = imgTooltipPotencyCashback;
    this.llBalanceError = llBalanceError;
    this.llBillAlert = llBillAlert;
    this.llCashbackInfo = llCashbackInfo;
    this.llChevron = llChevron;
    this.llDiscountPoin = llDiscountPoin;
    this.llDiscountSaldo = llDiscountSaldo;
    this.llDiscountVoucher = llDiscountVoucher;
    this.llGeneralError = llGeneralError;
    this.llPageLoading = llPageLoading;
    this.llParcelPointError = llParcelPointError;
    this.llPointCashbackAlert = llPointCashbackAlert;
    this.mcvInvoiceDetail = mcvInvoiceDetail;
    this.mcvPay = mcvPay;
    this.pageErrorView = pageErrorView;
    this.paymentMethodView = paymentMethodView;
    this.sflLoading = sflLoading;
    this.switchBalance = switchBalance;
    this.txtAlert = txtAlert;
    this.txtBalanceCash = txtBalanceCash;
    this.txtBalanceCashLabel = txtBalanceCashLabel;
    this.txtBalanceError = txtBalanceError;
    this.txtBalanceHeldLabel = txtBalanceHeldLabel;
    this.txtBalancePoint = txtBalancePoint;
    this.txtBalancePointLabel = txtBalancePointLabel;
    this.txtBalanceUsed = txtBalanceUsed;
    this.txtBalanceUsedLabel = txtBalanceUsedLabel;
    this.txtGeneralError = txtGeneralError;
    this.txtInvoiceTotalPay = txtInvoiceTotalPay;
    this.txtInvoiceTotalPayLabel = txtInvoiceTotalPayLabel;
    this.txtInvoiceType = txtInvoiceType;
    this.txtName = txtName;
    this.txtNameLabel = txtNameLabel;
    this.txtParcelPointError = txtParcelPointError;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhoneNumberLabel = txtPhoneNumberLabel;
    this.txtPoinUsed = txtPoinUsed;
    this.txtPoinUsedLabel = txtPoinUsedLabel;
    this.txtPointCashbackAlert = txtPointCashbackAlert;
    this.txtPotencyCashback = txtPotencyCashback;
    this.txtPrice = txtPrice;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtPriceLabel = txtPriceLabel;
    this.txtProductName = txtProductName;
    this.txtSaldoUsed = txtSaldoUsed;
    this.txtSaldoUsedLabel = txtSaldoUsedLabel;
    this.txtSeeDetail = txtSeeDetail;
    this.txtTotalPay = txtTotalPay;
    this.txtTotalPayLabel = txtTotalPayLabel;
    this.txtUseBalance = txtUseBalance;
    this.txtVoucherCut = txtVoucherCut;
    this.txtVoucherCutLabel = txtVoucherCutLabel;
    this.txtVoucherType = txtVoucherType;
    this.vBorderBalance = vBorderBalance;
    this.vLineInvoiceDetail = vLineInvoiceDetail;
    this.vLineProductDetail = vLineProductDetail;
    this.vSeparatorDetailPrice = vSeparatorDetailPrice;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout through a covariant override, so
   * callers get the concrete layout type without casting; it returns the stored root, never a new
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a fresh tree on every call and returns a new binding for it. parent may be null only
   * when attachToParent is false, because the attach step calls a method on parent.
   */
  @NonNull
  public static ChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // the parent's layout type while leaving the root detached; with a null parent the root's
    // layout_ size and margin attributes would have no parent type to apply to.
    View root = inflater.inflate(R.layout.choose_payment_method_fragment, parent, false);
    // The view is attached by hand instead of inflating with attachToRoot true, because in that
    // mode LayoutInflater returns the parent rather than the inflated root, and bind needs the
    // root.
    if (attachToParent) {
      // Happens before bind runs, so if bind then throws, the new view stays added to parent.
      parent.addView(root);
    }
    // Any failure in bind propagates to the caller of inflate; inflate adds no handling of its
    // own.
    return bind(root);
  }

  /**
   * Works on any view tree that holds the required ids under rootView, whether inflate produced it
   * or not. Every call does all lookups again and returns a new instance; nothing is cached.
   * rootView must be a ConstraintLayout, but that is only checked by the cast at the end, after
   * every lookup has passed.
   */
  @NonNull
  public static ChoosePaymentMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block drives error handling: the success path returns from inside the block, so
    // the code after it runs only when a break jumps out because a lookup came back null.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that was being
      // searched. For example, if bottomBar is found but cbBalanceCash is absent, id is
      // R.id.cbBalanceCash at the break, and the exception names that id.
      id = R.id.bottomBar;
      // findChildViewById walks the children of rootView and calls findViewById on each one, so
      // rootView itself is never matched by id. It returns null when nothing matches, and that
      // null is what triggers the break.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, so its own lookups run before
      // the next id here is checked.
      IncludeEstimatePointBinding binding_bottomBar = IncludeEstimatePointBinding.bind(bottomBar);

      id = R.id.cbBalanceCash;
      // The return type of findChildViewById is inferred from the declared variable. If a view
      // with this id exists but has a different class, this assignment throws ClassCastException
      // instead of returning null, and the labeled break is not used.
      CheckBox cbBalanceCash = ViewBindings.findChildViewById(rootView, id);
      if (cbBalanceCash == null) {
        break missingId;
      }

      id = R.id.cbBalancePoint;
      CheckBox cbBalancePoint = ViewBindings.findChildViewById(rootView, id);
      if (cbBalancePoint == null) {
        break missingId;
      }

      id = R.id.clBalanceAvailableDetail;
      ConstraintLayout clBalanceAvailableDetail = ViewBindings.findChildViewById(rootView, id);
      if (clBalanceAvailableDetail == null) {
        break missingId;
      }

      id = R.id.clBalanceUsed;
      ConstraintLayout clBalanceUsed = ViewBindings.findChildViewById(rootView, id);
      if (clBalanceUsed == null) {
        break missingId;
      }

      id = R.id.clBalanceUsedHeader;
      ConstraintLayout clBalanceUsedHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBalanceUsedHeader == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clInvoiceDetail;
      ConstraintLayout clInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.clPageContainer;
      ConstraintLayout clPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPageContainer == null) {
        break missingId;
      }

      id = R.id.clPoinAndSaldo;
      ConstraintLayout clPoinAndSaldo = ViewBindings.findChildViewById(rootView, id);
      if (clPoinAndSaldo == null) {
        break missingId;
      }

      id = R.id.clTotalPriceDetail;
      // Assigned as a LinearLayout to match the field type; a ConstraintLayout under this id would
      // fail here with ClassCastException, not with the missing-view message.
      LinearLayout clTotalPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (clTotalPriceDetail == null) {
        break missingId;
      }

      id = R.id.clDaldaZa;
      ConstraintLayout clDaldaZa = ViewBindings.findChildViewById(rootView, id);
      if (clDaldaZa == null) {
        break missingId;
      }

      id = R.id.imgActionVoucher;
      ImageView imgActionVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgActionVoucher == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.imgCodBadge;
      ImageView imgCodBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgCodBadge == null) {
        break missingId;
      }

      id = R.id.imgCoinBalance;
      ImageView imgCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinBalance == null) {
        break missingId;
      }

      id = R.id.imgIconVoucher;
      ImageView imgIconVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgIconVoucher == null) {
        break missingId;
      }

      id = R.id.imgInvoiceIcon;
      ImageView imgInvoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoiceIcon == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.imgTooltipBalancePoint;
      ImageView imgTooltipBalancePoint = ViewBindings.findChildViewById(rootView, id);
      if (imgTooltipBalancePoint == null) {
        break missingId;
      }

      id = R.id.imgTooltipPotencyCashback;
      ImageView imgTooltipPotencyCashback = ViewBindings.findChildViewById(rootView, id);
      if (imgTooltipPotencyCashback == null) {
        break missingId;
      }

      id = R.id.llBalanceError;
      LinearLayout llBalanceError = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceError == null) {
        break missingId;
      }

      id = R.id.llBillAlert;
      LinearLayout llBillAlert = ViewBindings.findChildViewById(rootView, id);
      if (llBillAlert == null) {
        break missingId;
      }

      id = R.id.llCashbackInfo;
      LinearLayout llCashbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCashbackInfo == null) {
        break missingId;
      }

      id = R.id.llChevron;
      LinearLayout llChevron = ViewBindings.findChildViewById(rootView, id);
      if (llChevron == null) {
        break missingId;
      }

      id = R.id.llDiscountPoin;
      LinearLayout llDiscountPoin = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountPoin == null) {
        break missingId;
      }

      id = R.id.llDiscountSaldo;
      LinearLayout llDiscountSaldo = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountSaldo == null) {
        break missingId;
      }

      id = R.id.llDiscountVoucher;
      LinearLayout llDiscountVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountVoucher == null) {
        break missingId;
      }

      id = R.id.llGeneralError;
      LinearLayout llGeneralError = ViewBindings.findChildViewById(rootView, id);
      if (llGeneralError == null) {
        break missingId;
      }

      id = R.id.llPageLoading;
      LinearLayout llPageLoading = ViewBindings.findChildViewById(rootView, id);
      if (llPageLoading == null) {
        break missingId;
      }

      id = R.id.llParcelPointError;
      LinearLayout llParcelPointError = ViewBindings.findChildViewById(rootView, id);
      if (llParcelPointError == null) {
        break missingId;
      }

      id = R.id.llPointCashbackAlert;
      LinearLayout llPointCashbackAlert = ViewBindings.findChildViewById(rootView, id);
      if (llPointCashbackAlert == null) {
        break missingId;
      }

      id = R.id.mcvInvoiceDetail;
      MaterialCardView mcvInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (mcvInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.mcvPay;
      MaterialCardView mcvPay = ViewBindings.findChildViewById(rootView, id);
      if (mcvPay == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a plain View because only the wrapping ErrorPageBinding is kept.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Built immediately, like the bottomBar binding, so the included error page is bound before
      // the lookups after it run.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.paymentMethodView;
      // The layout must declare this id on a PaymentMethodView, or on a subclass of it, for the
      // inferred cast to pass.
      PaymentMethodView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.sflLoading;
      // The layout must use the ShimmerFrameLayout class, or a subclass, for this id; a plain
      // FrameLayout would fail the inferred cast.
      ShimmerFrameLayout sflLoading = ViewBindings.findChildViewById(rootView, id);
      if (sflLoading == null) {
        break missingId;
      }

      id = R.id.switchBalance;
      // A platform Switch under this id would not pass, since the variable is typed as AppCompat's
      // SwitchCompat.
      SwitchCompat switchBalance = ViewBindings.findChildViewById(rootView, id);
      if (switchBalance == null) {
        break missingId;
      }

      id = R.id.txtAlert;
      TextView txtAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txtBalanceCash;
      TextView txtBalanceCash = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceCash == null) {
        break missingId;
      }

      id = R.id.txtBalanceCashLabel;
      TextView txtBalanceCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceCashLabel == null) {
        break missingId;
      }

      id = R.id.txtBalanceError;
      TextView txtBalanceError = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceError == null) {
        break missingId;
      }

      id = R.id.txtBalanceHeldLabel;
      TextView txtBalanceHeldLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceHeldLabel == null) {
        break missingId;
      }

      id = R.id.txtBalancePoint;
      TextView txtBalancePoint = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePoint == null) {
        break missingId;
      }

      id = R.id.txtBalancePointLabel;
      TextView txtBalancePointLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePointLabel == null) {
        break missingId;
      }

      id = R.id.txtBalanceUsed;
      TextView txtBalanceUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceUsed == null) {
        break missingId;
      }

      id = R.id.txtBalanceUsedLabel;
      TextView txtBalanceUsedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceUsedLabel == null) {
        break missingId;
      }

      id = R.id.txtGeneralError;
      TextView txtGeneralError = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneralError == null) {
        break missingId;
      }

      id = R.id.txtInvoiceTotalPay;
      TextView txtInvoiceTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceTotalPay == null) {
        break missingId;
      }

      id = R.id.txtInvoiceTotalPayLabel;
      TextView txtInvoiceTotalPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceTotalPayLabel == null) {
        break missingId;
      }

      id = R.id.txtInvoiceType;
      TextView txtInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceType == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNameLabel;
      TextView txtNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNameLabel == null) {
        break missingId;
      }

      id = R.id.txtParcelPointError;
      TextView txtParcelPointError = ViewBindings.findChildViewById(rootView, id);
      if (txtParcelPointError == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumberLabel;
      TextView txtPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtPoinUsed;
      TextView txtPoinUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtPoinUsed == null) {
        break missingId;
      }

      id = R.id.txtPoinUsedLabel;
      TextView txtPoinUsedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPoinUsedLabel == null) {
        break missingId;
      }

      id = R.id.txtPointCashbackAlert;
      TextView txtPointCashbackAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtPointCashbackAlert == null) {
        break missingId;
      }

      id = R.id.txtPotencyCashback;
      TextView txtPotencyCashback = ViewBindings.findChildViewById(rootView, id);
      if (txtPotencyCashback == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceDiscount;
      TextView txtPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txtPriceLabel;
      TextView txtPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtSaldoUsed;
      TextView txtSaldoUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoUsed == null) {
        break missingId;
      }

      id = R.id.txtSaldoUsedLabel;
      TextView txtSaldoUsedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoUsedLabel == null) {
        break missingId;
      }

      id = R.id.txtSeeDetail;
      TextView txtSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeDetail == null) {
        break missingId;
      }

      id = R.id.txtTotalPay;
      TextView txtTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPay == null) {
        break missingId;
      }

      id = R.id.txtTotalPayLabel;
      TextView txtTotalPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayLabel == null) {
        break missingId;
      }

      id = R.id.txtUseBalance;
      TextView txtUseBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtUseBalance == null) {
        break missingId;
      }

      id = R.id.txtVoucherCut;
      TextView txtVoucherCut = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCut == null) {
        break missingId;
      }

      id = R.id.txtVoucherCutLabel;
      TextView txtVoucherCutLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCutLabel == null) {
        break missingId;
      }

      id = R.id.txtVoucherType;
      TextView txtVoucherType = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherType == null) {
        break missingId;
      }

      id = R.id.vBorderBalance;
      // A View-typed variable accepts whatever class the layout uses for this id, so only a
      // missing id can fail here.
      View vBorderBalance = ViewBindings.findChildViewById(rootView, id);
      if (vBorderBalance == null) {
        break missingId;
      }

      id = R.id.vLineInvoiceDetail;
      View vLineInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (vLineInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.vLineProductDetail;
      View vLineProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (vLineProductDetail == null) {
        break missingId;
      }

      // The last required lookup: reaching the return below means every id was found with a
      // fitting class.
      id = R.id.vSeparatorDetailPrice;
      View vSeparatorDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorDetailPrice == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root has any other class,
      // even though all children were found. Arguments must follow the constructor's parameter
      // order, and the two nested bindings are passed instead of the raw views they wrap.
      return new ChoosePaymentMethodBinding((ConstraintLayout) rootView, binding_bottomBar,
          cbBalanceCash, cbBalancePoint, clBalanceAvailableDetail, clBalanceUsed,
          clBalanceUsedHeader, clContent, clInvoiceDetail, clPageContainer, clPoinAndSaldo,
          clTotalPriceDetail, clDaldaZa, imgActionVoucher, imgChevron, imgCodBadge,
          imgCoinBalance, imgIconVoucher, imgInvoiceIcon, imgLine, imgTooltipBalancePoint,
          imgTooltipPotencyCashback, llBalanceError, llBillAlert, llCashbackInfo, llChevron,
          llDiscountPoin, llDiscountSaldo, llDiscountVoucher, llGeneralError, llPageLoading,
          llParcelPointError, llPointCashbackAlert, mcvInvoiceDetail, mcvPay, binding_pageErrorView,
          paymentMethodView, sflLoading, switchBalance, txtAlert, txtBalanceCash,
          txtBalanceCashLabel, txtBalanceError, txtBalanceHeldLabel, txtBalancePoint,
          txtBalancePointLabel, txtBalanceUsed, txtBalanceUsedLabel, txtGeneralError,
          txtInvoiceTotalPay, txtInvoiceTotalPayLabel, txtInvoiceType, txtName, txtNameLabel,
          txtParcelPointError, txtPhoneNumber, txtPhoneNumberLabel, txtPoinUsed, txtPoinUsedLabel,
          txtPointCashbackAlert, txtPotencyCashback, txtPrice, txtPriceDiscount, txtPriceLabel,
          txtProductName, txtSaldoUsed, txtSaldoUsedLabel, txtSeeDetail, txtTotalPay,
          txtTotalPayLabel, txtUseBalance, txtVoucherCut, txtVoucherCutLabel, txtVoucherType,
          vBorderBalance, vLineInvoiceDetail, vLineProductDetail, vSeparatorDetailPrice);
    }
    // Reached only through a break, with id still holding the missing view's id. getResourceName
    // turns the number into the full package:type/entry form, so a missing txtPrice is reported as
    // a name ending in id/txtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals a missing view by throwing rather than returning null, so a caller gets either
    // a fully filled binding or an exception. The message joins a fixed prefix with the resource
    // name from the step above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
