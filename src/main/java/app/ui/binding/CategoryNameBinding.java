/*
 * Binds a category name row that already exists: there is no inflate method, so the caller
 * supplies the view and bind checks it for its one required child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class CategoryNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvCategoryName;

  public CategoryNameBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull TextView tvCategoryName) {
    this.root = root;
    this.container = container;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoryNameBinding bind(@NonNull View rootView) {
    // container is the root itself, not a looked-up child, so root and container refer to the same
    // LinearLayout. A root that is not a LinearLayout fails this cast before any lookup runs.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new CategoryNameBinding((LinearLayout) rootView, container, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
