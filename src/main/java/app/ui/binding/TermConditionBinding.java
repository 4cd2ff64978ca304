/*
 * Binds a ConstraintLayout row with a dot image and a term text, held as typed final fields. bind
 * finds imgBlackDot and then txtTermCondition under the given root, returning a full binding or
 * throwing a NullPointerException that names the first absent one.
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

public final class TermConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBlackDot;

  @NonNull
  public final TextView txtTermCondition;

  public TermConditionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBlackDot,
      @NonNull TextView txtTermCondition) {
    this.rootView = rootView;
    this.imgBlackDot = imgBlackDot;
    this.txtTermCondition = txtTermCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermConditionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.imgBlackDot;
      // The result is cast to ImageView on assignment, so another view type under this id throws
      // ClassCastException rather than breaking out.
      ImageView imgBlackDot = ViewBindings.findChildViewById(rootView, id);
      if (imgBlackDot == null) {
        break missingId;
      }

      id = R.id.txtTermCondition;
      TextView txtTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermCondition == null) {
        break missingId;
      }

      // The root cast runs last, after both children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new TermConditionBinding((ConstraintLayout) rootView, imgBlackDot, txtTermCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
