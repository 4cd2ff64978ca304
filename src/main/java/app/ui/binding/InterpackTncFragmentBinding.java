/*
 * Gives typed access to the single RecyclerView of the terms and conditions fragment layout, under
 * a ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up
 * rvTermsAndConditions and throws a NullPointerException naming that id if it is absent; otherwise
 * it casts the root and builds the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class InterpackTncFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTermsAndConditions;

  public InterpackTncFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTermsAndConditions) {
    this.rootView = rootView;
    this.rvTermsAndConditions = rvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterpackTncFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.interpack_tnc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterpackTncFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvTermsAndConditions;
      RecyclerView rvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsAndConditions == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup succeeds, so a root of another
      // type fails here.
      return new InterpackTncFragmentBinding((ConstraintLayout) rootView, rvTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
