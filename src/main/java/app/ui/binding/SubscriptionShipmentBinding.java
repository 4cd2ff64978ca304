/*
 * Gives typed access to a shipment card laid out in a ConstraintLayout, with a badge image, a
 * MaterialCardView, a custom SubscriptionShipmentBadgeView and an included section bound as a
 * JagoPackInfoBinding. bind first treats the root as the layout field. It then resolves the
 * children in order and passes the found include to JagoPackInfoBinding.bind before continuing. If
 * a lookup returns null, bind throws a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.SubscriptionShipmentBadgeView;

public final class SubscriptionShipmentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by bind with the root itself, so it is the same object as rootView rather than a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imgCodBadge;

  /**
   * Stores the nested binding built from the include, so callers reach that section's views
   * through it rather than through a raw View.
   */
  @NonNull
  public final JagoPackInfoBinding ixnoToDataSection;

  @NonNull
  public final MaterialCardView mcvContent;

  @NonNull
  public final SubscriptionShipmentBadgeView subscriptionShipmentBadge;

  public SubscriptionShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView imgCodBadge,
      @NonNull JagoPackInfoBinding ixnoToDataSection,
      @NonNull MaterialCardView mcvContent,
      @NonNull SubscriptionShipmentBadgeView subscriptionShipmentBadge) {
    this.rootView = rootView;
    this.layout = layout;
    this.imgCodBadge = imgCodBadge;
    this.ixnoToDataSection = ixnoToDataSection;
    this.mcvContent = mcvContent;
    this.subscriptionShipmentBadge = subscriptionShipmentBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionShipmentBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException immediately, even if children are also missing.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.imgCodBadge;
      ImageView imgCodBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgCodBadge == null) {
        break missingId;
      }

      // The included section is located by its include ID and bound separately. A missing include
      // reports incIxnoToDataSection.
      id = R.id.incIxnoToDataSection;
      View incIxnoToDataSection = ViewBindings.findChildViewById(rootView, id);
      if (incIxnoToDataSection == null) {
        break missingId;
      }
      // Only called after the include was found; any exception it raises for the section's own
      // children propagates before mcvContent and the badge view are checked.
      JagoPackInfoBinding ixnoToDataSection = JagoPackInfoBinding.bind(incIxnoToDataSection);

      id = R.id.mcvContent;
      MaterialCardView mcvContent = ViewBindings.findChildViewById(rootView, id);
      if (mcvContent == null) {
        break missingId;
      }

      id = R.id.subscriptionShipmentBadge;
      SubscriptionShipmentBadgeView subscriptionShipmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionShipmentBadge == null) {
        break missingId;
      }

      // rootView is cast again and passed with layout, which already holds the same root, so the
      // first two arguments are one object.
      return new SubscriptionShipmentBinding((ConstraintLayout) rootView, layout, imgCodBadge,
          ixnoToDataSection, mcvContent, subscriptionShipmentBadge);
    }
    // id still holds the ID whose lookup returned null, so the message names the first absent view
    // in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
