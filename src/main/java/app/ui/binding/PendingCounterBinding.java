/*
 * Gives typed access to a counter row rooted in a ConstraintLayout: two icons, a count text and a
 * label. The class offers only bind, so it wraps a view tree that already exists. bind looks up
 * the four children in a fixed order and throws with the first missing one's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class PendingCounterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgChevronRight;

  @NonNull
  public final ImageView imgParcelPoint;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtPendingLabel;

  /**
   * Stores what it is given without checks; only bind verifies that each view exists.
   */
  public PendingCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgChevronRight, @NonNull ImageView imgParcelPoint,
      @NonNull TextView txtCounter, @NonNull TextView txtPendingLabel) {
    this.rootView = rootView;
    this.imgChevronRight = imgChevronRight;
    this.imgParcelPoint = imgParcelPoint;
    this.txtCounter = txtCounter;
    this.txtPendingLabel = txtPendingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts any View, but the lookups search its children and the final cast requires rootView to
   * be a ConstraintLayout.
   */
  @NonNull
  public static PendingCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgChevronRight;
      ImageView imgChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronRight == null) {
        break missingId;
      }

      id = R.id.imgParcelPoint;
      ImageView imgParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgParcelPoint == null) {
        break missingId;
      }

      // If both icons are present but the count text is not, id stays R.id.txtCounter and the
      // message names it; txtPendingLabel is then never checked.
      id = R.id.txtCounter;
      TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txtPendingLabel;
      TextView txtPendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingLabel == null) {
        break missingId;
      }

      return new PendingCounterBinding((ConstraintLayout) rootView, imgChevronRight,
          imgParcelPoint, txtCounter, txtPendingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
