/*
 * Wraps a RelativeLayout root with one ImageView, imgSort, and one TextView, txtBadgeSorting. bind
 * finds both by id and builds the binding, or throws naming the first one not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class SortBadgeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final TextView txtBadgeSorting;

  public SortBadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSort,
      @NonNull TextView txtBadgeSorting) {
    this.rootView = rootView;
    this.imgSort = imgSort;
    this.txtBadgeSorting = txtBadgeSorting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortBadgeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If imgSort is absent, txtBadgeSorting is never looked up, so the message names only imgSort.
    missingId: {
      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.txtBadgeSorting;
      TextView txtBadgeSorting = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeSorting == null) {
        break missingId;
      }

      // ClassCastException results here if the root passed to bind is not a RelativeLayout.
      return new SortBadgeBinding((RelativeLayout) rootView, imgSort, txtBadgeSorting);
    }
    // Turns the last tried id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
