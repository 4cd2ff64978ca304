/*
 * Binds the payment details screen, whose only required child is an included collapsing app bar
 * wrapped in its own CollapsingAppBarBinding. inflate can be called with or without a parent, and
 * both forms go through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentDetailsActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingAppBarBinding incToolbar;

  public PaymentDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingAppBarBinding incToolbar) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's own
    // layout attributes therefore stay unapplied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Only the include root is checked here. Its inner views are resolved by
      // CollapsingAppBarBinding.bind.
      CollapsingAppBarBinding binding_incToolbar = CollapsingAppBarBinding.bind(incToolbar);

      return new PaymentDetailsActivityBinding((CoordinatorLayout) rootView, binding_incToolbar);
    }
    // There is a single lookup, so id here is always incToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
