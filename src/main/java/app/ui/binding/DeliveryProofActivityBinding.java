/*
 * Binds the delivery proof screen, rooted in a CoordinatorLayout, to an included toolbar layout
 * that gets its own nested binding. The one-argument inflate serves callers with no parent, and
 * the three-argument form attaches the result on request. bind finds the toolbar view and wraps it
 * through CollapsingAppBarBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class DeliveryProofActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CollapsingAppBarBinding incToolbar;

  public DeliveryProofActivityBinding(@NonNull CoordinatorLayout root,
      @NonNull CollapsingAppBarBinding incToolbar) {
    this.root = root;
    this.incToolbar = incToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryProofActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the new root gets no layout params from a
    // parent and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryProofActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_proof_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryProofActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Only the absence of incToolbar itself goes through the missing-ID report below; whatever
      // happens with the toolbar's own children happens inside CollapsingAppBarBinding.bind.
      CollapsingAppBarBinding binding_incToolbar = CollapsingAppBarBinding.bind(incToolbar);

      return new DeliveryProofActivityBinding((CoordinatorLayout) rootView, binding_incToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
