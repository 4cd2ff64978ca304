/*
 * Gives typed access to the inflated activity_membership layout, whose root is a FrameLayout.
 * inflate and inflateWithGroup inflate the layout and pass the root to bind, which rejects null
 * and casts it. No child views are looked up, so the binding exposes only the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavivik.services.consumer.R;

/**
 * Binding class for <code>activity_membership.xml</code>.
 */
public final class ActivityMembershipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityMembershipBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithGroup(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachParent) {
    // The layout is always inflated detached and added by hand afterwards, so parent only supplies
    // layout params; when attachParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_membership, parent, false);
    if (attachParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMembershipBinding((FrameLayout) rootView);
  }
}
