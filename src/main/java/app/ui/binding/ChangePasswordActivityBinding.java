/*
 * Wraps the inflated change-password screen so code can reach its fragment container and its
 * nested app bar without repeated findViewById calls. Either inflate builds the view tree and
 * hands it to bind, or a caller passes an existing tree straight to bind. bind resolves both
 * children, wraps the toolbar subtree in its own CollapsingAppBarBinding, and only then constructs
 * the holder. A missing view aborts with NullPointerException naming that view's resource, and the
 * constructor is private, so every returned binding has all fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.change_password_activity. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class ChangePasswordActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final CollapsingAppBarBinding defaultToolbar;

  private ChangePasswordActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView contentFragment, @NonNull CollapsingAppBarBinding defaultToolbar) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.defaultToolbar = defaultToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while leaving the
    // attach to addView below; attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.change_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordActivityBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.defaultToolbar;
      // Typed as a plain View because the nested binding below does the cast and its own lookups.
      View defaultToolbar = (View) ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }
      // CollapsingAppBarBinding.bind casts this view to AppBarLayout and can throw for its own
      // missing toolbar or title, naming that inner id rather than defaultToolbar.
      CollapsingAppBarBinding binding_defaultToolbar = CollapsingAppBarBinding.bind(defaultToolbar);

      return new ChangePasswordActivityBinding((ConstraintLayout) rootView, contentFragment, binding_defaultToolbar);
    }
    // Reached only through a break, when id still holds the lookup that failed; for example, a
    // missing contentFragment yields a name of the form package:id/contentFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
