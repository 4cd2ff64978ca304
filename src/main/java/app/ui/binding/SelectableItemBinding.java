/*
 * Holds the RadioButton and title TextView of a layout with a ConstraintLayout root; bind resolves
 * both by id from an already inflated view and throws, naming the first absent id, if either
 * cannot be found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView txtTitle;

  public SelectableItemBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbSelect,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.rbSelect = rbSelect;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SelectableItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // rbSelect is looked up first, so when both views are absent, the message names rbSelect.
    missingId: {
      id = R.id.rbSelect;
      RadioButton rbSelect = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SelectableItemBinding((ConstraintLayout) rootView, rbSelect, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
