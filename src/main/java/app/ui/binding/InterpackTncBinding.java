/*
 * Binds interpack_tnc_activity: a CoordinatorLayout root with a fragment container and an included
 * app bar wrapped in AppBarBinding. Both inflate overloads end in bind. bind looks up
 * contentFragment first and interpackTNCAppBar second, and throws a NullPointerException naming
 * the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InterpackTncBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds only the container view; this class never puts a fragment into it.
   */
  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final AppBarBinding interpackTNCAppBar;

  public InterpackTncBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull AppBarBinding interpackTNCAppBar) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.interpackTNCAppBar = interpackTNCAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterpackTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterpackTncBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interpack_tnc_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterpackTncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when both views are absent. contentFragment
      // is reported, because the break happens at the first null.
      FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id = R.id.contentFragment);
      if (contentFragment == null) {
        break missingId;
      }

      View interpackTNCAppBar = ViewBindings.findChildViewById(rootView, id = R.id.interpackTNCAppBar);
      if (interpackTNCAppBar == null) {
        break missingId;
      }
      // The app bar include is wrapped only after its null check, since AppBarBinding.bind needs a
      // non-null root.
      AppBarBinding binding_interpackTNCAppBar = AppBarBinding.bind(interpackTNCAppBar);

      return new InterpackTncBinding((CoordinatorLayout) rootView, contentFragment,
          binding_interpackTNCAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
