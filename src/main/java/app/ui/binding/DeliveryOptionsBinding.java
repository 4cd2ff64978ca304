/*
 * Holds typed references to the views of a delivery-choice layout rooted at a LinearLayout. It has
 * a courier option and a pickup-at-agent option, each with a layout, radio button, title, message
 * and background view, plus a change-agent text. The static bind method looks up every required
 * child by resource ID in a fixed order, and passes them to the constructor only if all are found.
 * Otherwise it reports the first ID that came back null, by resource name, in a
 * NullPointerException. getRoot returns the root for callers that attach or show it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Every field is final and set once, so a new binding must be made with bind whenever the view
 * tree is replaced.
 */
public final class DeliveryOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout deliveryByCourierLayout;

  @NonNull
  public final ConstraintLayout pickupInAgentLayout;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a child lookup.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final RadioButton deliveryByCourierRadio;

  @NonNull
  public final RadioButton pickupInAgentRadio;

  @NonNull
  public final TextView changeAgentText;

  @NonNull
  public final TextView deliveryByCourierMessage;

  @NonNull
  public final TextView deliveryByCourierTitle;

  @NonNull
  public final TextView pickupInAgentMessage;

  @NonNull
  public final TextView pickupInAgentTitle;

  @NonNull
  public final View deliveryByCourierBackground;

  @NonNull
  public final View pickupInAgentBackground;

  public DeliveryOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout deliveryByCourierLayout,
      @NonNull ConstraintLayout pickupInAgentLayout, @NonNull LinearLayout optionsLayout,
      @NonNull RadioButton deliveryByCourierRadio, @NonNull RadioButton pickupInAgentRadio,
      @NonNull TextView changeAgentText, @NonNull TextView deliveryByCourierMessage,
      @NonNull TextView deliveryByCourierTitle, @NonNull TextView pickupInAgentMessage,
      @NonNull TextView pickupInAgentTitle, @NonNull View deliveryByCourierBackground,
      @NonNull View pickupInAgentBackground) {
    this.rootView = rootView;
    this.deliveryByCourierLayout = deliveryByCourierLayout;
    this.pickupInAgentLayout = pickupInAgentLayout;
    this.optionsLayout = optionsLayout;
    this.deliveryByCourierRadio = deliveryByCourierRadio;
    this.pickupInAgentRadio = pickupInAgentRadio;
    this.changeAgentText = changeAgentText;
    this.deliveryByCourierMessage = deliveryByCourierMessage;
    this.deliveryByCourierTitle = deliveryByCourierTitle;
    this.pickupInAgentMessage = pickupInAgentMessage;
    this.pickupInAgentTitle = pickupInAgentTitle;
    this.deliveryByCourierBackground = deliveryByCourierBackground;
    this.pickupInAgentBackground = pickupInAgentBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryOptionsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails and the labeled block is left early, id
    // still names the view that was missing.
    int id;
    // Each break jumps past the return to the error path below. The block ends in a return, so
    // control only leaves it by break.
    missingId: {
      id = R.id.clDeliveryByCourier;
      ConstraintLayout deliveryByCourierLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryByCourierLayout == null) {
        break missingId;
      }

      id = R.id.clPickupInAgent;
      ConstraintLayout pickupInAgentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupInAgentLayout == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so the root is cast
      // here instead. A root of another type fails with ClassCastException, not with the
      // missing-view error.
      LinearLayout optionsLayout = (LinearLayout) rootView;

      id = R.id.rbDeliveryByCourier;
      RadioButton deliveryByCourierRadio = ViewBindings.findChildViewById(rootView, id);
      if (deliveryByCourierRadio == null) {
        break missingId;
      }

      id = R.id.rbPickupInAgent;
      RadioButton pickupInAgentRadio = ViewBindings.findChildViewById(rootView, id);
      if (pickupInAgentRadio == null) {
        break missingId;
      }

      id = R.id.txtChangeAgent;
      TextView changeAgentText = ViewBindings.findChildViewById(rootView, id);
      if (changeAgentText == null) {
        break missingId;
      }

      id = R.id.txtDeliveryByCourierMessage;
      TextView deliveryByCourierMessage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryByCourierMessage == null) {
        break missingId;
      }

      id = R.id.txtDeliveryByCourierTitle;
      TextView deliveryByCourierTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryByCourierTitle == null) {
        break missingId;
      }

      id = R.id.txtPickupInAgentMessage;
      TextView pickupInAgentMessage = ViewBindings.findChildViewById(rootView, id);
      if (pickupInAgentMessage == null) {
        break missingId;
      }

      id = R.id.txtPickupInAgentTitle;
      TextView pickupInAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupInAgentTitle == null) {
        break missingId;
      }

      id = R.id.vBgDeliveryByCourier;
      View deliveryByCourierBackground = ViewBindings.findChildViewById(rootView, id);
      if (deliveryByCourierBackground == null) {
        break missingId;
      }

      id = R.id.vBgPickupInAgent;
      View pickupInAgentBackground = ViewBindings.findChildViewById(rootView, id);
      if (pickupInAgentBackground == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null. The root is cast to
      // LinearLayout a second time for rootView.
      return new DeliveryOptionsBinding((LinearLayout) rootView, deliveryByCourierLayout,
          pickupInAgentLayout, optionsLayout, deliveryByCourierRadio, pickupInAgentRadio,
          changeAgentText, deliveryByCourierMessage, deliveryByCourierTitle, pickupInAgentMessage,
          pickupInAgentTitle, deliveryByCourierBackground, pickupInAgentBackground);
    }
    // If several views are missing, only the first in lookup order is reported. For example, with
    // both radio buttons absent the message names the rbDeliveryByCourier ID, because that lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
