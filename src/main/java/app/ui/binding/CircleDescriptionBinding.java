/*
 * Binds a small layout made of a description text and a circle view under a ConstraintLayout root,
 * and offers only bind. The root view must therefore come from elsewhere, such as an enclosing
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class CircleDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDescription;

  /**
   * Held as a plain View, so a view of any class with this ID binds without a cast failure.
   */
  @NonNull
  public final View vCircle;

  public CircleDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDescription, @NonNull View vCircle) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.vCircle = vCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID ends the block and is reported by name; txtDescription is checked
    // before vCircle.
    missingId: {
      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.vCircle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check, so a root of another type fails only
      // after both IDs are found.
      return new CircleDescriptionBinding((ConstraintLayout) rootView, txtDescription, vCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
