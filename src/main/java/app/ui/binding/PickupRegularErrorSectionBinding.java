/*
 * Binds the error section's single required child, clErrorPageContainer, under a LinearLayout
 * root; instances come only from bind, which the sender-detail binding calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds the error page inside R.layout.pickup_regular_sender_detail (id pageErrorView).
 */
public final class PickupRegularErrorSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clErrorPageContainer;

  /**
   * Private; bind is its only caller.
   */
  private PickupRegularErrorSectionBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clErrorPageContainer) {
    this.rootView = rootView;
    this.clErrorPageContainer = clErrorPageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With one lookup the block has a single way out: a null result breaks out and the method throws
   * NullPointerException naming R.id.clErrorPageContainer. Otherwise rootView must be a
   * LinearLayout for the cast to succeed.
   */
  @NonNull
  public static PickupRegularErrorSectionBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.clErrorPageContainer;
      ConstraintLayout clErrorPageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clErrorPageContainer == null) {
        break missingId;
      }

      return new PickupRegularErrorSectionBinding((LinearLayout) rootView, clErrorPageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
