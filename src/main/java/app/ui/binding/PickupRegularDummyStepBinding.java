/*
 * Wraps the root of a dummy step section and binds its two children, a ConstraintLayout and a
 * RecyclerView, through the static bind; the sender-detail binding calls it with the view it finds
 * under dummyStep2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds the sample package list shown during the tour inside R.layout.pickup_regular_sender_detail (id dummyStep2).
 */
public final class PickupRegularDummyStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvShipmentPackage;

  private PickupRegularDummyStepBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull RecyclerView rvShipmentPackage) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rvShipmentPackage = rvShipmentPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up clContainer first, then rvShipmentPackage. If both exist, it casts rootView to
   * LinearLayout and builds the binding; otherwise the labeled block is left with id still naming
   * the missing view.
   */
  @NonNull
  public static PickupRegularDummyStepBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.rvShipmentPackage;
      RecyclerView rvShipmentPackage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentPackage == null) {
        break missingId;
      }

      return new PickupRegularDummyStepBinding((LinearLayout) rootView, clContainer, rvShipmentPackage);
    }
    // Turns the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
