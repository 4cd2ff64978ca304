/*
 * Binds the payment_pickup_detail layout and exposes its fee labels and values, waybill and
 * shipment texts, separators, containers and one nested DfodPastiLayoutBinding. inflate builds the
 * tree detached, attaches it on request and passes it to bind; bind looks each id up under the
 * root in field order, breaks to a single error path at the first absent view and throws
 * NullPointerException naming it. The nested binding is built and the root is cast only after
 * every other lookup has passed, so a returned binding holds no null view. The binding only keeps
 * references; it sets no text, listeners or visibility.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the legacy pickup section of a payment detail row. createdDate and paidPaymentTotal
 * sit directly in the root ConstraintLayout, so their layout params are ConstraintLayout params.
 */
public final class PickupDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; taken from the view passed to bind and cast to ConstraintLayout after all
   * lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * From here on each field has exactly the same name as its id, and bind looks them up in this
   * declaration order.
   */
  @NonNull
  public final TextView detailCodFeeValue;

  @NonNull
  public final TextView detailCodValuePercent;

  /**
   * clCODDetail, clCodValue, clRecipientSttOld and clPriceDetail are containers, but bind looks
   * every view up from the root rather than from these containers, so which container a view sits
   * in does not affect its field.
   */
  @NonNull
  public final ConstraintLayout clCODDetail;

  /**
   * tvShippingFeeValue and shippingFeeValue are separate ids bound to separate views, as are
   * txtInsurance and tvInsuranceValue, and detailCodFeeValue and codFeeAmount; setting text on one
   * shows nothing in the other.
   */
  @NonNull
  public final TextView tvShippingFeeValue;

  /**
   * Labels and values are separate required TextViews, so a layout that drops either one of a pair
   * makes bind throw.
   */
  @NonNull
  public final TextView txtGoodsValueLabel;

  @NonNull
  public final TextView txtGoodsValue;

  @NonNull
  public final TextView txtCodHeavyWeightLabel;

  @NonNull
  public final TextView txtCodHeavyWeight;

  @NonNull
  public final TextView txtCodCommodityChargeLabel;

  @NonNull
  public final TextView txtCodCommodityCharge;

  @NonNull
  public final ConstraintLayout clCodValue;

  @NonNull
  public final TextView txtCodValueLabel;

  @NonNull
  public final TextView txtCodValue;

  /**
   * vSeparator, vSeparatorCOD, vSeparatorCodValue and vSeparatorSttOld are typed as plain View, so
   * a view of any class under those ids passes the lookup.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparatorCOD;

  @NonNull
  public final TextView txtInsuranceLabel;

  @NonNull
  public final TextView txtInsurance;

  /**
   * imgInsuranceInfo, ivInfoServiceCodFee, ivCopyShipmentId, imgProductType and
   * paidInfoPaymentView are bound as ImageView; any click or image handling for them is set by
   * whoever holds the binding.
   */
  @NonNull
  public final ImageView imgInsuranceInfo;

  @NonNull
  public final TextView txtServiceCodFeeLabel;

  @NonNull
  public final TextView tvServiceCodFeeValue;

  @NonNull
  public final ImageView ivInfoServiceCodFee;

  @NonNull
  public final TextView codFeeLabel;

  @NonNull
  public final TextView codFeeAmount;

  @NonNull
  public final View vSeparatorCodValue;

  @NonNull
  public final ImageView ivCopyShipmentId;

  @NonNull
  public final TextView waybillGroupId;

  /**
   * The field keeps the id's name as it stands; like every other view here it is required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView lblRtsReroute;

  @NonNull
  public final ConstraintLayout clRecipientSttOld;

  @NonNull
  public final TextView oldReceipientName;

  /**
   * createdDate2 and createdDate are distinct ids bound to distinct views; the same holds for
   * oldWayBillCode and wayBillCode.
   */
  @NonNull
  public final TextView createdDate2;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView lblSttOldPackage;

  @NonNull
  public final TextView oldWayBillCode;

  @NonNull
  public final View vSeparatorSttOld;

  @NonNull
  public final TextView lblSttIdPackage;

  @NonNull
  public final TextView wayBillCode;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView shipmentId;

  @NonNull
  public final TextView greyCustomerName;

  @NonNull
  public final TextView greyAddress;

  @NonNull
  public final ImageView imgProductType;

  @NonNull
  public final TextView headPriceTitle;

  @NonNull
  public final ConstraintLayout clPriceDetail;

  @NonNull
  public final TextView txtShippingFeeLabel;

  @NonNull
  public final TextView shippingFeeValue;

  @NonNull
  public final TextView txtHeavyWeightSurchargeLabel;

  @NonNull
  public final TextView heavyPrice;

  @NonNull
  public final TextView txtCommoditySurchargeLabel;

  @NonNull
  public final TextView tvCommodityValue;

  @NonNull
  public final TextView txtShippingInsuranceLabel;

  @NonNull
  public final TextView tvInsuranceValue;

  @NonNull
  public final TextView baseDiscountPrice;

  @NonNull
  public final TextView paidTotalTitle;

  @NonNull
  public final TextView txtCODLabel;

  @NonNull
  public final TextView paidPaymentTotal;

  @NonNull
  public final ImageView paidInfoPaymentView;

  /**
   * Built by DfodPastiLayoutBinding.bind on the view under R.id.iDfodPastiLayout; any exception
   * from that nested bind propagates out of this bind.
   */
  @NonNull
  public final DfodPastiLayoutBinding iDfodPastiLayout;

  /**
   * Private; parameters follow field order and are stored as given. Since many share the type
   * TextView, a wrong position in bind's constructor call still compiles and silently swaps views,
   * so a new view is added to the fields, this list and the call in bind at matching places.
   */
  private PickupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailCodFeeValue,
      @NonNull TextView detailCodValuePercent,
      @NonNull ConstraintLayout clCODDetail,
      @NonNull TextView tvShippingFeeValue,
      @NonNull TextView txtGoodsValueLabel,
      @NonNull TextView txtGoodsValue,
      @NonNull TextView txtCodHeavyWeightLabel,
      @NonNull TextView txtCodHeavyWeight,
      @NonNull TextView txtCodCommodityChargeLabel,
      @NonNull TextView txtCodCommodityCharge,
      @NonNull ConstraintLayout clCodValue,
      @NonNull TextView txtCodValueLabel,
      @NonNull TextView txtCodValue,
      @NonNull View vSeparator,
      @NonNull View vSeparatorCOD,
      @NonNull TextView txtInsuranceLabel,
      @NonNull TextView txtInsurance,
      @NonNull ImageView imgInsuranceInfo,
      @NonNull TextView txtServiceCodFeeLabel,
      @NonNull TextView tvServiceCodFeeValue,
      @NonNull ImageView ivInfoServiceCodFee,
      @NonNull TextView codFeeLabel,
      @NonNull TextView codFeeAmount,
      @NonNull View vSeparatorCodValue,
      @NonNull ImageView ivCopyShipmentId,
      @NonNull TextView waybillGroupId,
      @NonNull TextView textView22,
      @NonNull TextView lblRtsReroute,
      @NonNull ConstraintLayout clRecipientSttOld,
      @NonNull TextView oldReceipientName,
      @NonNull TextView createdDate2,
      @NonNull TextView destination,
      @NonNull TextView lblSttOldPackage,
      @NonNull TextView oldWayBillCode,
      @NonNull View vSeparatorSttOld,
      @NonNull TextView lblSttIdPackage,
      @NonNull TextView wayBillCode,
      @NonNull TextView createdDate,
      @NonNull TextView shipmentId,
      @NonNull TextView greyCustomerName,
      @NonNull TextView greyAddress,
      @NonNull ImageView imgProductType,
      @NonNull TextView headPriceTitle,
      @NonNull ConstraintLayout clPriceDetail,
      @NonNull TextView txtShippingFeeLabel,
      @NonNull TextView shippingFeeValue,
      @NonNull TextView txtHeavyWeightSurchargeLabel,
      @NonNull TextView heavyPrice,
      @NonNull TextView txtCommoditySurchargeLabel,
      @NonNull TextView tvCommodityValue,
      @NonNull TextView txtShippingInsuranceLabel,
      @NonNull TextView tvInsuranceValue,
      @NonNull TextView baseDiscountPrice,
      @NonNull TextView paidTotalTitle,
      @NonNull TextView txtCODLabel,
      @NonNull TextView paidPaymentTotal,
      @NonNull ImageView paidInfoPaymentView,
      @NonNull DfodPastiLayoutBinding iDfodPastiLayout) {
    this.rootView = rootView;
    this.detailCodFeeValue = detailCodFeeValue;
    this.detailCodValuePercent = detailCodValuePercent;
    this.clCODDetail = clCODDetail;
    this.tvShippingFeeValue = tvShippingFeeValue;
    this.txtGoodsValueLabel = txtGoodsValueLabel;
    this.txtGoodsValue = txtGoodsValue;
    this.txtCodHeavyWeightLabel = txtCodHeavyWeightLabel;
    this.txtCodHeavyWeight = txtCodHeavyWeight;
    this.txtCodCommodityChargeLabel = txtCodCommodityChargeLabel;
    this.txtCodCommodityCharge = txtCodCommodityCharge;
    this.clCodValue = clCodValue;
    this.txtCodValueLabel = txtCodValueLabel;
    this.txtCodValue = txtCodValue;
    this.vSeparator = vSeparator;
    this.vSeparatorCOD = vSeparatorCOD;
    this.txtInsuranceLabel = txtInsuranceLabel;
    this.txtInsurance = txtInsurance;
    this.imgInsuranceInfo = imgInsuranceInfo;
    this.txtServiceCodFeeLabel = txtServiceCodFeeLabel;
    this.tvServiceCodFeeValue = tvServiceCodFeeValue;
    this.ivInfoServiceCodFee = ivInfoServiceCodFee;
    this.codFeeLabel = codFeeLabel;
    this.codFeeAmount = codFeeAmount;
    this.vSeparatorCodValue = vSeparatorCodValue;
    this.ivCopyShipmentId = ivCopyShipmentId;
    this.waybillGroupId = waybillGroupId;
    this.textView22 = textView22;
    this.lblRtsReroute = lblRtsReroute;
    this.clRecipientSttOld = clRecipientSttOld;
    this.oldReceipientName = oldReceipientName;
    this.createdDate2 = createdDate2;
    this.destination = destination;
    this.lblSttOldPackage = lblSttOldPackage;
    this.oldWayBillCode = oldWayBillCode;
    this.vSeparatorSttOld = vSeparatorSttOld;
    this.lblSttIdPackage = lblSttIdPackage;
    this.wayBillCode = wayBillCode;
    this.createdDate = createdDate;
    this.shipmentId = shipmentId;
    this.greyCustomerName = greyCustomerName;
    this.greyAddress = greyAddress;
    this.imgProductType = imgProductType;
    this.headPriceTitle = headPriceTitle;
    this.clPriceDetail = clPriceDetail;
    this.txtShippingFeeLabel = txtShippingFeeLabel;
    this.shippingFeeValue = shippingFeeValue;
    this.txtHeavyWeightSurchargeLabel = txtHeavyWeightSurchargeLabel;
    this.heavyPrice = heavyPrice;
    this.txtCommoditySurchargeLabel = txtCommoditySurchargeLabel;
    this.tvCommodityValue = tvCommodityValue;
    this.txtShippingInsuranceLabel = txtShippingInsuranceLabel;
    this.tvInsuranceValue = tvInsuranceValue;
    this.baseDiscountPrice = baseDiscountPrice;
    this.paidTotalTitle = paidTotalTitle;
    this.txtCODLabel = txtCODLabel;
    this.paidPaymentTotal = paidPaymentTotal;
    this.paidInfoPaymentView = paidInfoPaymentView;
    this.iDfodPastiLayout = iDfodPastiLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent with attachToParent false, so the root is inflated without parent layout params
   * and stays detached.
   */
  @NonNull
  public static PickupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is R.layout.payment_pickup_detail; attachToRoot false keeps inflate returning the
    // layout's own root for bind, and addView attaches it afterwards on request.
    View root = inflater.inflate(R.layout.payment_pickup_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the absent view.
    int id;
    // Each failed check jumps past the return into the error path below; success returns from
    // inside the block.
    missingId: {
      // findChildViewById returns null for an id not found under the root, and that null is what
      // each check below tests.
      id = R.id.detailCodFeeValue;
      // The generic lookup returns the declared type, so a view of another class under this id
      // fails with ClassCastException at the assignment rather than with the missing-view message.
      TextView detailCodFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (detailCodFeeValue == null) {
        break missingId;
      }

      id = R.id.detailCodValuePercent;
      TextView detailCodValuePercent = ViewBindings.findChildViewById(rootView, id);
      if (detailCodValuePercent == null) {
        break missingId;
      }

      // Bound as ConstraintLayout, so the view under this id must be one, or the assignment fails.
      id = R.id.clCODDetail;
      ConstraintLayout clCODDetail = ViewBindings.findChildViewById(rootView, id);
      if (clCODDetail == null) {
        break missingId;
      }

      id = R.id.tvShippingFeeValue;
      TextView tvShippingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFeeValue == null) {
        break missingId;
      }

      id = R.id.txtGoodsValueLabel;
      TextView txtGoodsValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsValueLabel == null) {
        break missingId;
      }

      id = R.id.txtGoodsValue;
      TextView txtGoodsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsValue == null) {
        break missingId;
      }

      id = R.id.txtCodHeavyWeightLabel;
      TextView txtCodHeavyWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCodHeavyWeightLabel == null) {
        break missingId;
      }

      id = R.id.txtCodHeavyWeight;
      TextView txtCodHeavyWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtCodHeavyWeight == null) {
        break missingId;
      }

      id = R.id.txtCodCommodityChargeLabel;
      TextView txtCodCommodityChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCodCommodityChargeLabel == null) {
        break missingId;
      }

      id = R.id.txtCodCommodityCharge;
      TextView txtCodCommodityCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtCodCommodityCharge == null) {
        break missingId;
      }

      // Another ConstraintLayout container, checked like clCODDetail; the views around it are
      // still looked up from the root.
      id = R.id.clCodValue;
      ConstraintLayout clCodValue = ViewBindings.findChildViewById(rootView, id);
      if (clCodValue == null) {
        break missingId;
      }

      id = R.id.txtCodValueLabel;
      TextView txtCodValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCodValueLabel == null) {
        break missingId;
      }

      id = R.id.txtCodValue;
      TextView txtCodValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCodValue == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparatorCOD;
      View vSeparatorCOD = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorCOD == null) {
        break missingId;
      }

      id = R.id.txtInsuranceLabel;
      TextView txtInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.txtInsurance;
      TextView txtInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurance == null) {
        break missingId;
      }

      id = R.id.imgInsuranceInfo;
      ImageView imgInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.txtServiceCodFeeLabel;
      TextView txtServiceCodFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCodFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceCodFeeValue;
      TextView tvServiceCodFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCodFeeValue == null) {
        break missingId;
      }

      id = R.id.ivInfoServiceCodFee;
      ImageView ivInfoServiceCodFee = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoServiceCodFee == null) {
        break missingId;
      }

      id = R.id.codFeeLabel;
      TextView codFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codFeeLabel == null) {
        break missingId;
      }

      id = R.id.codFeeAmount;
      TextView codFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (codFeeAmount == null) {
        break missingId;
      }

      id = R.id.vSeparatorCodValue;
      View vSeparatorCodValue = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorCodValue == null) {
        break missingId;
      }

      id = R.id.ivCopyShipmentId;
      ImageView ivCopyShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyShipmentId == null) {
        break missingId;
      }

      id = R.id.waybillGroupId;
      TextView waybillGroupId = ViewBindings.findChildViewById(rootView, id);
      if (waybillGroupId == null) {
        break missingId;
      }

      // For example, in a layout without textView22, lookups from detailCodFeeValue through
      // waybillGroupId pass, id becomes R.id.textView22, the check breaks, and the message ends in
      // id/textView22.
      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.lblRtsReroute;
      TextView lblRtsReroute = ViewBindings.findChildViewById(rootView, id);
      if (lblRtsReroute == null) {
        break missingId;
      }

      // Container looked up from the root like the others; the lookups after it also start at the
      // root, not inside it.
      id = R.id.clRecipientSttOld;
      ConstraintLayout clRecipientSttOld = ViewBindings.findChildViewById(rootView, id);
      if (clRecipientSttOld == null) {
        break missingId;
      }

      id = R.id.oldReceipientName;
      TextView oldReceipientName = ViewBindings.findChildViewById(rootView, id);
      if (oldReceipientName == null) {
        break missingId;
      }

      // Its own lookup under R.id.createdDate2, independent of the later createdDate lookup;
      // either one missing stops bind.
      id = R.id.createdDate2;
      TextView createdDate2 = ViewBindings.findChildViewById(rootView, id);
      if (createdDate2 == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.lblSttOldPackage;
      TextView lblSttOldPackage = ViewBindings.findChildViewById(rootView, id);
      if (lblSttOldPackage == null) {
        break missingId;
      }

      id = R.id.oldWayBillCode;
      TextView oldWayBillCode = ViewBindings.findChildViewById(rootView, id);
      if (oldWayBillCode == null) {
        break missingId;
      }

      id = R.id.vSeparatorSttOld;
      View vSeparatorSttOld = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorSttOld == null) {
        break missingId;
      }

      id = R.id.lblSttIdPackage;
      TextView lblSttIdPackage = ViewBindings.findChildViewById(rootView, id);
      if (lblSttIdPackage == null) {
        break missingId;
      }

      id = R.id.wayBillCode;
      TextView wayBillCode = ViewBindings.findChildViewById(rootView, id);
      if (wayBillCode == null) {
        break missingId;
      }

      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.shipmentId;
      TextView shipmentId = ViewBindings.findChildViewById(rootView, id);
      if (shipmentId == null) {
        break missingId;
      }

      id = R.id.greyCustomerName;
      TextView greyCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (greyCustomerName == null) {
        break missingId;
      }

      id = R.id.greyAddress;
      TextView greyAddress = ViewBindings.findChildViewById(rootView, id);
      if (greyAddress == null) {
        break missingId;
      }

      id = R.id.imgProductType;
      ImageView imgProductType = ViewBindings.findChildViewById(rootView, id);
      if (imgProductType == null) {
        break missingId;
      }

      id = R.id.headPriceTitle;
      TextView headPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (headPriceTitle == null) {
        break missingId;
      }

      // Last of the ConstraintLayout containers; the assignment also requires this view to be a
      // ConstraintLayout.
      id = R.id.clPriceDetail;
      ConstraintLayout clPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPriceDetail == null) {
        break missingId;
      }

      id = R.id.txtShippingFeeLabel;
      TextView txtShippingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingFeeLabel == null) {
        break missingId;
      }

      id = R.id.shippingFeeValue;
      TextView shippingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeValue == null) {
        break missingId;
      }

      id = R.id.txtHeavyWeightSurchargeLabel;
      TextView txtHeavyWeightSurchargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHeavyWeightSurchargeLabel == null) {
        break missingId;
      }

      id = R.id.heavyPrice;
      TextView heavyPrice = ViewBindings.findChildViewById(rootView, id);
      if (heavyPrice == null) {
        break missingId;
      }

      id = R.id.txtCommoditySurchargeLabel;
      TextView txtCommoditySurchargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCommoditySurchargeLabel == null) {
        break missingId;
      }

      id = R.id.tvCommodityValue;
      TextView tvCommodityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityValue == null) {
        break missingId;
      }

      id = R.id.txtShippingInsuranceLabel;
      TextView txtShippingInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.tvInsuranceValue;
      TextView tvInsuranceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceValue == null) {
        break missingId;
      }

      id = R.id.baseDiscountPrice;
      TextView baseDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (baseDiscountPrice == null) {
        break missingId;
      }

      id = R.id.paidTotalTitle;
      TextView paidTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (paidTotalTitle == null) {
        break missingId;
      }

      id = R.id.txtCODLabel;
      TextView txtCODLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCODLabel == null) {
        break missingId;
      }

      // Required like the rest; if it is absent, the error names paidPaymentTotal, and
      // paidInfoPaymentView and iDfodPastiLayout are never looked up.
      id = R.id.paidPaymentTotal;
      TextView paidPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (paidPaymentTotal == null) {
        break missingId;
      }

      id = R.id.paidInfoPaymentView;
      ImageView paidInfoPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (paidInfoPaymentView == null) {
        break missingId;
      }

      // Found as plain View and wrapped only after the null check, so an absent include gives this
      // class's message, while a failure inside it comes from the nested bind.
      id = R.id.iDfodPastiLayout;
      View iDfodPastiLayout = ViewBindings.findChildViewById(rootView, id);
      if (iDfodPastiLayout == null) {
        break missingId;
      }
      // Wrapped last, so every other required view has been found before the nested bind runs.
      DfodPastiLayoutBinding binding_iDfodPastiLayout = DfodPastiLayoutBinding.bind(iDfodPastiLayout);

      // The root is cast only here, after every lookup; a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new PickupDetailBinding((ConstraintLayout) rootView, detailCodFeeValue, detailCodValuePercent, clCODDetail, tvShippingFeeValue, txtGoodsValueLabel, txtGoodsValue, txtCodHeavyWeightLabel, txtCodHeavyWeight, txtCodCommodityChargeLabel, txtCodCommodityCharge, clCodValue, txtCodValueLabel, txtCodValue, vSeparator, vSeparatorCOD, txtInsuranceLabel, txtInsurance, imgInsuranceInfo, txtServiceCodFeeLabel, tvServiceCodFeeValue, ivInfoServiceCodFee, codFeeLabel, codFeeAmount, vSeparatorCodValue, ivCopyShipmentId, waybillGroupId, textView22, lblRtsReroute, clRecipientSttOld, oldReceipientName, createdDate2, destination, lblSttOldPackage, oldWayBillCode, vSeparatorSttOld, lblSttIdPackage, wayBillCode, createdDate, shipmentId, greyCustomerName, greyAddress, imgProductType, headPriceTitle, clPriceDetail, txtShippingFeeLabel, shippingFeeValue, txtHeavyWeightSurchargeLabel, heavyPrice, txtCommoditySurchargeLabel, tvCommodityValue, txtShippingInsuranceLabel, tvInsuranceValue, baseDiscountPrice, paidTotalTitle, txtCODLabel, paidPaymentTotal, paidInfoPaymentView, binding_iDfodPastiLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it, and no binding of an
    // incomplete layout ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
