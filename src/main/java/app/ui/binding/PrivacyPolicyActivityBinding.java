/*
 * Binds the privacy_policy_activity layout, whose root is a CoordinatorLayout, to a fragment
 * container and a nested app bar binding. inflate creates the layout and hands the root to bind.
 * bind looks up both children, wraps the app bar view with AppBarBinding.bind, and either returns
 * the instance or throws naming the first missing id.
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

public final class PrivacyPolicyActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final AppBarBinding privacyPolicyAppBar;

  public PrivacyPolicyActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull AppBarBinding privacyPolicyAppBar) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.privacyPolicyAppBar = privacyPolicyAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent and is never added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_policy_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; the
    // one-argument overload always passes false and so never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.privacyPolicyAppBar;
      // Looked up as a plain View, since only the app bar binding built from it is stored.
      View privacyPolicyAppBar = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyAppBar == null) {
        break missingId;
      }
      // Any exception from AppBarBinding.bind propagates from here, before the instance is built.
      AppBarBinding binding_privacyPolicyAppBar = AppBarBinding.bind(privacyPolicyAppBar);

      return new PrivacyPolicyActivityBinding((CoordinatorLayout) rootView, contentFragment,
          binding_privacyPolicyAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
