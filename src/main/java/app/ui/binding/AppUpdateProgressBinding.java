/*
 * Wraps a layout whose root is a ConstraintLayout with one ProgressBar inside it, so callers get
 * typed references to both. bind finds the bar under the given root and returns the binding, or
 * throws a NullPointerException that names the id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class AppUpdateProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbAppUpdateProgress;

  public AppUpdateProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbAppUpdateProgress) {
    this.rootView = rootView;
    this.pbAppUpdateProgress = pbAppUpdateProgress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateProgressBinding bind(@NonNull View rootView) {
    int id;
    // The label and the later local String share the name missingId, but Java keeps labels and
    // variables apart. Breaking out skips the return and falls to the error path, where id still
    // holds the failed lookup.
    missingId: {
      id = R.id.pbAppUpdateProgress;
      ProgressBar pbAppUpdateProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbAppUpdateProgress == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new AppUpdateProgressBinding((ConstraintLayout) rootView, pbAppUpdateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
