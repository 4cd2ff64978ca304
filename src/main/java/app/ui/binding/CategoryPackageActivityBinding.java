/*
 * Binds a coordinator-layout screen whose only tracked child is an included toolbar section, which
 * it exposes as its own nested binding rather than as a raw view. inflate builds the layout and
 * calls bind. bind finds the section by id, passes it to CategorySearchToolbarBinding.bind, and
 * wraps the result together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class CategoryPackageActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds a binding, not a view, so the section's widgets are reached through that binding's own
   * fields.
   */
  @NonNull
  public final CategorySearchToolbarBinding toolbarSection;

  public CategoryPackageActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CategorySearchToolbarBinding toolbarSection) {
    this.rootView = rootView;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPackageActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_package_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPackageActivityBinding bind(@NonNull View rootView) {
    // The id is stored first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.toolbarSection;
      // Looked up as a plain View, because the nested bind call, not this method, decides how the
      // section's contents are typed.
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      // Any checks on the section's own children happen inside this call, and only after the
      // section itself was found.
      CategorySearchToolbarBinding binding_toolbarSection = CategorySearchToolbarBinding.bind(toolbarSection);

      return new CategoryPackageActivityBinding((CoordinatorLayout) rootView,
          binding_toolbarSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
