/*
 * Binds the same-day activity layout: a ConstraintLayout root with a fragment container and an app
 * bar bound through its own ToolbarBinding. The one-argument inflate builds a detached root. The
 * three-argument form can attach it to a parent. Both finish in bind, which looks up the two
 * children and fails with a NullPointerException naming the first one missing.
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

public final class SameDayActivityBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final ToolbarBinding sameDayAppBar;

  public SameDayActivityBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView contentFragment, @NonNull ToolbarBinding sameDayAppBar) {
    this.root = root;
    this.contentFragment = contentFragment;
    this.sameDayAppBar = sameDayAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SameDayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params. attachToParent false keeps the null
    // parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sameday_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameDayActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // contentFragment is checked first, so if both views are missing the message names
      // contentFragment.
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.sameDayAppBar;
      View sameDayAppBar = ViewBindings.findChildViewById(rootView, id);
      if (sameDayAppBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind resolves the app bar's own children inside this subtree. Anything it
      // throws passes straight out rather than through the handler below.
      ToolbarBinding binding_sameDayAppBar = ToolbarBinding.bind(sameDayAppBar);

      // Holds the ToolbarBinding rather than the raw app bar view. The root cast requires a
      // ConstraintLayout.
      return new SameDayActivityBinding((ConstraintLayout) rootView, contentFragment,
          binding_sameDayAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
