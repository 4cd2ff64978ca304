/*
 * Binds the shipment_detail_button_contact_courier layout: a ConstraintLayout root with two
 * FrameLayout children found by the ids btnCallCourier and btnMessageCourier. inflate creates the
 * views and calls bind, which throws a NullPointerException naming the first of the two ids it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ShipmentDetailButtonContactCourierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout rather than a button class, so each view with these ids must be a
   * FrameLayout or subclass for the assignments in bind to succeed.
   */
  @NonNull
  public final FrameLayout callCourierButton;

  @NonNull
  public final FrameLayout messageCourierButton;

  public ShipmentDetailButtonContactCourierBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout callCourierButton, @NonNull FrameLayout messageCourierButton) {
    this.rootView = rootView;
    this.callCourierButton = callCourierButton;
    this.messageCourierButton = messageCourierButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentDetailButtonContactCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root; a true attachToParent then
    // adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shipment_detail_button_contact_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailButtonContactCourierBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnCallCourier;
      FrameLayout callCourierButton = ViewBindings.findChildViewById(rootView, id);
      if (callCourierButton == null) {
        break missingId;
      }

      id = R.id.btnMessageCourier;
      FrameLayout messageCourierButton = ViewBindings.findChildViewById(rootView, id);
      if (messageCourierButton == null) {
        break missingId;
      }

      return new ShipmentDetailButtonContactCourierBinding((ConstraintLayout) rootView,
          callCourierButton, messageCourierButton);
    }
    // Example: a layout with btnCallCourier but no btnMessageCourier arrives here with id set to
    // R.id.btnMessageCourier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
