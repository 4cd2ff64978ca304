/*
 * Inflates or binds the subscription_shipment_badge layout, whose root is a LinearLayout, and
 * exposes two images and a title. bind looks up three child ids and reuses the root itself as
 * container, so rootView and container refer to the same LinearLayout. Field names differ from the
 * ids they come from, and the missing-view message names the id, such as imgInfo, not the field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionShipmentBadgeBinding implements ViewBinding {
  /**
   * Same object as rootView. It is taken from the root rather than found by id, because the child
   * lookup never matches the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ImageView subscriptionImage;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  public SubscriptionShipmentBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView infoImage, @NonNull ImageView subscriptionImage,
      @NonNull LinearLayout container, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.infoImage = infoImage;
    this.subscriptionImage = subscriptionImage;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionShipmentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_shipment_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionShipmentBadgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.imgInfo;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.imgSubscription;
      ImageView subscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionImage == null) {
        break missingId;
      }

      // Assigned without a lookup or null check, so it cannot trigger the missing-id path. A root
      // that is not a LinearLayout fails this cast before txtTitle is even checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SubscriptionShipmentBadgeBinding((LinearLayout) rootView, infoImage,
          subscriptionImage, container, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
