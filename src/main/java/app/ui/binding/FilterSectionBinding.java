/*
 * Wraps an already inflated filter-section view tree whose root must be a FrameLayout, and exposes
 * its list and title views as final fields. bind looks up each child by ID, fails fast when one is
 * absent, and passes the views it found to the constructor. getRoot returns that same root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterSectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TextView txtTypeTitle;

  public FilterSectionBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFilters,
      @NonNull TextView txtTypeTitle) {
    this.root = rootView;
    this.rvFilters = rvFilters;
    this.txtTypeTitle = txtTypeTitle;
  }

  @NonNull
  public static FilterSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.rvFilters;
      RecyclerView rvFilters = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.txtTypeTitle;
      TextView txtTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTypeTitle == null) {
        break missingId;
      }

      return new FilterSectionBinding((FrameLayout) rootView, rvFilters, txtTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
