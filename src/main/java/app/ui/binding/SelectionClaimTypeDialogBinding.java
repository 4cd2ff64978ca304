/*
 * Binds the selection_claim_type_dialog layout: inflate builds it and hands its root to bind,
 * which requires an included claim-type layout, wrapped in ClaimTypeSelectionBinding, and a vLine
 * view, then stores both with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class SelectionClaimTypeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClaimTypeSelectionBinding includeSelectionClaimType;

  @NonNull
  public final View vLine;

  public SelectionClaimTypeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClaimTypeSelectionBinding includeSelectionClaimType, @NonNull View vLine) {
    this.rootView = rootView;
    this.includeSelectionClaimType = includeSelectionClaimType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionClaimTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.selection_claim_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionClaimTypeDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.includeSelectionClaimType;
      View includeSelectionClaimType = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectionClaimType == null) {
        break missingId;
      }
      // The nested bind runs before vLine is looked up, so an exception from it escapes first even
      // if vLine is also missing.
      ClaimTypeSelectionBinding binincludeSelectionClaimType = ClaimTypeSelectionBinding.bind(includeSelectionClaimType);

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if rootView is another view type.
      return new SelectionClaimTypeDialogBinding((ConstraintLayout) rootView,
          binincludeSelectionClaimType, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
