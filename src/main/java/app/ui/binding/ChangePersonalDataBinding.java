/*
 * Wraps the views of the change_personal_data_activity layout in typed final fields, so callers
 * reach the fragment container, the included toolbar and the background image without repeated
 * lookups. Both inflate overloads load the layout and pass its root to bind. bind resolves each
 * child by ID and wraps the include in its own ToolbarBinding. It then either builds the instance
 * or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ChangePersonalDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  /**
   * Holds a nested binding rather than the raw included view, so the toolbar's own children are
   * reachable as typed fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView ivBackground;

  public ChangePersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull ToolbarBinding toolbar,
      @NonNull ImageView ivBackground) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.toolbar = toolbar;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it, e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs. parent is still passed so the root gets layout params that suit it. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.change_personal_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that was missing.
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Reached only once the include was found, so ToolbarBinding.bind always receives a non-null
      // view.
      ToolbarBinding toolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ChangePersonalDataBinding((ConstraintLayout) rootView, contentFragment, toolbar,
          ivBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
