/*
 * Binds an activity layout with a CoordinatorLayout root, a FragmentContainerView and an included
 * toolbar layout. The toolbar is wrapped in its own CollapsingAppBarBinding rather than kept as a
 * raw view. inflate creates the view tree from R.layout.shipment_search_by_keyword_activity and
 * hands its root to bind. bind checks the two ids in order and throws, naming the first missing
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ShipmentSearchByKeywordActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final CollapsingAppBarBinding toolbarBinding;

  public ShipmentSearchByKeywordActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView contentFragment,
      @NonNull CollapsingAppBarBinding toolbarBinding) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentSearchByKeywordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      // The field is named toolbarBinding, but the id searched is incToolbar, and incToolbar is
      // the name a failure reports.
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Any exception from CollapsingAppBarBinding.bind propagates out of this bind, and the
      // nested binding is what gets stored.
      CollapsingAppBarBinding toolbarBinding = CollapsingAppBarBinding.bind(incToolbar);

      return new ShipmentSearchByKeywordActivityBinding((CoordinatorLayout) rootView, contentFragment,
          toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShipmentSearchByKeywordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentSearchByKeywordActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView is called separately. parent is still passed
    // so LayoutInflater can build layout params for the root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shipment_search_by_keyword_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
