/*
 * Binds the drop_package_ongoing_activity layout: a ConstraintLayout root plus an included toolbar
 * section, exposed as a nested ToolbarBinding rather than as a plain view. inflate builds the view
 * tree, and bind finds the toolbar section by id and then hands that subtree to
 * ToolbarBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BraviNiaOngoingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  public BraviNiaOngoingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraviNiaOngoingActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params still come from parent; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.drop_package_ongoing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraviNiaOngoingActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbarSection;
      View toolbarSection = ViewBindings.findChildViewById(rootView, R.id.toolbarSection);
      if (toolbarSection == null) {
        break missingId;
      }
      // Only the include's own id is checked here; the views inside it are resolved by
      // ToolbarBinding.bind on that subtree.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarSection);

      return new BraviNiaOngoingActivityBinding((ConstraintLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
