/*
 * Holds the views of one shipment detail item, which shows sender and receiver details, a
 * commodity section and a shipment id with an image beside it. inflate builds the view tree from
 * found_courier_shipment_detail_item and passes its root to bind, which can also be called alone
 * on a root inflated elsewhere. bind finds each required child by id in a fixed order, casts it to
 * the type its field needs and passes them all to the constructor. If any id is missing, it throws
 * instead, naming that id. The fields are final, so they keep the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class FoundCourierShipmentDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names here drop the id prefixes (this one is bound from clCommoditySection), so search
   * for the R.id name, not the field name, when changing the layout.
   */
  @NonNull
  public final ConstraintLayout commoditySection;

  @NonNull
  public final ConstraintLayout shipmentIdSection;

  @NonNull
  public final ImageView commodityImage;

  @NonNull
  public final ImageView connectorImage;

  @NonNull
  public final ImageView copyShipmentIdImage;

  @NonNull
  public final ImageView pickupImage;

  @NonNull
  public final ImageView pinPointImage;

  @NonNull
  public final ImageView shipmentIdImage;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView senderAddress;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView shipmentId;

  @NonNull
  public final TextView singleCommodity;

  /**
   * Plain View with no cast in bind, so any view class placed under vBlueDot is accepted.
   */
  @NonNull
  public final View blueDot;

  @NonNull
  public final View separator;

  /**
   * Stores the references as given, with no lookup or null check of its own; only bind makes sure
   * each view was actually found.
   */
  public FoundCourierShipmentDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commoditySection,
      @NonNull ConstraintLayout shipmentIdSection, @NonNull ImageView commodityImage,
      @NonNull ImageView connectorImage, @NonNull ImageView copyShipmentIdImage,
      @NonNull ImageView pickupImage, @NonNull ImageView pinPointImage,
      @NonNull ImageView shipmentIdImage, @NonNull TextView commodityName,
      @NonNull TextView receiverAddress, @NonNull TextView receiverName,
      @NonNull TextView senderAddress, @NonNull TextView senderName, @NonNull TextView shipmentId,
      @NonNull TextView singleCommodity, @NonNull View blueDot, @NonNull View separator) {
    this.rootView = rootView;
    this.commoditySection = commoditySection;
    this.shipmentIdSection = shipmentIdSection;
    this.commodityImage = commodityImage;
    this.connectorImage = connectorImage;
    this.copyShipmentIdImage = copyShipmentIdImage;
    this.pickupImage = pickupImage;
    this.pinPointImage = pinPointImage;
    this.shipmentIdImage = shipmentIdImage;
    this.commodityName = commodityName;
    this.receiverAddress = receiverAddress;
    this.receiverName = receiverName;
    this.senderAddress = senderAddress;
    this.senderName = senderName;
    this.shipmentId = shipmentId;
    this.singleCommodity = singleCommodity;
    this.blueDot = blueDot;
    this.separator = separator;
  }

  /**
   * Returns the concrete ConstraintLayout through a covariant override of ViewBinding's View-typed
   * getRoot.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so that the layout's own root is returned, then adds it to
   * parent by hand; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FoundCourierShipmentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.found_courier_shipment_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups below decides which id the exception names when several views are absent;
   * a found view of the wrong class fails at its cast with ClassCastException.
   */
  @NonNull
  public static FoundCourierShipmentDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The id and the local name differ: clCommoditySection fills commoditySection, and every
      // lookup below follows the same pattern with its own prefix.
      id = R.id.clCommoditySection;
      ConstraintLayout commoditySection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (commoditySection == null) {
        break missingId;
      }

      id = R.id.clShipmentIdSection;
      ConstraintLayout shipmentIdSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shipmentIdSection == null) {
        break missingId;
      }

      id = R.id.ivCommodity;
      ImageView commodityImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commodityImage == null) {
        break missingId;
      }

      id = R.id.ivConnector;
      ImageView connectorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (connectorImage == null) {
        break missingId;
      }

      id = R.id.ivCopyShipmentId;
      ImageView copyShipmentIdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyShipmentIdImage == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      ImageView pickupImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickupImage == null) {
        break missingId;
      }

      id = R.id.ivPinPoint;
      ImageView pinPointImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinPointImage == null) {
        break missingId;
      }

      // shipmentIdImage and copyShipmentIdImage sit under separate ids, so each must exist in the
      // layout even though both relate to the shipment id.
      id = R.id.ivShipmentId;
      ImageView shipmentIdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shipmentIdImage == null) {
        break missingId;
      }

      id = R.id.txtCommodityName;
      TextView commodityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commodityName == null) {
        break missingId;
      }

      id = R.id.txtReceiverAddress;
      TextView receiverAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverAddress == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      TextView receiverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.txtSenderAddress;
      TextView senderAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderAddress == null) {
        break missingId;
      }

      id = R.id.txtSenderName;
      TextView senderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView shipmentId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shipmentId == null) {
        break missingId;
      }

      id = R.id.txtSingleCommodity;
      TextView singleCommodity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleCommodity == null) {
        break missingId;
      }

      id = R.id.vBlueDot;
      View blueDot = ViewBindings.findChildViewById(rootView, id);
      if (blueDot == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means each of the other views was found
      // too.
      id = R.id.vSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class fails at this point
      // even when every child id was found.
      return new FoundCourierShipmentDetailItemBinding((ConstraintLayout) rootView,
          commoditySection, shipmentIdSection, commodityImage, connectorImage, copyShipmentIdImage,
          pickupImage, pinPointImage, shipmentIdImage, commodityName, receiverAddress, receiverName,
          senderAddress, senderName, shipmentId, singleCommodity, blueDot, separator);
    }
    // getResourceName gives the full package:type/entry name for the id the block stopped at,
    // which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never receive a
    // binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
