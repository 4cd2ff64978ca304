/*
 * Gives code direct references to the views of the R.layout.shipment_detail_price_section layout
 * so they are found once rather than on every use. inflate builds that layout, optionally adds it
 * to a parent, and passes its root to bind. bind looks up each required child by ID in a fixed
 * order, stops at the first one that is absent and throws, and otherwise hands every view to the
 * constructor. The object only stores the references it is given and keeps no other state. The
 * over-pay row is held as its own PaymentAdjustmentPriceRowBinding rather than as a raw view.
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

/**
 * All fields are public and final and set once by the constructor, so a binding stays tied to the
 * view tree it was built from; a new tree needs a new call to bind or inflate.
 */
public final class PriceSectionBinding implements ViewBinding {
  /**
   * Top of the section; bind casts the view it receives to LinearLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clAdjustmentDetail;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgTooltipTotalReturned;

  @NonNull
  public final LinearLayout llAdjustmentContent;

  @NonNull
  public final LinearLayout llAdjustmentPrice;

  @NonNull
  public final LinearLayout llBasePrice;

  @NonNull
  public final LinearLayout llCodDetail;

  @NonNull
  public final LinearLayout llCodFee;

  @NonNull
  public final LinearLayout llCodIncomeBreakdown;

  @NonNull
  public final LinearLayout llCodSection;

  @NonNull
  public final LinearLayout llGoodsValue;

  @NonNull
  public final LinearLayout llInsurancePrice;

  @NonNull
  public final LinearLayout llOverPayDetail;

  /**
   * Wraps the view that bind finds under the ID llOverPayPriceDetail, so this field's name and the
   * layout ID differ; that row's own children are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final PaymentAdjustmentPriceRowBinding overPayPriceDetail;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSameDayInfo;

  @NonNull
  public final LinearLayout llTotalReturned;

  @NonNull
  public final LinearLayout llUnderPayDetail;

  @NonNull
  public final LinearLayout llUnderPayPriceDetail;

  @NonNull
  public final TextView txtAdjustmentPrice;

  @NonNull
  public final TextView txtAdjustmentPriceLabel;

  @NonNull
  public final TextView txtBasePrice;

  @NonNull
  public final TextView txtBasePriceNoInsurance;

  @NonNull
  public final TextView txtCodFee;

  @NonNull
  public final TextView txtCodFeeLabel;

  @NonNull
  public final TextView txtCodIncome;

  @NonNull
  public final TextView txtCodServiceFee;

  @NonNull
  public final TextView txtDescriptionUnderPay;

  @NonNull
  public final TextView txtGoodsValue;

  @NonNull
  public final TextView txtGoodsValueCod;

  @NonNull
  public final TextView txtInsurancePrice;

  @NonNull
  public final TextView txtInsurancePriceLabel;

  @NonNull
  public final TextView txtOverPayDescription;

  @NonNull
  public final TextView txtPriceLabel;

  @NonNull
  public final TextView txtPricePackage;

  @NonNull
  public final TextView txtSameDayInfo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleUnderPay;

  @NonNull
  public final TextView txtTotalReturned;

  @NonNull
  public final TextView txtTotalReturnedLabel;

  /**
   * Typed as ImageView, so the layout must place an ImageView or a subclass of it under this ID
   * for bind's cast to pass.
   */
  @NonNull
  public final ImageView vRightArrow;

  public PriceSectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout clAdjustmentDetail, @NonNull ImageView imgChevron,
      @NonNull ImageView imgTooltipTotalReturned, @NonNull LinearLayout llAdjustmentContent,
      @NonNull LinearLayout llAdjustmentPrice, @NonNull LinearLayout llBasePrice,
      @NonNull LinearLayout llCodDetail, @NonNull LinearLayout llCodFee,
      @NonNull LinearLayout llCodIncomeBreakdown, @NonNull LinearLayout llCodSection,
      @NonNull LinearLayout llGoodsValue, @NonNull LinearLayout llInsurancePrice,
      @NonNull LinearLayout llOverPayDetail, @NonNull PaymentAdjustmentPriceRowBinding overPayPriceDetail,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSameDayInfo,
      @NonNull LinearLayout llTotalReturned, @NonNull LinearLayout llUnderPayDetail,
      @NonNull LinearLayout llUnderPayPriceDetail, @NonNull TextView txtAdjustmentPrice,
      @NonNull TextView txtAdjustmentPriceLabel, @NonNull TextView txtBasePrice,
      @NonNull TextView txtBasePriceNoInsurance, @NonNull TextView txtCodFee,
      @NonNull TextView txtCodFeeLabel, @NonNull TextView txtCodIncome,
      @NonNull TextView txtCodServiceFee, @NonNull TextView txtDescriptionUnderPay,
      @NonNull TextView txtGoodsValue, @NonNull TextView txtGoodsValueCod,
      @NonNull TextView txtInsurancePrice, @NonNull TextView txtInsurancePriceLabel,
      @NonNull TextView txtOverPayDescription, @NonNull TextView txtPriceLabel,
      @NonNull TextView txtPricePackage, @NonNull TextView txtSameDayInfo,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleUnderPay,
      @NonNull TextView txtTotalReturned, @NonNull TextView txtTotalReturnedLabel,
      @NonNull ImageView vRightArrow) {
    // Assignment is by name, so the order of these lines does not matter; the parameter order
    // does, because bind passes its arguments by position.
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clAdjustmentDetail = clAdjustmentDetail;
    this.imgChevron = imgChevron;
    this.imgTooltipTotalReturned = imgTooltipTotalReturned;
    this.llAdjustmentContent = llAdjustmentContent;
    this.llAdjustmentPrice = llAdjustmentPrice;
    this.llBasePrice = llBasePrice;
    this.llCodDetail = llCodDetail;
    this.llCodFee = llCodFee;
    this.llCodIncomeBreakdown = llCodIncomeBreakdown;
    this.llCodSection = llCodSection;
    this.llGoodsValue = llGoodsValue;
    this.llInsurancePrice = llInsurancePrice;
    this.llOverPayDetail = llOverPayDetail;
    this.overPayPriceDetail = overPayPriceDetail;
    this.llPrice = llPrice;
    this.llSameDayInfo = llSameDayInfo;
    this.llTotalReturned = llTotalReturned;
    this.llUnderPayDetail = llUnderPayDetail;
    this.llUnderPayPriceDetail = llUnderPayPriceDetail;
    this.txtAdjustmentPrice = txtAdjustmentPrice;
    this.txtAdjustmentPriceLabel = txtAdjustmentPriceLabel;
    this.txtBasePrice = txtBasePrice;
    this.txtBasePriceNoInsurance = txtBasePriceNoInsurance;
    this.txtCodFee = txtCodFee;
    this.txtCodFeeLabel = txtCodFeeLabel;
    this.txtCodIncome = txtCodIncome;
    this.txtCodServiceFee = txtCodServiceFee;
    this.txtDescriptionUnderPay = txtDescriptionUnderPay;
    this.txtGoodsValue = txtGoodsValue;
    this.txtGoodsValueCod = txtGoodsValueCod;
    this.txtInsurancePrice = txtInsurancePrice;
    this.txtInsurancePriceLabel = txtInsurancePriceLabel;
    this.txtOverPayDescription = txtOverPayDescription;
    this.txtPriceLabel = txtPriceLabel;
    this.txtPricePackage = txtPricePackage;
    this.txtSameDayInfo = txtSameDayInfo;
    this.txtTitle = txtTitle;
    this.txtTitleUnderPay = txtTitleUnderPay;
    this.txtTotalReturned = txtTotalReturned;
    this.txtTotalReturnedLabel = txtTotalReturnedLabel;
    this.vRightArrow = vRightArrow;
  }

  /**
   * Narrows the View returned by ViewBinding.getRoot to LinearLayout, so callers can use layout
   * methods on the root without a cast.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a binding over an already inflated view tree, whether it came from inflate or from
   * elsewhere; rootView must hold every required ID below it or the call throws.
   */
  @NonNull
  public static PriceSectionBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after an early exit it names the missing
    // view; it is read after the block only for the error message.
    int id;
    // Labeled block used as a forward jump: each missing view breaks out to the throw below, while
    // the success path returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnPay;
      // findChildViewById searches below rootView and returns null when nothing matches; if the
      // layout puts a different view type under this ID, the cast throws ClassCastException
      // instead of reaching the null check.
      Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
      // Stops at the first miss, so later views are never looked up; with both btnPay and txtTitle
      // absent, the message names only btnPay.
      if (btnPay == null) {
        break missingId;
      }

      // Each block repeats the same three steps: set id, look up, break on null. The order of the
      // blocks decides which missing view gets reported.
      id = R.id.clAdjustmentDetail;
      ConstraintLayout clAdjustmentDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAdjustmentDetail == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.imgTooltipTotalReturned;
      ImageView imgTooltipTotalReturned = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTooltipTotalReturned == null) {
        break missingId;
      }

      id = R.id.llAdjustmentContent;
      LinearLayout llAdjustmentContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdjustmentContent == null) {
        break missingId;
      }

      id = R.id.llAdjustmentPrice;
      LinearLayout llAdjustmentPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdjustmentPrice == null) {
        break missingId;
      }

      id = R.id.llBasePrice;
      LinearLayout llBasePrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBasePrice == null) {
        break missingId;
      }

      id = R.id.llCodDetail;
      LinearLayout llCodDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCodDetail == null) {
        break missingId;
      }

      id = R.id.llCodFee;
      LinearLayout llCodFee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCodFee == null) {
        break missingId;
      }

      id = R.id.llCodIncomeBreakdown;
      LinearLayout llCodIncomeBreakdown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCodIncomeBreakdown == null) {
        break missingId;
      }

      id = R.id.llCodSection;
      LinearLayout llCodSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCodSection == null) {
        break missingId;
      }

      id = R.id.llGoodsValue;
      LinearLayout llGoodsValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGoodsValue == null) {
        break missingId;
      }

      id = R.id.llInsurancePrice;
      LinearLayout llInsurancePrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInsurancePrice == null) {
        break missingId;
      }

      // llOverPayDetail and the row under llOverPayPriceDetail are separate views with separate
      // IDs, each checked on its own.
      id = R.id.llOverPayDetail;
      LinearLayout llOverPayDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOverPayDetail == null) {
        break missingId;
      }

      id = R.id.llOverPayPriceDetail;
      // Kept as a plain View with no cast, since only the nested binding needs its concrete type.
      View overPayPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (overPayPriceDetail == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never sees null; it runs before the
      // lookups that follow, so it is called even when a later view of this section is missing.
      PaymentAdjustmentPriceRowBinding binding_overPayPriceDetail = PaymentAdjustmentPriceRowBinding.bind(overPayPriceDetail);

      id = R.id.llPrice;
      LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSameDayInfo;
      LinearLayout llSameDayInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSameDayInfo == null) {
        break missingId;
      }

      id = R.id.llTotalReturned;
      LinearLayout llTotalReturned = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTotalReturned == null) {
        break missingId;
      }

      id = R.id.llUnderPayDetail;
      LinearLayout llUnderPayDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUnderPayDetail == null) {
        break missingId;
      }

      // Looked up as a plain LinearLayout, unlike the over-pay row, which gets its own nested
      // binding.
      id = R.id.llUnderPayPriceDetail;
      LinearLayout llUnderPayPriceDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUnderPayPriceDetail == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentPrice;
      TextView txtAdjustmentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentPrice == null) {
        break missingId;
      }

      id = R.id.txtAdjustmentPriceLabel;
      TextView txtAdjustmentPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdjustmentPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtBasePrice;
      TextView txtBasePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBasePrice == null) {
        break missingId;
      }

      id = R.id.txtBasePriceNoInsurance;
      TextView txtBasePriceNoInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBasePriceNoInsurance == null) {
        break missingId;
      }

      id = R.id.txtCodFee;
      TextView txtCodFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCodFee == null) {
        break missingId;
      }

      id = R.id.txtCodFeeLabel;
      TextView txtCodFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCodFeeLabel == null) {
        break missingId;
      }

      id = R.id.txtCodIncome;
      TextView txtCodIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCodIncome == null) {
        break missingId;
      }

      id = R.id.txtCodServiceFee;
      TextView txtCodServiceFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCodServiceFee == null) {
        break missingId;
      }

      id = R.id.txtDescriptionUnderPay;
      TextView txtDescriptionUnderPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionUnderPay == null) {
        break missingId;
      }

      id = R.id.txtGoodsValue;
      TextView txtGoodsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsValue == null) {
        break missingId;
      }

      id = R.id.txtGoodsValueCod;
      TextView txtGoodsValueCod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsValueCod == null) {
        break missingId;
      }

      id = R.id.txtInsurancePrice;
      TextView txtInsurancePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInsurancePrice == null) {
        break missingId;
      }

      id = R.id.txtInsurancePriceLabel;
      TextView txtInsurancePriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInsurancePriceLabel == null) {
        break missingId;
      }

      id = R.id.txtOverPayDescription;
      TextView txtOverPayDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOverPayDescription == null) {
        break missingId;
      }

      id = R.id.txtPriceLabel;
      TextView txtPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtPricePackage;
      TextView txtPricePackage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPricePackage == null) {
        break missingId;
      }

      id = R.id.txtSameDayInfo;
      TextView txtSameDayInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSameDayInfo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleUnderPay;
      TextView txtTitleUnderPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleUnderPay == null) {
        break missingId;
      }

      id = R.id.txtTotalReturned;
      TextView txtTotalReturned = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalReturned == null) {
        break missingId;
      }

      id = R.id.txtTotalReturnedLabel;
      TextView txtTotalReturnedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalReturnedLabel == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found and only the root cast
      // remains.
      id = R.id.vRightArrow;
      ImageView vRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vRightArrow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found, so a root of
      // another type fails with ClassCastException rather than the missing-view message; arguments
      // must follow the constructor's parameter order exactly.
      return new PriceSectionBinding((LinearLayout) rootView, btnPay, clAdjustmentDetail, imgChevron,
          imgTooltipTotalReturned, llAdjustmentContent, llAdjustmentPrice, llBasePrice,
          llCodDetail, llCodFee, llCodIncomeBreakdown, llCodSection, llGoodsValue,
          llInsurancePrice, llOverPayDetail, binding_overPayPriceDetail, llPrice, llSameDayInfo,
          llTotalReturned, llUnderPayDetail, llUnderPayPriceDetail, txtAdjustmentPrice,
          txtAdjustmentPriceLabel, txtBasePrice, txtBasePriceNoInsurance, txtCodFee,
          txtCodFeeLabel, txtCodIncome, txtCodServiceFee, txtDescriptionUnderPay, txtGoodsValue,
          txtGoodsValueCod, txtInsurancePrice, txtInsurancePriceLabel, txtOverPayDescription,
          txtPriceLabel, txtPricePackage, txtSameDayInfo, txtTitle, txtTitleUnderPay,
          txtTotalReturned, txtTotalReturnedLabel, vRightArrow);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name in
    // package:type/entry form, for example ending in id/clAdjustmentDetail when that lookup was
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; removing or renaming any required ID in
    // the layout makes every bind of that layout end here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates and binds in one step; parent may be null only when attachToParent is false, because
   * parent.addView is skipped only then.
   */
  @NonNull
  public static PriceSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root, which
    // bind needs, instead of parent; passing parent still lets the inflater build layout params
    // suited to it.
    View root = inflater.inflate(R.layout.shipment_detail_price_section, parent, false);
    if (attachToParent) {
      // addView with no index places the section after parent's existing children.
      parent.addView(root);
    }
    // bind runs after any addView, so with attachToParent true the view is already inside parent
    // whether bind returns or throws.
    return bind(root);
  }
}
