/*
 * Binds the courier shipment detail layout, rooted at a ConstraintLayout, to typed fields so
 * callers reach its child views without their own lookups. inflate builds the layout and passes
 * its root to bind, and bind may also be called on an existing view. bind searches the children by
 * ID in a fixed order and stops at the first that is absent, throwing with that ID's resource
 * name. Several fields have names that differ from their layout IDs, so renaming an ID means
 * changing the matching lookup in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class FoundCourierShipmentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the ID ivArrowLeft; a lookup failure names that ID, not this field.
   */
  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView copyShipmentIdIcon;

  @NonNull
  public final ImageView shipmentIdIcon;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * Found under the ID rvPackage; this class only holds the list and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final TextView deliveryDetail;

  @NonNull
  public final TextView packageDetail;

  @NonNull
  public final TextView shipmentId;

  @NonNull
  public final TextView title;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  /**
   * Only assigns fields; the non-null guarantee comes from bind, which checks every view before
   * calling this.
   */
  public FoundCourierShipmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowLeft, @NonNull ImageView copyShipmentIdIcon,
      @NonNull ImageView shipmentIdIcon, @NonNull LinearLayout messageLayout,
      @NonNull RecyclerView packageList, @NonNull TextView deliveryDetail,
      @NonNull TextView packageDetail, @NonNull TextView shipmentId, @NonNull TextView title,
      @NonNull View separator, @NonNull View separator2) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.copyShipmentIdIcon = copyShipmentIdIcon;
    this.shipmentIdIcon = shipmentIdIcon;
    this.messageLayout = messageLayout;
    this.packageList = packageList;
    this.deliveryDetail = deliveryDetail;
    this.packageDetail = packageDetail;
    this.shipmentId = shipmentId;
    this.title = title;
    this.separator = separator;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundCourierShipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the inflated root correct layout params and
    // returns that root, which bind requires; an attachToParent of true then needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.found_courier_shipment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundCourierShipmentDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which view is reported when several are
      // missing, since the first failure ends the search.
      id = R.id.ivArrowLeft;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.ivCopySingleShipmentId;
      ImageView copyShipmentIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyShipmentIdIcon == null) {
        break missingId;
      }

      id = R.id.ivShipmentId;
      ImageView shipmentIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (shipmentIdIcon == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDetail;
      TextView deliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetail == null) {
        break missingId;
      }

      id = R.id.txtPackageDetail;
      TextView packageDetail = ViewBindings.findChildViewById(rootView, id);
      if (packageDetail == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView shipmentId = ViewBindings.findChildViewById(rootView, id);
      if (shipmentId == null) {
        break missingId;
      }

      // The field title is read from the ID txtTitle; the lookup is confined to this root, so
      // other layouts that use the same ID name do not clash.
      id = R.id.txtTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout,
      // after all eleven children were already found.
      return new FoundCourierShipmentDetailBinding((ConstraintLayout) rootView, arrowLeft,
          copyShipmentIdIcon, shipmentIdIcon, messageLayout, packageList, deliveryDetail,
          packageDetail, shipmentId, title, separator, separator2);
    }
    // id holds the ID of the lookup that broke out: if only vSeparator2 is absent, all ten earlier
    // lookups succeed, id is R.id.vSeparator2, and the message ends in its resource name, of the
    // form package:id/vSeparator2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
