/*
 * Binds the membership terms activity layout: inflate builds membership_tnc_activity, and bind
 * resolves a fragment container and a toolbar section under the CoordinatorLayout root. The
 * toolbar section is an included layout, so AppBarBinding binds its own children and exposes them
 * as a nested binding rather than as a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class MembershipTncBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final AppBarBinding toolbarSection;

  public MembershipTncBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull AppBarBinding toolbarSection) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout root itself for bind.
    // attachToParent true adds it afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.membership_tnc_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipTncBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.toolbarSection;
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      // AppBarBinding.bind receives the found view as its own root, so the toolbar's inner ids are
      // resolved only inside that section.
      AppBarBinding binding_toolbarSection = AppBarBinding.bind(toolbarSection);

      return new MembershipTncBinding((CoordinatorLayout) rootView, contentFragment,
          binding_toolbarSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
