/*
 * Wraps the help-center activity layout: a CoordinatorLayout root, a fragment container, and a
 * nested binding for the collapsing app bar. Callers either use one of the two inflate overloads
 * or pass an existing view to bind. bind checks both children in order and throws a
 * NullPointerException naming the first id it cannot find. The app bar's own views are reached
 * through helpAppBar, not through fields here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class HelpCenterActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final CollapsingAppBarBinding helpAppBar;

  public HelpCenterActivityBinding(@NonNull CoordinatorLayout root,
      @NonNull FragmentContainerView contentFragment, @NonNull CollapsingAppBarBinding helpAppBar) {
    this.root = root;
    this.contentFragment = contentFragment;
    this.helpAppBar = helpAppBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent. The
    // root is added by hand only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.help_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCenterActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.helpAppBar;
      View helpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (helpAppBar == null) {
        break missingId;
      }
      // The app bar view is wrapped in its own binding before the outer object is built, so any
      // exception from that bind passes straight out of this method.
      CollapsingAppBarBinding binding_helpAppBar = CollapsingAppBarBinding.bind(helpAppBar);

      // rootView must itself be a CoordinatorLayout, or this cast throws ClassCastException.
      return new HelpCenterActivityBinding((CoordinatorLayout) rootView, contentFragment,
          binding_helpAppBar);
    }
    // Only a break reaches here, so id holds the lookup that returned null. For example, if
    // contentFragment was found, id is still helpAppBar; getResourceName turns it into the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
