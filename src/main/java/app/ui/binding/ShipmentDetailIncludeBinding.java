/*
 * Binds a FrameLayout that includes three detail sections (pickup, new shipment detail and shop)
 * and exposes each as its own typed binding. bind finds each include by id, hands it to that
 * section's bind method, and throws naming the first include that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class ShipmentDetailIncludeBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Nested bindings are held instead of raw views; each is built from the included view by its own
   * bind method.
   */
  @NonNull
  public final PickupDetailBinding pickupDetail;

  @NonNull
  public final ShipmentDetailNewBinding shipmentDetail;

  @NonNull
  public final ShopItemBinding shopDetail;

  public ShipmentDetailIncludeBinding(@NonNull FrameLayout rootLayout,
      @NonNull PickupDetailBinding pickupDetail, @NonNull ShipmentDetailNewBinding shipmentDetail,
      @NonNull ShopItemBinding shopDetail) {
    this.rootLayout = rootLayout;
    this.pickupDetail = pickupDetail;
    this.shipmentDetail = shipmentDetail;
    this.shopDetail = shopDetail;
  }

  @NonNull
  public static ShipmentDetailIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each include is checked for null before its bind call, so a missing include reports its
      // own id rather than failing inside the nested bind.
      id = R.id.includeDetailPickup;
      View pickupDetail = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetail == null) {
        break missingId;
      }
      PickupDetailBinding binding_pickupDetail = PickupDetailBinding.bind(pickupDetail);

      id = R.id.includeDetailShipmentNew;
      View shipmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (shipmentDetail == null) {
        break missingId;
      }
      ShipmentDetailNewBinding binding_shipmentDetail = ShipmentDetailNewBinding.bind(shipmentDetail);

      id = R.id.includeDetailShop;
      View shopDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopDetail == null) {
        break missingId;
      }
      ShopItemBinding binding_shopDetail = ShopItemBinding.bind(shopDetail);

      // The root is cast only after all three sections are bound; a root other than a FrameLayout
      // throws ClassCastException.
      return new ShipmentDetailIncludeBinding((FrameLayout) rootView, binding_pickupDetail,
          binding_shipmentDetail, binding_shopDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
