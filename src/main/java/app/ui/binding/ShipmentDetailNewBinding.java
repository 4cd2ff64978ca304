/*
 * Binds the layout resource payment_shipment_detail_new, rooted at a LinearLayout, to thirty-one
 * typed child views: twenty-six TextViews, two LinearLayouts, one ConstraintLayout, one ImageView
 * and one plain View. inflate creates the views and passes the root to bind. bind looks up all
 * thirty-one ids in field order and builds the binding only when every one is found. The
 * constructor is private, so bind is the only way to get an instance. The binding sets no text,
 * image or visibility; it only holds the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the new-design shipment section of a payment detail row.
 */
public final class ShipmentDetailNewBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shipmentId;

  /**
   * Declared TextView, so the view under R.id.statusChip must be a TextView or a subclass, or bind
   * fails with ClassCastException at that lookup.
   */
  @NonNull
  public final TextView statusChip;

  @NonNull
  public final TextView createdDate;

  /**
   * llReceiverData and llReceiverDataRts are both required, so removing either id from the layout
   * makes bind throw even if the other group is present.
   */
  @NonNull
  public final LinearLayout llReceiverData;

  @NonNull
  public final TextView recipientName;

  /**
   * receipientAddress and recipientAddress are separate ids bound to separate views, as are
   * oldReceipientAddress and newRecipientAddress; writing to one does not change another.
   */
  @NonNull
  public final TextView receipientAddress;

  /**
   * txtSttLabel and txtStt are two separate TextViews; the binding does not tie them together.
   */
  @NonNull
  public final TextView txtSttLabel;

  @NonNull
  public final TextView txtStt;

  @NonNull
  public final TextView productAmount;

  /**
   * The only ImageView among the fields; the binding loads no image into it.
   */
  @NonNull
  public final ImageView imgProductType;

  @NonNull
  public final TextView shippingFee;

  @NonNull
  public final TextView heavyLabel;

  /**
   * heavyLabel and heavyWeight are separate lookups, as are each label and value pair that
   * follows, so every one of them must be present in the layout.
   */
  @NonNull
  public final TextView heavyWeight;

  @NonNull
  public final TextView txtCommoditySurchargeLabel;

  @NonNull
  public final TextView commodity;

  @NonNull
  public final TextView txtShippingInsuranceLabel;

  @NonNull
  public final TextView insurance;

  /**
   * Typed plain View, so any widget under R.id.vLinePriceDetail satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vLinePriceDetail;

  @NonNull
  public final LinearLayout llReceiverDataRts;

  @NonNull
  public final TextView oldRecipientDarkLabel;

  @NonNull
  public final TextView oldReceipientAddress;

  @NonNull
  public final TextView oldWayBillCode;

  @NonNull
  public final TextView recipientAddress;

  @NonNull
  public final TextView newRecipientName;

  @NonNull
  public final TextView newRecipientAddress;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView paymentTotal;

  /**
   * clDropShipper is a ConstraintLayout, but dropShipperSenderName and dropShipperSenderPhone are
   * found from rootView, not from inside it, so they may sit anywhere under the root.
   */
  @NonNull
  public final ConstraintLayout clDropShipper;

  @NonNull
  public final TextView dropShipperSenderName;

  @NonNull
  public final TextView dropShipperSenderPhone;

  /**
   * Arguments are positional and match the field order; two TextViews passed in the wrong slots
   * would still compile and would bind the wrong views.
   */
  private ShipmentDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shipmentId,
      @NonNull TextView statusChip,
      @NonNull TextView createdDate,
      @NonNull LinearLayout llReceiverData,
      @NonNull TextView recipientName,
      @NonNull TextView receipientAddress,
      @NonNull TextView txtSttLabel,
      @NonNull TextView txtStt,
      @NonNull TextView productAmount,
      @NonNull ImageView imgProductType,
      @NonNull TextView shippingFee,
      @NonNull TextView heavyLabel,
      @NonNull TextView heavyWeight,
      @NonNull TextView txtCommoditySurchargeLabel,
      @NonNull TextView commodity,
      @NonNull TextView txtShippingInsuranceLabel,
      @NonNull TextView insurance,
      @NonNull View vLinePriceDetail,
      @NonNull LinearLayout llReceiverDataRts,
      @NonNull TextView oldRecipientDarkLabel,
      @NonNull TextView oldReceipientAddress,
      @NonNull TextView oldWayBillCode,
      @NonNull TextView recipientAddress,
      @NonNull TextView newRecipientName,
      @NonNull TextView newRecipientAddress,
      @NonNull TextView totalTitle,
      @NonNull TextView discountPrice,
      @NonNull TextView paymentTotal,
      @NonNull ConstraintLayout clDropShipper,
      @NonNull TextView dropShipperSenderName,
      @NonNull TextView dropShipperSenderPhone) {
    this.rootView = rootView;
    this.shipmentId = shipmentId;
    this.statusChip = statusChip;
    this.createdDate = createdDate;
    this.llReceiverData = llReceiverData;
    this.recipientName = recipientName;
    this.receipientAddress = receipientAddress;
    this.txtSttLabel = txtSttLabel;
    this.txtStt = txtStt;
    this.productAmount = productAmount;
    this.imgProductType = imgProductType;
    this.shippingFee = shippingFee;
    this.heavyLabel = heavyLabel;
    this.heavyWeight = heavyWeight;
    this.txtCommoditySurchargeLabel = txtCommoditySurchargeLabel;
    this.commodity = commodity;
    this.txtShippingInsuranceLabel = txtShippingInsuranceLabel;
    this.insurance = insurance;
    this.vLinePriceDetail = vLinePriceDetail;
    this.llReceiverDataRts = llReceiverDataRts;
    this.oldRecipientDarkLabel = oldRecipientDarkLabel;
    this.oldReceipientAddress = oldReceipientAddress;
    this.oldWayBillCode = oldWayBillCode;
    this.recipientAddress = recipientAddress;
    this.newRecipientName = newRecipientName;
    this.newRecipientAddress = newRecipientAddress;
    this.totalTitle = totalTitle;
    this.discountPrice = discountPrice;
    this.paymentTotal = paymentTotal;
    this.clDropShipper = clDropShipper;
    this.dropShipperSenderName = dropShipperSenderName;
    this.dropShipperSenderPhone = dropShipperSenderPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Null is accepted for parent as long as attachToParent is false, as the one-argument overload
   * shows.
   */
  @NonNull
  public static ShipmentDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_shipment_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailNewBinding bind(@NonNull View rootView) {
    // Only the last value assigned to id matters once a break fires; every later lookup is
    // skipped.
    int id;
    missingId: {
      // First of thirty-one lookups, each searching the whole subtree under rootView, so children
      // may be nested at any depth.
      id = R.id.shipmentId;
      TextView shipmentId = ViewBindings.findChildViewById(rootView, id);
      if (shipmentId == null) {
        break missingId;
      }

      id = R.id.statusChip;
      TextView statusChip = ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.llReceiverData;
      LinearLayout llReceiverData = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverData == null) {
        break missingId;
      }

      id = R.id.recipientName;
      TextView recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      // receipientAddress is looked up well before recipientAddress, so if both are missing the
      // exception names receipientAddress.
      id = R.id.receipientAddress;
      TextView receipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (receipientAddress == null) {
        break missingId;
      }

      id = R.id.txtSttLabel;
      TextView txtSttLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSttLabel == null) {
        break missingId;
      }

      id = R.id.txtStt;
      TextView txtStt = ViewBindings.findChildViewById(rootView, id);
      if (txtStt == null) {
        break missingId;
      }

      id = R.id.productAmount;
      TextView productAmount = ViewBindings.findChildViewById(rootView, id);
      if (productAmount == null) {
        break missingId;
      }

      id = R.id.imgProductType;
      ImageView imgProductType = ViewBindings.findChildViewById(rootView, id);
      if (imgProductType == null) {
        break missingId;
      }

      id = R.id.shippingFee;
      TextView shippingFee = ViewBindings.findChildViewById(rootView, id);
      if (shippingFee == null) {
        break missingId;
      }

      id = R.id.heavyLabel;
      TextView heavyLabel = ViewBindings.findChildViewById(rootView, id);
      if (heavyLabel == null) {
        break missingId;
      }

      id = R.id.heavyWeight;
      TextView heavyWeight = ViewBindings.findChildViewById(rootView, id);
      if (heavyWeight == null) {
        break missingId;
      }

      id = R.id.txtCommoditySurchargeLabel;
      TextView txtCommoditySurchargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCommoditySurchargeLabel == null) {
        break missingId;
      }

      id = R.id.commodity;
      TextView commodity = ViewBindings.findChildViewById(rootView, id);
      if (commodity == null) {
        break missingId;
      }

      id = R.id.txtShippingInsuranceLabel;
      TextView txtShippingInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingInsuranceLabel == null) {
        break missingId;
      }

      id = R.id.insurance;
      TextView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.vLinePriceDetail;
      View vLinePriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (vLinePriceDetail == null) {
        break missingId;
      }

      // Required here even though llReceiverData was found above; both groups must exist for any
      // binding to be built.
      id = R.id.llReceiverDataRts;
      LinearLayout llReceiverDataRts = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverDataRts == null) {
        break missingId;
      }

      id = R.id.oldRecipientDarkLabel;
      TextView oldRecipientDarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (oldRecipientDarkLabel == null) {
        break missingId;
      }

      id = R.id.oldReceipientAddress;
      TextView oldReceipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (oldReceipientAddress == null) {
        break missingId;
      }

      id = R.id.oldWayBillCode;
      TextView oldWayBillCode = ViewBindings.findChildViewById(rootView, id);
      if (oldWayBillCode == null) {
        break missingId;
      }

      id = R.id.recipientAddress;
      TextView recipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddress == null) {
        break missingId;
      }

      id = R.id.newRecipientName;
      TextView newRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (newRecipientName == null) {
        break missingId;
      }

      id = R.id.newRecipientAddress;
      TextView newRecipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (newRecipientAddress == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.paymentTotal;
      TextView paymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotal == null) {
        break missingId;
      }

      // The drop-shipper container and its two text views are the last three checks, so the
      // exception names them only when all twenty-eight earlier views are found.
      id = R.id.clDropShipper;
      ConstraintLayout clDropShipper = ViewBindings.findChildViewById(rootView, id);
      if (clDropShipper == null) {
        break missingId;
      }

      id = R.id.dropShipperSenderName;
      TextView dropShipperSenderName = ViewBindings.findChildViewById(rootView, id);
      if (dropShipperSenderName == null) {
        break missingId;
      }

      id = R.id.dropShipperSenderPhone;
      TextView dropShipperSenderPhone = ViewBindings.findChildViewById(rootView, id);
      if (dropShipperSenderPhone == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirty-one children are found, so a root of
      // another type fails with ClassCastException rather than the missing-id message.
      return new ShipmentDetailNewBinding((LinearLayout) rootView, shipmentId, statusChip, createdDate, llReceiverData, recipientName, receipientAddress, txtSttLabel, txtStt, productAmount, imgProductType, shippingFee, heavyLabel, heavyWeight, txtCommoditySurchargeLabel, commodity, txtShippingInsuranceLabel, insurance, vLinePriceDetail, llReceiverDataRts, oldRecipientDarkLabel, oldReceipientAddress, oldWayBillCode, recipientAddress, newRecipientName, newRecipientAddress, totalTitle, discountPrice, paymentTotal, clDropShipper, dropShipperSenderName, dropShipperSenderPhone);
    }
    // Example: if only dropShipperSenderPhone is absent, all thirty earlier lookups succeed first
    // and the message ends in id/dropShipperSenderPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
