/*
 * Binds the drop_package_success_activity layout, whose root is a ConstraintLayout holding one
 * FragmentContainerView. inflate creates the tree from the layout and passes it to bind. bind
 * returns the binding, or throws if contentFragment cannot be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * ViewBinding for R.layout.drop_package_success_activity
 */
public final class BraviNiaSuccessActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  public BraviNiaSuccessActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView contentFragment) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraviNiaSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // The add happens just below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.drop_package_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraviNiaSuccessActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once contentFragment was found.
      return new BraviNiaSuccessActivityBinding((ConstraintLayout) rootView, contentFragment);
    }
    // Only reached when contentFragment is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
