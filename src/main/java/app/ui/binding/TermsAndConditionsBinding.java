/*
 * Binds the cod_terms_and_conditions_activity layout, whose root must be a CoordinatorLayout and
 * whose only required child is the toolbarSection view. bind finds that child, wraps it in its own
 * binding and builds the instance. If the child is missing, bind throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class TermsAndConditionsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Kept as the included layout's own binding, so the toolbar's inner views are reached through
   * this field.
   */
  @NonNull
  public final CollapsingAppBarBinding toolbarSection;

  public TermsAndConditionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingAppBarBinding toolbarSection) {
    this.rootView = rootView;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.cod_terms_and_conditions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // toolbarSection is the only lookup, so id at the break is always R.id.toolbarSection.
    missingId: {
      id = R.id.toolbarSection;
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      CollapsingAppBarBinding binding_toolbarSection = CollapsingAppBarBinding.bind(toolbarSection);

      // The CoordinatorLayout cast runs only after the child was found and bound.
      return new TermsAndConditionsBinding((CoordinatorLayout) rootView, binding_toolbarSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
