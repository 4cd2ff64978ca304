/*
 * Binds a shipment list item layout whose root is a ConstraintLayout, exposing a card, two icons,
 * a badge row, a subscription badge widget and two included sections. Only bind is offered, so the
 * caller inflates the item view itself and passes its root in. bind resolves seven ids in order.
 * The two included sections, pickupBoosterSection and vShipmentOngoing, are wrapped by
 * PickupBoosterInfoBinding and ShipmentCardBinding, so their inner views are reached through
 * nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.SubscriptionShipmentBadgeView;

public final class ShipmentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView imgChevronRight;

  @NonNull
  public final ImageView imgCodBadge;

  @NonNull
  public final LinearLayout llShipmentBadge;

  @NonNull
  public final PickupBoosterInfoBinding pickupBoosterSection;

  @NonNull
  public final SubscriptionShipmentBadgeView subscriptionShipmentBadge;

  @NonNull
  public final ShipmentCardBinding vShipmentOngoing;

  public ShipmentItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvContent,
      @NonNull ImageView imgChevronRight, @NonNull ImageView imgCodBadge,
      @NonNull LinearLayout llShipmentBadge, @NonNull PickupBoosterInfoBinding pickupBoosterSection,
      @NonNull SubscriptionShipmentBadgeView subscriptionShipmentBadge,
      @NonNull ShipmentCardBinding vShipmentOngoing) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.imgChevronRight = imgChevronRight;
    this.imgCodBadge = imgCodBadge;
    this.llShipmentBadge = llShipmentBadge;
    this.pickupBoosterSection = pickupBoosterSection;
    this.subscriptionShipmentBadge = subscriptionShipmentBadge;
    this.vShipmentOngoing = vShipmentOngoing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // If several ids are absent, only the first in this order is reported: cvContent,
    // imgChevronRight, imgCodBadge, llShipmentBadge, pickupBoosterSection,
    // subscriptionShipmentBadge, vShipmentOngoing.
    missingId: {
      id = R.id.cvContent;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.imgChevronRight;
      ImageView imgChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronRight == null) {
        break missingId;
      }

      id = R.id.imgCodBadge;
      ImageView imgCodBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgCodBadge == null) {
        break missingId;
      }

      id = R.id.llShipmentBadge;
      LinearLayout llShipmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (llShipmentBadge == null) {
        break missingId;
      }

      id = R.id.pickupBoosterSection;
      // The included section is fetched as a plain View and then given to its own binding, whose
      // bind resolves ids only inside that section.
      View pickupBoosterSection = ViewBindings.findChildViewById(rootView, id);
      if (pickupBoosterSection == null) {
        break missingId;
      }
      // This nested bind runs before subscriptionShipmentBadge and vShipmentOngoing are looked up,
      // so any failure it raises comes ahead of a missing-view error for those later ids.
      PickupBoosterInfoBinding binding_pickupBoosterSection = PickupBoosterInfoBinding.bind(pickupBoosterSection);

      id = R.id.subscriptionShipmentBadge;
      // Custom widgets are cast like platform views, so the layout must declare this id as a
      // SubscriptionShipmentBadgeView.
      SubscriptionShipmentBadgeView subscriptionShipmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionShipmentBadge == null) {
        break missingId;
      }

      id = R.id.vShipmentOngoing;
      View vShipmentOngoing = ViewBindings.findChildViewById(rootView, id);
      if (vShipmentOngoing == null) {
        break missingId;
      }
      ShipmentCardBinding binding_vShipmentOngoing = ShipmentCardBinding.bind(vShipmentOngoing);

      // The root cast comes after all lookups, and a root other than ConstraintLayout throws
      // ClassCastException here instead.
      return new ShipmentItemBinding((ConstraintLayout) rootView, cvContent, imgChevronRight,
          imgCodBadge, llShipmentBadge, binding_pickupBoosterSection, subscriptionShipmentBadge,
          binding_vShipmentOngoing);
    }
    // For example, a missing badge is reported as
    // com.quavivik.services.consumer:id/subscriptionShipmentBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
