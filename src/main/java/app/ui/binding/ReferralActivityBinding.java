/*
 * Binds the referral screen: a ConstraintLayout root with a fragment container, an included
 * toolbar and a background image. Both inflate overloads build the tree from referral_activity and
 * pass it to bind. The one-argument form has no parent and never attaches. bind checks each child
 * by ID in order, wraps the included toolbar view in a ToolbarBinding, and throws naming the first
 * view not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class ReferralActivityBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final ImageView ivBackground;

  /**
   * A nested binding for the included toolbar rather than a single view. The toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The parameter order is contentFragment, toolbar, ivBackground, which differs from the field
   * order. bind passes its arguments in this constructor order.
   */
  public ReferralActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull ToolbarBinding toolbar,
      @NonNull ImageView ivBackground) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.toolbar = toolbar;
    this.ivBackground = ivBackground;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  @NonNull
  public static ReferralActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      // The include is first found as a plain View, so its absence is reported under incToolbar
      // before ToolbarBinding is involved.
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before ivBackground is checked. The toolbar binding is therefore
      // built even in a call that later throws for a missing background.
      ToolbarBinding toolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      return new ReferralActivityBinding((ConstraintLayout) rootView, contentFragment, toolbar,
          ivBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
