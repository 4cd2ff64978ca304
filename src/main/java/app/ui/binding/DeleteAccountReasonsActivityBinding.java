/*
 * Binds the delete_account_reasons_activity layout: a CoordinatorLayout root with a
 * FragmentContainerView and an included collapsing app bar. bind looks up the container first,
 * then the app bar, which it wraps in a CollapsingAppBarBinding. If either id cannot be found,
 * bind fails with a NullPointerException naming it; both inflate forms end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class DeleteAccountReasonsActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView contentContainer;

  @NonNull
  public final CollapsingAppBarBinding deleteAccountAppBar;

  public DeleteAccountReasonsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentContainer,
      @NonNull CollapsingAppBarBinding deleteAccountAppBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.deleteAccountAppBar = deleteAccountAppBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountReasonsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountReasonsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_account_reasons_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountReasonsActivityBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The field name differs from the id: contentContainer comes from R.id.contentFragment, and
      // that id is what the error names if it is absent.
      id = R.id.contentFragment;
      FragmentContainerView contentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The app bar field deleteAccountAppBar is found under R.id.deleteAccountReasonsAppBar and
      // is searched only once the container was found, so with both missing the message names
      // contentFragment.
      id = R.id.deleteAccountReasonsAppBar;
      View deleteAccountAppBar = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountAppBar == null) {
        break missingId;
      }
      CollapsingAppBarBinding binding_deleteAccountAppBar = CollapsingAppBarBinding.bind(deleteAccountAppBar);

      return new DeleteAccountReasonsActivityBinding((CoordinatorLayout) rootView, contentContainer,
          binding_deleteAccountAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
