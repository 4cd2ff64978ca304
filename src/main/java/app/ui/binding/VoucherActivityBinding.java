/*
 * Binds an activity layout whose LinearLayout root holds a single FragmentContainerView. inflate
 * builds the layout unattached, optionally adds it to parent, then calls bind. bind looks up the
 * container and throws naming its id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class VoucherActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FragmentContainerView contentFragment;

  public VoucherActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull FragmentContainerView contentFragment) {
    this.rootLayout = rootLayout;
    this.contentFragment = contentFragment;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VoucherActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attaching keeps the root detached until the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      // The root cast happens only after the container is found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new VoucherActivityBinding((LinearLayout) rootView, contentFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
