/*
 * Binds a layout whose root is a ConstraintLayout to a single field, appBar, which holds a nested
 * CollapsingAppBarBinding. inflate builds the tree and hands its root to bind. bind finds the
 * appBar child, wraps it, and returns the binding, or throws naming the appBar id when that child
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RenriToActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CollapsingAppBarBinding appBar;

  public RenriToActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingAppBarBinding appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenriToActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated layout is courier_rating_activity. Its root must be a ConstraintLayout with a
    // child under the appBar id for bind to succeed.
    View root = inflater.inflate(R.layout.courier_rating_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenriToActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Only the nested binding is stored; the raw appBar view is not kept as a field.
      CollapsingAppBarBinding binding_appBar = CollapsingAppBarBinding.bind(appBar);

      return new RenriToActivityBinding((ConstraintLayout) rootView, binding_appBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
