/*
 * Binds the sorting dialog layout, a ConstraintLayout with a RecyclerView list, a reset text, a
 * label and a line view, to typed final fields. inflate builds the tree from
 * sorting_outstanding_dialog_fragment and calls bind. bind checks the four children in field order
 * and throws, naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class SortingFilterDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSortingFilters;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtSortLabel;

  @NonNull
  public final View vLine;

  public SortingFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSortingFilters, @NonNull TextView txtReset,
      @NonNull TextView txtSortLabel, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvSortingFilters = rvSortingFilters;
    this.txtReset = txtReset;
    this.txtSortLabel = txtSortLabel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches the view itself. parent, when given, only
    // shapes the layout parameters, and it must be non-null if attachToParent is true, for the
    // addView below.
    View root = inflater.inflate(R.layout.sorting_outstanding_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingFilterDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when several children are absent the message names
      // rvSortingFilters if it is among them.
      id = R.id.rvSortingFilters;
      RecyclerView rvSortingFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvSortingFilters == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtSortLabel;
      TextView txtSortLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSortLabel == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a wrong root type throws ClassCastException
      // only when every child was found.
      return new SortingFilterDialogBinding((ConstraintLayout) rootView, rvSortingFilters, txtReset,
          txtSortLabel, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
