/*
 * Binds a frame layout that holds a badge area with an image and a counter text view. inflate
 * builds the tree and hands its root to bind. bind takes the root itself as flRoot, looks up the
 * other three ids, and builds the object or throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ShipmentCounterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * When created by bind this is the same object as rootView, because bind assigns the root view
   * to it.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ConstraintLayout clBadgeLayout;

  @NonNull
  public final ImageView imgCounter;

  @NonNull
  public final TextView txtShipmentCounter;

  public ShipmentCounterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ConstraintLayout clBadgeLayout, @NonNull ImageView imgCounter,
      @NonNull TextView txtShipmentCounter) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.clBadgeLayout = clBadgeLayout;
    this.imgCounter = imgCounter;
    this.txtShipmentCounter = txtShipmentCounter;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.shipment_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentCounterBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // No lookup happens here. A root that is not a FrameLayout throws ClassCastException at this
      // line, before any id is checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.clBadgeLayout;
      ConstraintLayout clBadgeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBadgeLayout == null) {
        break missingId;
      }

      id = R.id.imgCounter;
      ImageView imgCounter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCounter == null) {
        break missingId;
      }

      id = R.id.txtShipmentCounter;
      TextView txtShipmentCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentCounter == null) {
        break missingId;
      }

      return new ShipmentCounterBinding((FrameLayout) rootView, flRoot, clBadgeLayout, imgCounter,
          txtShipmentCounter);
    }
    // id holds the last id tried. For example, if clBadgeLayout and imgCounter are present but
    // txtShipmentCounter is absent, the message names txtShipmentCounter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
