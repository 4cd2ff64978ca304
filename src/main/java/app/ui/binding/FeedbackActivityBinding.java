/*
 * Binds the feedback_activity layout, a CoordinatorLayout root whose only checked child is the
 * included view with id incToolbar. Both inflate overloads end in bind. bind finds that view,
 * wraps it with CollapsingToolbarBinding.bind and returns a binding holding the root and the
 * nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * ViewBinding for R.layout.feedback_activity
 */
public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from the view with id incToolbar.
   */
  @NonNull
  public final CollapsingToolbarBinding incToolbar;

  public FeedbackActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarBinding incToolbar) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attach, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Exceptions from CollapsingToolbarBinding.bind are not caught here, so they leave this
      // method directly instead of through the missing-view message below.
      CollapsingToolbarBinding binding_incToolbar = CollapsingToolbarBinding.bind(incToolbar);

      // The root is cast to CoordinatorLayout only after the toolbar was bound, so a root of
      // another type fails here with ClassCastException.
      return new FeedbackActivityBinding((CoordinatorLayout) rootView, binding_incToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
