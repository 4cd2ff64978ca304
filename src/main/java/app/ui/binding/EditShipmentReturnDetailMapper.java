/*
 * Binds the change_password_activity layout: a ConstraintLayout root with a FragmentContainerView
 * and an included toolbar wrapped in CollapsingAppBarBinding. The one-argument inflate delegates
 * with no parent and no attach, and the three-argument inflate builds the tree. bind finds
 * contentFragment and then the toolbar, throwing a NullPointerException that names whichever is
 * absent first.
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

/**
 * ViewBinding for R.layout.change_password_activity
 */
public final class EditShipmentReturnDetailMapper implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final CollapsingAppBarBinding defaultToolbar;

  public EditShipmentReturnDetailMapper(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView contentFragment,
      @NonNull CollapsingAppBarBinding defaultToolbar) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.defaultToolbar = defaultToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditShipmentReturnDetailMapper inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false. The inflater then has no parent to build layout
    // params from, and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditShipmentReturnDetailMapper inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditShipmentReturnDetailMapper bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then handed to CollapsingAppBarBinding.bind. The
      // field stores that binding, not the view.
      id = R.id.defaultToolbar;
      View defaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }
      // Exceptions thrown by the nested bind are not caught here and leave this method directly.
      CollapsingAppBarBinding binding_defaultToolbar = CollapsingAppBarBinding.bind(defaultToolbar);

      return new EditShipmentReturnDetailMapper((ConstraintLayout) rootView, contentFragment,
          binding_defaultToolbar);
    }
    // Names contentFragment or defaultToolbar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
