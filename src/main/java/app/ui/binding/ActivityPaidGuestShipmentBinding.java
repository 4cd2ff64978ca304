/*
 * Binds the paid guest shipment activity layout to typed fields: inflate builds the view tree,
 * bind finds the fragment container inside it, and getRoot returns the outer ConstraintLayout. The
 * root is stored twice, as rootView and as rootLayout, and both fields point to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ActivityPaidGuestShipmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityPaidGuestShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityPaidGuestShipmentBinding bind(@NonNull View rootView) {
      // findChildViewById searches the root's children and their descendants, so the root itself
      // never matches this id.
      FragmentContainerView fragmentContainerView = (FragmentContainerView)
          ViewBindings.findChildViewById(rootView, R.id.contentFragment);
      if (fragmentContainerView == null) {
          // The full resource name, not the raw int, goes into the message so the missing view can
          // be read in a crash log.
          String missingId = rootView.getResources().getResourceName(R.id.contentFragment);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root layout is also exposed as its own field.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new ActivityPaidGuestShipmentBinding((ConstraintLayout) rootView,
        fragmentContainerView, constraintLayout);
  }

  @NonNull
  public static ActivityPaidGuestShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaidGuestShipmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout's own root rather than the parent, and
    // attaching is then done by hand. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_paid_guest_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
