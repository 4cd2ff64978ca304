/*
 * Binds the voucher_promo_activity layout, whose CoordinatorLayout root holds a fragment container
 * and an included collapsing app bar, exposed as a nested CollapsingAppBarBinding. Both inflate
 * overloads end in bind. bind checks the fragment container and the include by id, then binds the
 * include's subtree.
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

public final class DaldaZaActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final CollapsingAppBarBinding toolbar;

  public DaldaZaActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull CollapsingAppBarBinding toolbar) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaldaZaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaldaZaActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With parent null, as from the one-argument overload, the root is inflated without parent
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_promo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaldaZaActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment =
          ViewBindings.findChildViewById(rootView, R.id.contentFragment);
      if (contentFragment == null) {
        break missingId;
      }

      // Only incToolbar itself is checked here; the views inside it are looked up by
      // CollapsingAppBarBinding.bind on that subtree.
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, R.id.incToolbar);
      if (incToolbar == null) {
        break missingId;
      }
      CollapsingAppBarBinding toolbar = CollapsingAppBarBinding.bind(incToolbar);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // lookups have already succeeded.
      return new DaldaZaActivityBinding((CoordinatorLayout) rootView, contentFragment,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
