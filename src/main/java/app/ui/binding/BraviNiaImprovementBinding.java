/*
 * Binds the drop_package_improvement_activity layout: a ConstraintLayout root holding a fragment
 * container and an included toolbar. inflate builds the tree and passes it to bind. bind checks
 * that both children exist and wraps the toolbar in its own binding before building the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class BraviNiaImprovementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root itself, because the child
   * lookups search only below the root.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final ToolbarBinding braviNiaAppBar;

  public BraviNiaImprovementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull FragmentContainerView contentFragment,
      @NonNull ToolbarBinding braviNiaAppBar) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.contentFragment = contentFragment;
    this.braviNiaAppBar = braviNiaAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraviNiaImprovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view: with a null parent nothing can be attached, so attachToParent stays
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BraviNiaImprovementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drop_package_improvement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraviNiaImprovementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any absent child is reported.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // Here id is set on its own line before each lookup, with the same effect as an inline
      // assignment: id holds the searched id when the break happens.
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.braviNiaAppBar;
      View braviNiaAppBar = ViewBindings.findChildViewById(rootView, id);
      if (braviNiaAppBar == null) {
        break missingId;
      }
      ToolbarBinding binding_braviNiaAppBar = ToolbarBinding.bind(braviNiaAppBar);

      return new BraviNiaImprovementBinding((ConstraintLayout) rootView, constraintRoot,
          contentFragment, binding_braviNiaAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
