/*
 * Binds the two views of the cod_terms_and_conditions_fragment layout, a RecyclerView and a
 * subtitle TextView, under a ConstraintLayout root. inflate builds that layout and passes it to
 * bind, which checks both ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CodTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTermsAndConditions;

  @NonNull
  public final TextView txtSubTitle;

  public CodTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTermsAndConditions, @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.rvTermsAndConditions = rvTermsAndConditions;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.cod_terms_and_conditions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both ids are absent, rvTermsAndConditions is the one reported, since it is looked up
    // first.
    missingId: {
      id = R.id.rvTermsAndConditions;
      RecyclerView rvTermsAndConditions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout, with both children
      // present, fails with ClassCastException.
      return new CodTermsAndConditionsBinding((ConstraintLayout) rootView, rvTermsAndConditions,
          txtSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
