/*
 * Wraps a ConstraintLayout root and two of its descendants in final fields, so callers can reach
 * them without repeated lookups. bind builds an instance from a view that is already inflated. It
 * resolves each child by resource ID and either returns a fully populated instance or throws an
 * error naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class AdditionalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAdditionalInfo;

  @NonNull
  public final TextView txtTitle;

  public AdditionalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAdditionalInfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.rvAdditionalInfo = rvAdditionalInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalInfoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup searches only the root's descendants, never the root itself. A view found with
    // the right ID but the wrong class fails with ClassCastException at the assignment.
    missingId: {
      id = R.id.rvAdditionalInfo;
      RecyclerView rvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new AdditionalInfoBinding((ConstraintLayout) rootView, rvAdditionalInfo, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
