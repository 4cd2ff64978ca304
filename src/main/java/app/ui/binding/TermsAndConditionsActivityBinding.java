/*
 * Binds the terms_and_conditions_activity layout: a CoordinatorLayout root holding a
 * FragmentContainerView and an included app bar. inflate creates the tree and passes its root to
 * bind. bind finds both children by ID, wraps the app bar view in an AppBarBinding and builds the
 * instance; the first missing ID is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsAndConditionsActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Container in which a fragment can be hosted; this class only exposes it and adds no fragment.
   */
  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final AppBarBinding toolbar;

  public TermsAndConditionsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull AppBarBinding toolbar) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_and_conditions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout; it becomes an
      // AppBarBinding only once it is known to be present.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppBarBinding binding_toolbar = AppBarBinding.bind(toolbar);

      // The cast requires the root to be a CoordinatorLayout.
      return new TermsAndConditionsActivityBinding((CoordinatorLayout) rootView, contentFragment,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
