/*
 * Wraps the fragment_parcel_point_history layout. It exposes the root ConstraintLayout, a page
 * content ConstraintLayout and a RecyclerView for the history list. inflate builds the tree and
 * hands its root to bind. bind finds both ids in order and returns the binding, or throws naming
 * the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentParcelPointHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pageContent;

  @NonNull
  public final RecyclerView parcelPointHistory;

  public FragmentParcelPointHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pageContent, @NonNull RecyclerView parcelPointHistory) {
    this.rootView = rootView;
    this.pageContent = pageContent;
    this.parcelPointHistory = parcelPointHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParcelPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_parcel_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParcelPointHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, with id reassigned before each one. If both pageContentView
    // and rvParcelPointHistory are absent, the message names pageContentView, because the block is
    // left before the list is searched.
    missingId: {
      id = R.id.pageContentView;
      ConstraintLayout pageContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.rvParcelPointHistory;
      // Only the lookup and cast happen here; bind sets no adapter or layout manager on the list.
      RecyclerView parcelPointHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (parcelPointHistory == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentParcelPointHistoryBinding((ConstraintLayout) rootView, pageContent,
          parcelPointHistory);
    }
    // getResourceName converts the failing numeric id into its full name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
