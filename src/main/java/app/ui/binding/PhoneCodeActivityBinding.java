/*
 * Holds typed references to the phone code screen's root, its toolbar and the container that hosts
 * its content fragment. inflate builds the layout and hands the root to bind, which finds the
 * toolbar view, wraps it in a CategorySearchToolbarBinding, finds the fragment container and only
 * then constructs the binding; a missing view makes bind throw instead.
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

public final class PhoneCodeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CategorySearchToolbarBinding appBar;

  @NonNull
  public final FragmentContainerView contentFragment;

  public PhoneCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategorySearchToolbarBinding appBar,
      @NonNull FragmentContainerView contentFragment) {
    this.root = rootView;
    this.appBar = appBar;
    this.contentFragment = contentFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent is required; the root then
    // gets no parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The toolbar is bound as a nested binding before the fragment container is checked, so it
      // is built even when bind later throws for the container.
      CategorySearchToolbarBinding binding_appBar = CategorySearchToolbarBinding.bind(appBar);

      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new PhoneCodeActivityBinding((ConstraintLayout) rootView, binding_appBar,
          contentFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
