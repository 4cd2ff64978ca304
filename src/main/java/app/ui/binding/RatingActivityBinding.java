/*
 * Binds the rating_activity layout, whose only required child is the appBar view, wrapped in its
 * own AppBarBinding. inflate builds the tree and passes it to bind, which either returns a
 * complete binding or throws an exception naming the missing id.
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

public final class RatingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarBinding appBar;

  public RatingActivityBinding(@NonNull ConstraintLayout root, @NonNull AppBarBinding appBar) {
    this.root = root;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent-based layout parameters are
    // applied and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Anything thrown by this nested bind leaves the method directly rather than through the
      // error path below.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      return new RatingActivityBinding((ConstraintLayout) rootView, binding_appBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
