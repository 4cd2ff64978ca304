/*
 * Binds the activity_claim_pager layout: an app bar held through its own AppBarBinding and a
 * FragmentContainerView for hosted content. The one-argument inflate builds a tree with no parent,
 * the three-argument form can attach it to one, and both end in bind, which resolves the two
 * children in order or throws, naming the first missing id.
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

public final class ClaimPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FragmentContainerView contentFragment;

  public ClaimPagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull FragmentContainerView contentFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentFragment = contentFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no parent layout
   * parameters and is left unattached.
   */
  @NonNull
  public static ClaimPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; attaching, if asked for, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_claim_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar's root is handed to AppBarBinding.bind before contentFragment is looked up, so
      // anything that nested bind raises comes first.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ClaimPagerBinding((ConstraintLayout) rootView, binding_appBar, contentFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first failed lookup, for example package:id/contentFragment when
    // the app bar is found but the container is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
