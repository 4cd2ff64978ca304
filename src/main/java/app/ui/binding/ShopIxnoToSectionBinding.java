/*
 * Holds typed references to the twelve child views of the
 * shipment_detail_shop_air_way_bill_id_section layout and to its ConstraintLayout root. inflate
 * builds the view tree and passes it to bind. bind looks up each child by id in a fixed order and
 * then either builds the binding or throws an exception naming the first id it could not find.
 * Callers read the public final fields to fill in text and attach listeners. Those fields stay
 * tied to the one tree the binding was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ShopIxnoToSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnShopCopy;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final TextView txtOrderCreatedLabel;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQuantityLabel;

  @NonNull
  public final TextView txtShipmentIdLabel;

  @NonNull
  public final TextView txtShippingType;

  @NonNull
  public final TextView txtShippingTypeLabel;

  @NonNull
  public final TextView txtShopIxnoToId;

  @NonNull
  public final TextView txtShopIxnoToStatus;

  @NonNull
  public final TextView txtShopOrderCreatedTime;

  @NonNull
  public final TextView txtShopShipmentId;

  /**
   * Stores the views as given and does no checks. bind is the path that makes sure each one is
   * non-null before it calls this constructor.
   */
  public ShopIxnoToSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShopCopy, @NonNull ConstraintLayout clDetail,
      @NonNull TextView txtOrderCreatedLabel, @NonNull TextView txtQuantity,
      @NonNull TextView txtQuantityLabel, @NonNull TextView txtShipmentIdLabel,
      @NonNull TextView txtShippingType, @NonNull TextView txtShippingTypeLabel,
      @NonNull TextView txtShopIxnoToId, @NonNull TextView txtShopIxnoToStatus,
      @NonNull TextView txtShopOrderCreatedTime, @NonNull TextView txtShopShipmentId) {
    this.rootView = rootView;
    this.btnShopCopy = btnShopCopy;
    this.clDetail = clDetail;
    this.txtOrderCreatedLabel = txtOrderCreatedLabel;
    this.txtQuantity = txtQuantity;
    this.txtQuantityLabel = txtQuantityLabel;
    this.txtShipmentIdLabel = txtShipmentIdLabel;
    this.txtShippingType = txtShippingType;
    this.txtShippingTypeLabel = txtShippingTypeLabel;
    this.txtShopIxnoToId = txtShopIxnoToId;
    this.txtShopIxnoToStatus = txtShopIxnoToStatus;
    this.txtShopOrderCreatedTime = txtShopOrderCreatedTime;
    this.txtShopShipmentId = txtShopShipmentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static ShopIxnoToSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params for the root without adding
    // it. The optional addView below then attaches it at most once, and bind gets the layout's own
    // root, not the parent that inflate would return if attaching.
    View root = inflater.inflate(R.layout.shipment_detail_shop_air_way_bill_id_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopIxnoToSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. For example, if btnShopCopy and clDetail are found but
    // txtOrderCreatedLabel is not, id still holds R.id.txtOrderCreatedLabel at the break, so the
    // message names that view and the nine lookups after it never run.
    missingId: {
      id = R.id.btnShopCopy;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException instead of breaking out of
      // the block.
      Button btnShopCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnShopCopy == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.txtOrderCreatedLabel;
      TextView txtOrderCreatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCreatedLabel == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtQuantityLabel;
      TextView txtQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityLabel == null) {
        break missingId;
      }

      id = R.id.txtShipmentIdLabel;
      TextView txtShipmentIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentIdLabel == null) {
        break missingId;
      }

      id = R.id.txtShippingType;
      TextView txtShippingType = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingType == null) {
        break missingId;
      }

      id = R.id.txtShippingTypeLabel;
      TextView txtShippingTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingTypeLabel == null) {
        break missingId;
      }

      id = R.id.txtShopIxnoToId;
      TextView txtShopIxnoToId = ViewBindings.findChildViewById(rootView, id);
      if (txtShopIxnoToId == null) {
        break missingId;
      }

      id = R.id.txtShopIxnoToStatus;
      TextView txtShopIxnoToStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtShopIxnoToStatus == null) {
        break missingId;
      }

      id = R.id.txtShopOrderCreatedTime;
      TextView txtShopOrderCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOrderCreatedTime == null) {
        break missingId;
      }

      id = R.id.txtShopShipmentId;
      TextView txtShopShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (txtShopShipmentId == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout fails only after
      // all twelve child lookups have succeeded.
      return new ShopIxnoToSectionBinding((ConstraintLayout) rootView, btnShopCopy, clDetail,
          txtOrderCreatedLabel, txtQuantity, txtQuantityLabel, txtShipmentIdLabel,
          txtShippingType, txtShippingTypeLabel, txtShopIxnoToId, txtShopIxnoToStatus,
          txtShopOrderCreatedTime, txtShopShipmentId);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. The
    // failure surfaces as a NullPointerException, not a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
