/*
 * Wraps an already inflated category item view. It has no inflate method, so callers inflate the
 * item layout themselves and pass its root to bind. bind resolves a nested ConstraintLayout, an
 * icon and a name text by id, and throws NullPointerException naming the first one that is
 * missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this with the root view itself cast to ConstraintLayout, so it is the same object
   * as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  public CategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout categoryLayout,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.layout = layout;
    this.categoryLayout = categoryLayout;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // The cast of the root above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException even when every child exists.
    int id;
    missingId: {
      // Lookups run in this order, so if both clCategoryItem and tvCategoryName are absent, only
      // clCategoryItem is reported.
      id = R.id.clCategoryItem;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, R.id.clCategoryItem);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.ivCategory);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.tvCategoryName);
      if (name == null) {
        break missingId;
      }

      return new CategoryItemBinding((ConstraintLayout) rootView, layout, categoryLayout, icon,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
