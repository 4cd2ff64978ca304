/*
 * Binds a loading dialog layout whose ConstraintLayout root holds a spinner loading view. inflate
 * creates the layout and calls bind. bind needs only one child lookup, so it checks that lookup
 * directly instead of going through a labeled block. getRoot returns the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.commonandroid.loading.LPSpinnerLoadingPage;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LPSpinnerLoadingPage loadingView;

  public LoadingDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LPSpinnerLoadingPage loadingView) {
    this.root = rootView;
    this.container = container;
    this.loadingView = loadingView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogFragmentBinding bind(@NonNull View rootView) {
    // container is not looked up by ID: it is the root view itself cast to ConstraintLayout, so
    // container and root refer to the same object.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int loadingViewId = R.id.loadingView;
    LPSpinnerLoadingPage loadingView = (LPSpinnerLoadingPage) ViewBindings.findChildViewById(rootView, loadingViewId);
    if (loadingView == null) {
      // Fails at bind time instead of returning a binding whose loadingView would be null; the
      // message carries the resource name of the missing ID.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(loadingViewId)));
    }

    return new LoadingDialogFragmentBinding((ConstraintLayout) rootView, container, loadingView);
  }
}
