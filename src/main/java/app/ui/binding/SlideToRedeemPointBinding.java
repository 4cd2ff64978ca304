/*
 * Wraps a layout whose ConstraintLayout root holds a single required SlideToActView, giving typed
 * access to the slider and to the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.SlideToActView;

public final class SlideToRedeemPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlideToActView slideToRedeemPoint;

  public SlideToRedeemPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideToActView slideToRedeemPoint) {
    this.rootView = rootView;
    this.slideToRedeemPoint = slideToRedeemPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideToRedeemPointBinding bind(@NonNull View rootView) {
    // Assigned only on the failure path; the labeled block either returns the binding or breaks
    // out carrying the id of the missing slider.
    int id;
    missingId: {
      SlideToActView slideToRedeemPoint = ViewBindings.findChildViewById(rootView,
          R.id.slideToRedeemPoint);
      if (slideToRedeemPoint == null) {
        id = R.id.slideToRedeemPoint;
        break missingId;
      }
      // The root cast runs after the slider is found, so a non-ConstraintLayout root throws
      // ClassCastException, while a missing slider throws NullPointerException naming
      // slideToRedeemPoint.
      return new SlideToRedeemPointBinding((ConstraintLayout) rootView, slideToRedeemPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
